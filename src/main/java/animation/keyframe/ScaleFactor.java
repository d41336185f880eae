/*
 * Pair of x and y scales that defaults to 1 each and prints as scaleX, then "x", then scaleY, for
 * example 2.0x0.5.
 */
package animation.keyframe;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
