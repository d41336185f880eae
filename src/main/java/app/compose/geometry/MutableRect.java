/*
 * Holds a rectangle as four public float edges that callers change in place. set overwrites the
 * edges, intersect clips them, and isEmpty tells whether any area is left. A new instance has all
 * edges at 0 and so reports empty.
 */
package app.compose.geometry;

import app.support.AppsHeaderComposable;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Keeps the larger left and top and the smaller right and bottom, so (0,0,10,10) clipped by
     * (5,5,20,20) becomes (5,5,10,10). Inputs that do not meet leave right <= left or bottom <=
     * top, which isEmpty then reports.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final void set(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + AppsHeaderComposable.formatFloat(this.left) + ", " + AppsHeaderComposable.formatFloat(this.top) + ", " + AppsHeaderComposable.formatFloat(this.right) + ", " + AppsHeaderComposable.formatFloat(this.bottom) + ')';
    }
}
