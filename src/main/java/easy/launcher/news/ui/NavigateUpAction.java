/*
 * Runs one of five actions chosen by variant as a no-argument Kotlin function: build a
 * FontScaleController for a BaseNewsActivity, navigate up from one of three activity types using
 * each activity's own intent, or set a Compose MutableState to true.
 */
package easy.launcher.news.ui;

import android.app.Activity;

import app.fontscale.FontScaleController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUpAction implements Function0 {
    // Selects which action this instance runs
    public final int variant;

    /**
     * Its runtime type must match the cast in invoke for the chosen variant, or a
     * ClassCastException is thrown.
     */
    public final Object target;

    public NavigateUpAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Only this case returns a new object instead of Unit.
                return new FontScaleController((BaseNewsActivity) this.target);
            }
            case 1: {
                Activity activity = (EetNewsBlockedSourcesActivity) this.target;
                activity.navigateUpTo(activity.getIntent());
                return Unit.INSTANCE;
            }
            case 2: {
                Activity activity = (EetNewsFollowingActivity) this.target;
                activity.navigateUpTo(activity.getIntent());
                return Unit.INSTANCE;
            }
            case 3: {
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (EetNewsSearchActivity) this.target;
                activity.navigateUpTo(activity.getIntent());
                return Unit.INSTANCE;
            }
        }
    }
}
