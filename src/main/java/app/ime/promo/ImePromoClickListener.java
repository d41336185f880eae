/*
 * Handles the three buttons of the input method promo screen, with kind choosing the action in
 * onClick. Kind 0 closes the activity and its task, 1 opens the system input method settings, and
 * any other value opens the input method picker. Every path first calls NetworkUtils.notifyTap and
 * logs a tap event built from analyticsParams. Failures when opening settings or the picker are
 * caught and shown as a toast, so the screen stays open.
 */
package app.ime.promo;

import com.ralvolia.core.analytics.Analytics;

import android.content.Intent;
import android.view.View;

import com.android.inputmethod.latin.R;
import com.android.inputmethod.latin.databinding.ActivityImePromoBinding;
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import app.util3.ToastUtils;

import easy.launcher.ime.promo.ImePromoActivity;

import java.util.Map;

import kotlin.jvm.functions.Function1;


public final class ImePromoClickListener implements View.OnClickListener {
    public final int kind;
    public final ImePromoActivity activity;
    public final Map analyticsParams;

    public ImePromoClickListener(ImePromoActivity imePromoActivity, ActivityImePromoBinding activityImePromoBinding, Map map, int i) {
        this.kind = i;
        this.activity = imePromoActivity;
        this.analyticsParams = map;
    }

    /**
     * Short form used for the close button, with kind fixed at 0.
     */
    public ImePromoClickListener(ImePromoActivity imePromoActivity, Map map) {
        this.kind = 0;
        this.activity = imePromoActivity;
        this.analyticsParams = map;
    }

    @Override
    public final void onClick(View view) {
        Map analyticsParams = this.analyticsParams;
        ImePromoActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImePromoActivity.INIT_MARKER;
                NetworkUtils.notifyTap(activity);
                // Every branch logs a "tap" before acting and gives PromoStepLambda a different
                // first argument: 2 here, 0 for settings, 1 for the picker.
                Analytics.facade.logEventWith("tap", (Function1) new PromoStepLambda(2, analyticsParams));
                // finishAndRemoveTask also removes the task, not just this activity.
                activity.finishAndRemoveTask();
                return;
            case 1:
                int i2 = ImePromoActivity.INIT_MARKER;
                NetworkUtils.notifyTap(activity);
                Analytics.facade.logEventWith("tap", (Function1) new PromoStepLambda(0, analyticsParams));
                Throwable createFailure = null;
                try {
                    // startActivity throws when no activity handles this intent. The catch
                    // keeps that, so the user gets a toast instead of a crash.
                    activity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS").addCategory("android.intent.category.DEFAULT"));
                    // Reached only if startActivity returned normally. Message 1 is posted to the
                    // activity's handler 200 ms later, so a failed launch posts nothing.
                    ImeCheckHandler imeCheckHandler = activity.getDelayedHandler();
                    imeCheckHandler.sendMessageDelayed(imeCheckHandler.obtainMessage(1), 200L);
                } catch (Throwable th) {
                    createFailure = th;
                }
                // A Throwable from the launch or from posting the message ends up here and shows
                // the not-found toast.
                if (createFailure != null) {
                    ToastUtils.show(activity, R.string.toast_activity_not_found);
                    return;
                }
                return;
            // Reached for every kind other than 0 and 1.
            default:
                int i3 = ImePromoActivity.INIT_MARKER;
                NetworkUtils.notifyTap(activity);
                Analytics.facade.logEventWith("tap", (Function1) new PromoStepLambda(1, analyticsParams));
                Throwable createFailure2 = null;
                try {
                    // Any Throwable from getting the manager or showing the picker is caught and
                    // reported with the same toast as the settings branch.
                    activity.getInputMethodManager().showInputMethodPicker();
                } catch (Throwable th2) {
                    createFailure2 = th2;
                }
                if (createFailure2 != null) {
                    ToastUtils.show(activity, R.string.toast_activity_not_found);
                    return;
                }
                return;
        }
    }
}
