/*
 * Routes animator callbacks to one of four behaviours chosen by kind, using first and second as
 * that behaviour's targets. Kind 0 forwards end and start to optional Function1 callbacks, reading
 * first on end and second on start. Kind 1 forwards cancel, end and start to the e0_2 in first.
 * Kind 2 acts only on end, using the o0_2 in first and the View in second. Any other kind,
 * including the 3 set by the second constructor, acts only on end, calling l on the x_2 in second
 * with the d_2 in first.
 */
package app.pager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.e0_2;
import androidx.core.view.j0_2;
import androidx.core.view.o0_2;

import com.android.inputmethod.keyboard.d_2;
import com.google.common.reflect.x_2;

import kotlin.jvm.functions.Function1;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {
    // Selects which behaviour this listener has; first and second are interpreted accordingly.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing ties kind to the runtime types of first and second, so a mismatch surfaces as a
     * ClassCastException only when the matching callback fires.
     */
    public SwitchingAnimatorListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores owner in second and item in first, the slots that the default branch of
     * onAnimationEnd reads them from.
     */
    public SwitchingAnimatorListener(x_2 owner, d_2 item) {
        this.kind = 3;
        this.second = owner;
        this.first = item;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 1 reacts to cancel; every other kind defers to AnimatorListenerAdapter, whose
        // methods do nothing.
        switch (this.kind) {
            case 1:
                ((e0_2) this.first).onAnimationCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                Function1 onEnd = (Function1) this.first;
                if (onEnd != null) {
                    onEnd.invoke(animator);
                }
                return;
            }
            case 1:
                ((e0_2) this.first).onAnimationEnd();
                return;
            case 2: {
                o0_2 animation = (o0_2) this.first;
                // d(1.0f) is called on the animation's a before j0_2.e runs, so e receives the
                // animation with that value already applied.
                animation.a.d(1.0f);
                j0_2.e((View) this.second, animation);
                return;
            }
            default: {
                d_2 item = (d_2) this.first;
                ((x_2) this.second).l(item, false);
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // For kind 0 the start callback sits in second, the reverse of onAnimationEnd, which reads
        // first.
        switch (this.kind) {
            case 0: {
                Function1 onStart = (Function1) this.second;
                if (onStart != null) {
                    onStart.invoke(animator);
                }
                return;
            }
            case 1:
                ((e0_2) this.first).a();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
