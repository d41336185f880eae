/*
 * Root of the value types: each one writes itself to a COSWriter, and getDirectObject returns the
 * object itself.
 */
package app.settings.values;

import writer.COSWriter;
import app.common.ColorSpaceSource;

import java.io.IOException;

public abstract class COSBase implements ColorSpaceSource {
    public boolean direct;

    @Override
    public final COSBase getDirectObject() {
        return this;
    }

    public abstract Object write(COSWriter writer) throws IOException;
}
