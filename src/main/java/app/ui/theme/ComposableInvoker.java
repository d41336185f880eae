/*
 * Wraps a call to one of seven static functions as a Function2, with variant choosing the target.
 * Each branch casts the first argument to k_2 and unboxes the second only for its type check. It
 * then forwards darkTheme, content and that object, and passes changed with bit 0 set through
 * d_2.V. Every branch returns Unit.INSTANCE, so callers get no result beyond the side effects of
 * the target.
 */
package app.ui.theme;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.k_2;

import app.support.AppsHeaderComposable;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.slf4j.helpers.g_2;

public final class ComposableInvoker implements Function2 {
    /**
     * Values 0 to 5 map to the six numbered cases, and any other value, negatives included, goes
     * to g_2.h.
     */
    public final int variant;
    public final boolean darkTheme;
    public final a_2 content;
    /**
     * Forwarded with bit 0 forced on, so changed = 4 reaches d_2.V as 5, while changed = 1 stays
     * 1.
     */
    public final int changed;

    public ComposableInvoker(boolean darkTheme, a_2 content, int changed, int variant) {
        this.variant = variant;
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                g_2.d(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                g_2.j(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                AppsHeaderComposable.b(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                AppsHeaderComposable.j(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                ActivityLauncher.d(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                ActivityLauncher.a(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                g_2.h(this.darkTheme, this.content, composer, d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
