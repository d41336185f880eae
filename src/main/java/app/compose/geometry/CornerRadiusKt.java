/*
 * Reads and prints corner radii packed into a long, with x in the high 32 bits and y in the low 32
 * bits as raw float bits. areEqual compares those bits, so a 0.0f radius and a -0.0f radius count
 * as different.
 */
package app.compose.geometry;

import app.support.AppsHeaderComposable;

public abstract class CornerRadiusKt {
    public static final int INIT_MARKER = 0;
    public static final long Zero = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(0.0f, 0.0f);

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * Equal x and y print as circular, so (4, 4) gives the circular form. NaN never equals itself,
     * so a NaN radius always prints as elliptical.
     */
    public static String toString(long j) {
        if (getX(j) == getY(j)) {
            return "CornerRadius.circular(" + AppsHeaderComposable.formatFloat(getX(j)) + ')';
        }
        return "CornerRadius.elliptical(" + AppsHeaderComposable.formatFloat(getX(j)) + ", " + AppsHeaderComposable.formatFloat(getY(j)) + ')';
    }
}
