/*
 * Adapts two composable calls to the composer-plus-int form. The first constructor sets variant 0,
 * and invoke forwards the stored values to QuickSettingsLayout.render. The second sets variant 1
 * and forwards them to g_2.j. The fields hold different types depending on the constructor:
 * content is a List in variant 0 and a Function0 in variant 1, and modifier is an N_2 or a q_2.
 * invoke casts each field back to the type its constructor stored. The int argument is unboxed and
 * discarded, and the callee receives d_2.V(flags | 1) instead, so a flags value of 0 becomes
 * d_2.V(1).
 */
package easy.launcher.workspace;

import androidx.compose.foundation.layout.N_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WorkspaceScreenContent implements Function2 {
    public final int variant;
    public final Object content;
    public final Function1 onAction;
    public final Function onDismiss;
    public final Function onRetry;
    public final Function onSelect;
    public final Object modifier;
    public final int flags;

    /**
     * Parameters map to fields out of name order: function12 goes to onDismiss, list to content,
     * function13 to onSelect and function14 to onRetry, matching the argument order render
     * expects.
     */
    public WorkspaceScreenContent(N_2 n2, Function1 function1, Function1 function12, List list, Function1 function13, Function1 function14, int i2) {
        this.variant = 0;
        this.modifier = n2;
        this.onAction = function1;
        this.onDismiss = function12;
        this.content = list;
        this.onSelect = function13;
        this.onRetry = function14;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).intValue();
                QuickSettingsLayout.render((N_2) this.modifier, this.onAction, (Function1) this.onDismiss, (List) this.content, (Function1) this.onSelect, (Function1) this.onRetry, composer, androidx.compose.runtime.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                androidx.camera.core.impl.utils.executor.g_2.j((androidx.compose.ui.q_2) this.modifier, (Function0) this.onDismiss, (Function0) this.onSelect, (Function0) this.onRetry, this.onAction, (Function0) this.content, composer, androidx.compose.runtime.d_2.V(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here onDismiss, onSelect, onRetry and content each hold a Function0 and onAction a
     * Function1, matching the casts in the default branch of invoke.
     */
    public WorkspaceScreenContent(androidx.compose.ui.q_2 modifier, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function0 function04, int i2) {
        this.variant = 1;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.onSelect = function02;
        this.onRetry = function03;
        this.onAction = function1;
        this.content = function04;
        this.flags = i2;
    }
}
