/*
 * Emits a Label for the stored text, with a modifier built from two callbacks that are cached in
 * the composer between passes. The first callback wraps the stored state and is built once. The
 * second is a SelectableRowToggleAction over all six stored values, and it is rebuilt when the
 * flags, scope or text report a change. Each cached value sits between an a0 call with its own key
 * and a matching q(false) call.
 */
package com.ralvolia.kmp.core.ui.preview;

import app.firestore.proto.DimensionUtils;

import app.factory.ContextInvoker;

import androidx.compose.material3.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.snapshots.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PreviewStatefulContent implements Function2 {

    public final int flags;
    public final CoroutineScope scope;
    public final String text;
    public final f0_2 state;
    public final n_2 snapshotState;
    public final b3_2 colors;

    public PreviewStatefulContent(int flags, b3_2 colors, f0_2 state, n_2 snapshotState, String text, CoroutineScope scope) {

        this.flags = flags;
        this.scope = scope;
        this.text = text;
        this.state = state;
        this.snapshotState = snapshotState;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl composerImpl;
        // With an incoming flag value of 6, 6 & 3 is 2, so T() runs and nothing is emitted if D()
        // also returns true. Any other low bits go straight to building the content.
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
            composerImpl.T();
        } else {
            androidx.compose.ui.n_2 modifier = androidx.compose.ui.n_2.a;
            ComposerImpl impl = (ComposerImpl) composer;
            impl.a0(-2025514767);
            Object cachedAction = impl.P();
            g0_2 empty = j_2.a;
            // Only the j_2.a value read back from P() causes a new ContextInvoker to be built and
            // passed to k0. Any other stored object is reused as the action.
            if (cachedAction == empty) {
                f0_2 state = this.state;
                cachedAction = new ContextInvoker(state, 8);
                impl.k0(cachedAction);
            }
            Function0 action = (Function0) cachedAction;
            impl.q(false);
            impl.a0(-2025540768);
            // Bitwise | rather than || makes d, h and f all run on every pass, whatever the
            // earlier ones return.
            boolean changed = impl.d(this.flags) | impl.h(this.scope);
            String text = this.text;
            boolean changedAny = changed | impl.f(text);
            Object cachedToggle = impl.P();
            // state, snapshotState and colors are not checked here. A change to only those keeps
            // the previously stored toggle.
            if (changedAny || cachedToggle == empty) {
                int flags = this.flags;
                CoroutineScope scope = this.scope;
                f0_2 state = this.state;
                n_2 snapshotState = this.snapshotState;
                b3_2 colors = this.colors;
                String text1 = this.text;
                cachedToggle = new SelectableRowToggleAction(flags, colors, state, snapshotState, text1, scope);
                impl.k0(cachedToggle);
            }
            Function0 toggleAction = (Function0) cachedToggle;
            impl.q(false);
            // Both callbacks go through o_2.e on the base modifier, and Label receives 0 as its
            // flags.
            DimensionUtils.Label(androidx.compose.foundation.o_2.e(modifier, action, toggleAction), text, impl, 0);
        }
        return Unit.INSTANCE;
    }
}
