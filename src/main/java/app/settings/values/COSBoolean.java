/*
 * Boolean value written as the ASCII bytes true or false. TRUE and FALSE are shared instances
 * built in the static block, but the public constructor still allows new instances.
 */
package app.settings.values;

import writer.COSWriter;

import java.io.IOException;

public final class COSBoolean extends COSBase {
    public static final byte[] FALSE_BYTES;
    public static final COSBoolean FALSE;
    public static final byte[] TRUE_BYTES;
    public static final COSBoolean TRUE;
    public final boolean value;

    static {
        TRUE_BYTES = new byte[]{'t', 'r', 'u', 'e'};
        FALSE_BYTES = new byte[]{'f', 'a', 'l', 's', 'e'};
        TRUE = new COSBoolean(true);
        FALSE = new COSBoolean(false);
    }

    public COSBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final Object write(COSWriter writer) throws IOException {
        // The bytes are written with no separator around them, and the null return carries no
        // result.
        if (this.value) {
            writer.out.write(TRUE_BYTES);
            return null;
        }
        writer.out.write(FALSE_BYTES);
        return null;
    }

    public String toString() {
        return String.valueOf(this.value);
    }
}
