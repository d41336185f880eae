package easy.launcher.workspace;

import android.view.View;

import androidx.compose.ui.geometry.Offset;
import androidx.core.view.ViewCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores the offset read from its argument and plays the gesture-start haptic (12) on the held
 * view on every invocation.
 */
public final class ViewInsetsApplier implements Function1 {
    public final View view;

    public ViewInsetsApplier(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        ViewCompat.performHapticFeedback(this.view, 12);
        return Unit.INSTANCE;
    }
}
