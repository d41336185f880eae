/*
 * Packs one of several no-argument actions into a single Function0: kind picks the branch, and
 * target and arg are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException on invoke.
 */
package launcher.allapps.ui;

import ui.actions.SwitchLambda;

import android.content.ComponentName;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.AllAppsBindingBase;

import com.ralvolia.core.ads.nativead.ActionLambda;

import easy.launcher.LayoutRes;
import easy.launcher.allapps.view.AllAppsContainerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction0 implements Function0 {
    /**
     * 0, 1 and 2 select their own branches; every other value takes the default toggle branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchFunction0(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int stable = AllAppsContainerView.$stable;
                // Inflates the container layout with target as the Context, attaches it to the
                // container in arg and returns the binding.
                return (AllAppsBindingBase) DataBindingUtil.inflate(LayoutInflater.from((Context) this.target), LayoutRes.all_apps_container, (AllAppsContainerView) this.arg, true);
            // Branches 1 and 2 pass arg to target and return Unit.
            case 1:
                ((SwitchLambda) this.target).invoke((String) this.arg);
                return Unit.INSTANCE;
            case 2:
                ((ActionLambda) this.target).invoke((ComponentName) this.arg);
                return Unit.INSTANCE;
            // Any kind other than 0-2 arrives here; arg must return a non-null Boolean, or
            // unboxing throws NullPointerException.
            default:
                // passes the negated value of the supplier to the consumer
                Boolean toggled = !((Boolean) ((Function0) this.arg).invoke()).booleanValue();
                ((Function1) this.target).invoke(toggled);
                return Unit.INSTANCE;
        }
    }
}
