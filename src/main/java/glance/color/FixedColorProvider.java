/*
 * Supplies one fixed color as a long and ignores the Context passed to getColor. Equality and
 * hashing look only at that long, compared through ULong helpers.
 */
package glance.color;

import android.content.Context;

import androidx.compose.ui.graphics.x_2;

import kotlin.ULong;

/**
 * A [ColorProvider] that always returns [color], regardless of the [Context].
 */
public final class FixedColorProvider implements ColorProvider {

    public final long color;

    public FixedColorProvider(long color) {
        this.color = color;
    }

    @Override
    public long getColor(Context context) {
        return color;
    }

    @Override
    public String toString() {
        return "FixedColorProvider(color=" + x_2.h(color) + ")";
    }

    @Override
    public int hashCode() {
        return ULong.hashCode_impl(color);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FixedColorProvider))
            return false;
        long l = ((FixedColorProvider) other).color;
        // Only the color bits decide equality, so two providers built from the same long compare
        // equal and hash alike.
        if (!ULong.equals_impl0(color, l))
            return false;
        else
            return true;
    }
}
