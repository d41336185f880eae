/*
 * Base for color spaces known by name. Subclasses supply getName, getDirectObject looks that name
 * up through COSNames.forName on each call, and toString prints the name.
 */
package app.pdf.color;

import app.settings.values.COSBase;
import app.settings.values.COSNames;

import app.common.ColorSpaceSource;

public abstract class PDColorSpace implements ColorSpaceSource {
    public abstract String getName();

    @Override
    public final COSBase getDirectObject() {
        return COSNames.forName(getName());
    }

    @Override
    public final String toString() {
        return getName();
    }
}
