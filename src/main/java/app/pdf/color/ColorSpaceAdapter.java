package app.pdf.color;

import app.settings.values.COSArray;

import app.common.ColorSpaceSource;
import app.settings.values.COSBase;

/**
 * Lets a color-space array be used where a ColorSpaceSource is needed; getDirectObject returns the
 * array itself.
 */
public final class ColorSpaceAdapter implements ColorSpaceSource {
    public final COSArray colorSpace;

    public ColorSpaceAdapter(COSArray cOSArray) {
        this.colorSpace = cOSArray;
    }

    @Override
    public final COSBase getDirectObject() {
        return this.colorSpace;
    }
}
