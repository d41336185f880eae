/*
 * Mutable holder of public text-styling fields, all left at Java defaults by its constructor.
 */
package animation.keyframe;

public final class DocumentData {
    public Object fontName;
    public Object text;
    public float size;
    public float lineHeight;
    public float strokeWidth;
    public float baselineShift;
    public float tracking;

    public DocumentData() {
    }
}
