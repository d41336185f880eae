/*
 * Immutable rounded rectangle made of four float edges and four corner radii. Each radius is a
 * long packed the way CornerRadiusKt reads it, with x high and y low. The radii are stored
 * clockwise from top-left, matching the last four constructor parameters. equals and hashCode
 * compare the edges through Float.compare and Float.hashCode and the radii as raw packed bits.
 * toString picks the shortest of three forms that still describes every corner.
 */
package app.compose.geometry;

import app.support.AppsHeaderComposable;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        long j = CornerRadiusKt.Zero;
        androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(CornerRadiusKt.getX(j), CornerRadiusKt.getY(j));
    }

    /**
     * Parameters are left, top, right and bottom, then the topLeft, topRight, bottomRight and
     * bottomLeft radii. Nothing is checked or clamped.
     */
    public RoundRect(float f, float f2, float f3, float f4, long j, long j2, long j3, long j4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.topLeftRadius = j;
        this.topRightRadius = j2;
        this.bottomRightRadius = j3;
        this.bottomLeftRadius = j4;
    }

    /**
     * Not clamped, so a bottom above the top gives a negative height.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise the edges are compared first and the
        // radii after, returning false at the first difference.
        if (this != obj) {
            if (!(obj instanceof RoundRect)) {
                return false;
            }
            RoundRect roundRect = (RoundRect) obj;
            if (Float.compare(this.left, roundRect.left) != 0) {
                return false;
            }
            if (Float.compare(this.top, roundRect.top) != 0) {
                return false;
            }
            if (Float.compare(this.right, roundRect.right) != 0) {
                return false;
            }
            if (Float.compare(this.bottom, roundRect.bottom) != 0) {
                return false;
            }
            if (!CornerRadiusKt.areEqual(this.topLeftRadius, roundRect.topLeftRadius)) {
                return false;
            }
            if (!CornerRadiusKt.areEqual(this.topRightRadius, roundRect.topRightRadius)) {
                return false;
            }
            if (!CornerRadiusKt.areEqual(this.bottomRightRadius, roundRect.bottomRightRadius)) {
                return false;
            }
            if (CornerRadiusKt.areEqual(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int leftTopHash = (Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31;
        int edgesHash = (((leftTopHash + Float.hashCode(this.right)) * 31) + Float.hashCode(this.bottom)) * 31;
        int i = CornerRadiusKt.INIT_MARKER;
        // Folds in the order left, top, right, bottom, then topLeft, topRight, bottomRight,
        // bottomLeft, multiplying by 31 at each step. It covers the same fields as equals, so
        // equal objects hash alike.
        return Long.hashCode(this.bottomLeftRadius) + (((((edgesHash + Long.hashCode(this.topLeftRadius)) * 31) + Long.hashCode(this.topRightRadius)) * 31) + Long.hashCode(this.bottomRightRadius)) * 31;
    }

    @Override
    public final String toString() {
        String str = AppsHeaderComposable.formatFloat(this.left) + ", " + AppsHeaderComposable.formatFloat(this.top) + ", " + AppsHeaderComposable.formatFloat(this.right) + ", " + AppsHeaderComposable.formatFloat(this.bottom);
        // If all four radii are bit-equal and circular, it prints a single radius=. If they are
        // equal but elliptical, it prints x= and y=. Otherwise each corner prints through
        // CornerRadiusKt.toString.
        if (CornerRadiusKt.areEqual(this.topLeftRadius, this.topRightRadius) && CornerRadiusKt.areEqual(this.topRightRadius, this.bottomRightRadius) && CornerRadiusKt.areEqual(this.bottomRightRadius, this.bottomLeftRadius)) {
            // Checking only topLeftRadius is enough here, because the test above made all four
            // corners the same bits.
            if (CornerRadiusKt.getX(this.topLeftRadius) == CornerRadiusKt.getY(this.topLeftRadius)) {
                StringBuilder A = new StringBuilder("RoundRect(rect=").append(str).append(", radius=");
                A.append(AppsHeaderComposable.formatFloat(CornerRadiusKt.getX(this.topLeftRadius)));
                A.append(')');
                return A.toString();
            }
            StringBuilder A2 = new StringBuilder("RoundRect(rect=").append(str).append(", x=");
            A2.append(AppsHeaderComposable.formatFloat(CornerRadiusKt.getX(this.topLeftRadius)));
            A2.append(", y=");
            A2.append(AppsHeaderComposable.formatFloat(CornerRadiusKt.getY(this.topLeftRadius)));
            A2.append(')');
            return A2.toString();
        }
        StringBuilder A3 = new StringBuilder("RoundRect(rect=").append(str).append(", topLeft=");
        A3.append((Object) CornerRadiusKt.toString(this.topLeftRadius));
        A3.append(", topRight=");
        A3.append((Object) CornerRadiusKt.toString(this.topRightRadius));
        A3.append(", bottomRight=");
        A3.append((Object) CornerRadiusKt.toString(this.bottomRightRadius));
        A3.append(", bottomLeft=");
        A3.append((Object) CornerRadiusKt.toString(this.bottomLeftRadius));
        A3.append(')');
        return A3.toString();
    }
}
