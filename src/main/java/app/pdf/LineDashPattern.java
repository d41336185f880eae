/*
 * Holds a dash array read from a COSArray and turns it back into a PDF dash pattern object whose
 * phase is always 0.
 */
package app.pdf;

import app.common.ColorSpaceSource;
import app.settings.values.COSArray;
import app.settings.values.COSBase;
import app.settings.values.ConstValue;
import app.settings.values.FloatValue;

import java.util.Arrays;

public final class LineDashPattern implements ColorSpaceSource {
    public final float[] dashArray;

    public LineDashPattern(COSArray cOSArray) {
        this.dashArray = cOSArray.toFloatArray();
    }

    @Override // app.common.ColorSpaceSource
    public final COSBase getDirectObject() {
        // Builds an outer array holding the dash array and then the phase: a dashArray of {3, 2}
        // becomes [[3.0 2.0] 0].
        COSArray cOSArray = new COSArray();
        COSArray cOSArray2 = new COSArray();
        cOSArray2.items.clear();
        for (float f : this.dashArray) {
            cOSArray2.add(new FloatValue(f));
        }
        cOSArray.add(cOSArray2);
        cOSArray.add(ConstValue.valueOf(0));
        return cOSArray;
    }

    @Override
    public final String toString() {
        return "PDLineDashPattern{array=" + Arrays.toString(this.dashArray) + ", phase=0}";
    }
}
