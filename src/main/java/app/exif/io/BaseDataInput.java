package app.exif.io;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an image's bytes from a stream and counts how far it has read, so that a subclass can
 * seek within it.
 */
public class BaseDataInput {
    protected final InputStream inputStream;
    protected int position;

    public BaseDataInput(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    public BaseDataInput(InputStream in) {
        this.inputStream = in;
    }

    /** Skips exactly count bytes; throws EOFException when the stream ends first. */
    public void skip(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            long n = inputStream.skip(count - skipped);
            if (n <= 0) {
                if (inputStream.read() == -1) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                n = 1;
            }
            skipped += (int) n;
        }
        position += skipped;
    }
}
