/*
 * Lets a tap on another view open one of the promo screen's two spinners. Kind 0 opens the
 * keyboard theme spinner, and any other kind opens the keyboard height spinner.
 */
package app.ime.promo;

import android.view.View;

import com.android.inputmethod.latin.databinding.ActivityImePromoBinding;

import easy.launcher.ime.promo.ImePromoActivity;

public final class SpinnerClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityImePromoBinding binding;

    public SpinnerClickListener(ActivityImePromoBinding activityImePromoBinding, int i) {
        this.kind = i;
        this.binding = activityImePromoBinding;
    }

    @Override
    public final void onClick(View view) {
        ActivityImePromoBinding activityImePromoBinding = this.binding;
        switch (this.kind) {
            case 0:
                int i = ImePromoActivity.INIT_MARKER;
                // performClick on a Spinner opens its dropdown just as a direct tap on the spinner
                // would.
                activityImePromoBinding.keyboardThemeSpinner.performClick();
                return;
            default:
                int i2 = ImePromoActivity.INIT_MARKER;
                activityImePromoBinding.keyboardHeightSpinner.performClick();
                return;
        }
    }
}
