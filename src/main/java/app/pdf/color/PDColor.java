/*
 * Color value made of a copy of the component array and the DeviceRGB space it belongs to. The
 * constructor clones the array, so later edits to the caller's array leave it unchanged. toString
 * always prints patternName=null.
 */
package app.pdf.color;

import java.util.Arrays;

public final class PDColor {
    public final float[] components;
    public final DeviceRGB pattern;

    public PDColor(float[] fArr, DeviceRGB deviceRGB) {
        this.components = (float[]) fArr.clone();
        this.pattern = deviceRGB;
    }

    @Override
    public final String toString() {
        return "PDColor{components=" + Arrays.toString(this.components) + ", patternName=" + ((String) null) + "}";
    }
}
