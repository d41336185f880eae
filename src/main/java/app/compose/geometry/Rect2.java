/*
 * Immutable rectangle given by its left, top, right and bottom edges. Points and sizes go in and
 * out as packed longs, read through Offset and built by the androidx geometry helpers. Hit tests,
 * intersection and translation return new values and leave this one unchanged. An inverted order
 * such as right < left is kept as it is; it shows up as a negative width or height and makes
 * isEmpty true. equals and hashCode use Float.compare and Float.hashCode, so NaN edges equal each
 * other and 0.0f differs from -0.0f.
 */
package app.compose.geometry;

import app.support.AppsHeaderComposable;

public final class Rect2 {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    public static final Rect2 Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);

    public Rect2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    /**
     * The test is half-open: the left and top edges are inside, the right and bottom edges are
     * outside. So (0,0,10,10) contains (0,0) but not (10,5).
     */
    public final boolean contains(long j) {
        if (Offset.getX(j) >= this.left && Offset.getX(j) < this.right && Offset.getY(j) >= this.top && Offset.getY(j) < this.bottom) {
            return true;
        }
        return false;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    /**
     * Width and height are not clamped, so an inverted rect yields a negative dimension in the
     * packed size.
     */
    public final long getSize() {
        return androidx.compose.ui.geometry.SizeKt.Size(getWidth(), getHeight());
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    /**
     * The result can be inverted when the two rects do not meet. For example, (0,0,10,10) with
     * (20,20,30,30) gives (20,20,10,10), which isEmpty reports as empty.
     */
    public final Rect2 intersect(Rect2 rect2) {
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    /**
     * Written as a negated positive test, so NaN edges, which fail every comparison, count as
     * empty.
     */
    public final boolean isEmpty() {
        if (this.left < this.right && this.top < this.bottom) {
            return false;
        }
        return true;
    }

    /**
     * Edges that only touch do not overlap. (0,0,10,10) and (10,0,20,10) return false at the first
     * check.
     */
    public final boolean overlaps(Rect2 rect2) {
        float f;
        if (this.right <= rect2.left) {
            return false;
        }
        if (rect2.right <= this.left) {
            return false;
        }
        if (this.bottom <= rect2.top) {
            return false;
        }
        f = rect2.bottom;
        if (f <= this.top) {
            return false;
        }
        return true;
    }

    public final Rect2 translate(float f, float f2) {
        return new Rect2(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    /**
     * Moves all four edges by the x and y of the packed offset, so the size stays the same.
     */
    public final Rect2 translateBy(long j) {
        return new Rect2(this.left + Offset.getX(j), this.top + Offset.getY(j), this.right + Offset.getX(j), this.bottom + Offset.getY(j));
    }

    @Override
    public final int hashCode() {
        int leftTopHash = (Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31;
        return Float.hashCode(this.bottom) + (leftTopHash + Float.hashCode(this.right)) * 31;
    }

    /**
     * The midpoint is left plus half the width, so (0,0,10,20) gives a bottom centre of (5,20).
     */
    public final long getBottomCenter() {
        return androidx.compose.ui.geometry.OffsetKt.Offset(this.left + (getWidth() / 2.0f), this.bottom);
    }

    public final long getCenter() {
        return androidx.compose.ui.geometry.OffsetKt.Offset(this.left + (getWidth() / 2.0f), this.top + (getHeight() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        if (Float.compare(this.left, rect2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect2.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, rect2.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, rect2.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final long getTopLeft() {
        return androidx.compose.ui.geometry.OffsetKt.Offset(this.left, this.top);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + AppsHeaderComposable.formatFloat(this.left) + ", " + AppsHeaderComposable.formatFloat(this.top) + ", " + AppsHeaderComposable.formatFloat(this.right) + ", " + AppsHeaderComposable.formatFloat(this.bottom) + ')';
    }

    // Each set bit in i keeps the matching edge of rect2 instead of the passed value.
    public static Rect2 copy(Rect2 rect2, float f, float f2, float f3, float f4, int i) {
        // Bits 1, 2, 4 and 8 stand for left, top, right and bottom. For example, i = 5 keeps
        // rect2's left and right and takes f2 and f4 as top and bottom.
        float f5;
        float f6;
        float f7;
        float f8;
        if ((i & 1) != 0) {
            f5 = rect2.left;
        } else {
            f5 = f;
        }
        if ((i & 2) != 0) {
            f6 = rect2.top;
        } else {
            f6 = f2;
        }
        if ((i & 4) != 0) {
            f7 = rect2.right;
        } else {
            f7 = f3;
        }
        if ((i & 8) != 0) {
            f8 = rect2.bottom;
        } else {
            f8 = f4;
        }
        return new Rect2(f5, f6, f7, f8);
    }
}
