/*
 * Reads from a byte array or a mark-capable stream whose start is marked at construction, so seek
 * can move to any absolute offset: forward seeks skip the gap, and backward seeks reset to the
 * start mark first.
 */
package app.exif.io;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends BaseDataInput {

    public SeekableDataInputStream(byte[] data) {
        super(data);
        this.inputStream.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInputStream(InputStream in) {
        super(in);

        if (!in.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }

        this.inputStream.mark(Integer.MAX_VALUE);
    }

    public void seek(long offset) throws IOException {
        // Seeking backwards rewinds to the start mark and skips forward from there.
        if (position > offset) {
            position = 0;

            inputStream.reset();
        } else {
            offset -= position;
        }

        // Example: at position 100, seek(40) rewinds and skips 40, while seek(150) skips 50. The
        // cast limits each skip to int range.
        skip((int) offset);
    }
}
