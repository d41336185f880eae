package easy.launcher.workspace;

import android.view.View;

import androidx.core.view.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores the offset read from its argument and calls Z_2.k with 12 on the held view on every
 * invocation.
 */
public final class ViewInsetsApplier implements Function1 {
    public final View view;

    public ViewInsetsApplier(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedOffset = ((Z.d_2) obj).a_5;
        Z_2.k(12, this.view);
        return Unit.INSTANCE;
    }
}
