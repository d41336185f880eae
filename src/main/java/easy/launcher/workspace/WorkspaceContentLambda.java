/*
 * Composes one button per variant through e_2.n. Variant 0 wires a callback built from a
 * PhotoOfTheDayViewModel, with contentB as content. Any other variant wires a FlowAccessor over a
 * captured f0_2, with contentE. Each branch reads a stored value with P(). It builds a new
 * callback and hands it to k0() only when that value is the j_2.a sentinel or, for variant 0, when
 * h() on the view model returns true. Otherwise it reuses the stored object. The captured field
 * must match the variant, a PhotoOfTheDayViewModel for 0 and an f0_2 otherwise, or the cast throws
 * ClassCastException.
 */
package easy.launcher.workspace;

import androidx.compose.runtime.f0_2;

import com.ralvolia.feature.remote.presentation.screens.apps.FlowAccessor;
import easy.launcher.data.potd.PhotoOfTheDayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class WorkspaceContentLambda implements Function2 {
    public final int variant;
    public final Object captured;

    public WorkspaceContentLambda(Object obj, int i2) {
        this.variant = i2;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    // Each a0 call with its fixed key is matched by q(false) after the callback is
                    // settled and before e_2.n runs, so keep the pair together when editing the
                    // block between them.
                    composerImpl.a0(-2074787063);
                    PhotoOfTheDayViewModel photoOfTheDayViewModel = (PhotoOfTheDayViewModel) this.captured;
                    boolean hStateChanged = composerImpl.h(photoOfTheDayViewModel);
                    Object rememberedValue = composerImpl.P();
                    if (hStateChanged || rememberedValue == androidx.compose.runtime.j_2.a) {
                        // The stored object is cast to KFunction below and then to Function0 for
                        // e_2.n, so whatever is built here must implement both.
                        rememberedValue = new NegativeOne$NegativeOneContent$6$1$1(photoOfTheDayViewModel);
                        composerImpl.k0(rememberedValue);
                    }
                    KFunction function = (KFunction) rememberedValue;
                    composerImpl.q(false);
                    // The view-model callback is the first argument of e_2.n and contentB is its
                    // content; the trailing ints are passed unchanged.
                    androidx.compose.material3.e_2.n((Function0) function, null, false, null, null, null, null, null, null, WorkspaceComposables2.contentB, composerImpl, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    composerImpl.a0(-802148938);
                    Object rememberedValue2 = composerImpl.P();
                    // Unlike variant 0, there is no h() check here, so the stored FlowAccessor is
                    // replaced only when P() returns j_2.a, even if captured differs later.
                    if (rememberedValue2 == androidx.compose.runtime.j_2.a) {
                        rememberedValue2 = new FlowAccessor((f0_2) this.captured, 17);
                        composerImpl.k0(rememberedValue2);
                    }
                    Function0 function = (Function0) rememberedValue2;
                    composerImpl.q(false);
                    androidx.compose.material3.e_2.n(function, null, false, null, null, null, null, null, null, WorkspaceComposables2.contentE, composerImpl, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
