/*
 * Adapts a stored composable call into a two-argument function that takes a composer. On each
 * invoke, kind picks one of three targets. Each target gets the same tag, block, value and state
 * from construction, plus flags computed by d_2.V from changed with its lowest bit set. Every
 * branch returns Unit.INSTANCE.
 */
package compose.lambda;

import androidx.camera.core.impl.utils.executor.g_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {

    public final int changed;
    /**
     * Selects the target: 0 calls g_2.o, 1 calls g_2.n, and any other value, such as 2 or -1,
     * calls NetworkUtils.drawNetworkStatus.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.a_2 state;
    public final Function0 block;
    public final Object value;
    public final String tag;

    public ComposableCallLambda(String tag, Function0 block, Object value, androidx.compose.runtime.internal.a_2 state, int changed, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.block = block;
        this.value = value;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The first argument must be a k_2, or the cast throws ClassCastException; the
                // second argument is never read.
                k_2 composer = (k_2) composerArg;

                String str = this.tag;
                // OR-ing with 1 forces the lowest bit on, so changed 4 becomes 5 and changed 5
                // stays 5, before d_2.V maps the result.
                int flags = d_2.V(this.changed | 1);
                androidx.compose.runtime.internal.a_2 content = state;
                g_2.o(str, this.block, this.value, content, composer, flags);
                return Unit.INSTANCE;
            case 1:
                k_2 composer2 = (k_2) composerArg;

                String str2 = this.tag;
                int flags2 = d_2.V(this.changed | 1);
                androidx.compose.runtime.internal.a_2 content2 = state;
                g_2.n(str2, this.block, this.value, content2, composer2, flags2);
                return Unit.INSTANCE;
            default:
                k_2 composer3 = (k_2) composerArg;

                String str3 = this.tag;
                int flags3 = d_2.V(this.changed | 1);
                androidx.compose.runtime.internal.a_2 content3 = state;
                NetworkUtils.drawNetworkStatus(str3, this.block, this.value, content3, composer3, flags3);
                return Unit.INSTANCE;

        }
    }
}
