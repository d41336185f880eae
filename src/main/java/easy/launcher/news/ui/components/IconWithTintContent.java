package easy.launcher.news.ui.components;

import androidx.compose.material3.i1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one icon with a captured tint and keeps no flag words of its own.
 */
public final class IconWithTintContent implements Function2 {
    public final androidx.compose.ui.graphics.vector.f_2 imageVector;
    public final String contentDescription;
    public final long tint;

    public IconWithTintContent(androidx.compose.ui.graphics.vector.f_2 imageVector, String contentDescription, long tint) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Unlike the other holders here, this one reads the flag word passed in rather than a
        // captured one.
        int changed = ((Number) changedArg).intValue();
        // Draw the icon unless nothing changed and the composer may skip this group.
        if ((changed & 3) != 2 || !((androidx.compose.runtime.o_2) composer).D()) {
            // The third argument is always null, and the trailing 0 and 4 are fixed whatever
            // changed holds.
            i1_2.b(imageVector, contentDescription, null, tint, composer, 0, 4);
        } else {
            ((androidx.compose.runtime.o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
