package writer;

import java.io.OutputStream;

/**
 * Writes PDF objects: each COS object writes its bytes to out.
 */
public class COSWriter {
    public final OutputStream out;

    public COSWriter(OutputStream out) {
        this.out = out;
    }
}
