package app.image.filter;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * PredictorOutputStream filters a stream of bytes according to the PNG and TIFF predictor algorithms.
 */
public final class PredictorOutputStream extends FilterOutputStream {
    /**
     * The PNG/TIFF predictor.
     */
    public int predictor;

    /**
     * Number of color components.
     */
    public final int colors;

    /**
     * Number of bits per component.
     */
    public final int bitsPerComponent;

    /**
     * Number of columns.
     */
    public final int columns;

    /**
     * Number of bytes in a row, excluding the predictor byte, if any.
     */
    public final int bytesPerRow;

    /**
     * True if the PNG predictor was requested.
     */
    public final boolean hasPredictorByte;

    /**
     * Buffer that stores a row of data, not including a predictor function byte, for PNG predictor sequencies.
     */
    public byte[] currentRow;

    /**
     * Data count of current row, not including a predictor function byte.
     */
    public int count = 0;

    /**
     * Buffer that stores a previous row of data, not including a predictor function byte, for PNG predictor sequencies.
     */
    public byte[] previousRow;

    /**
     * Flag indicating whether the predictor function byte has been read.
     */
    public boolean headerRead = false;

    /**
     * Delegates to the ranged write, so a null array throws NullPointerException.
     */
    @Override
    public final void write(final byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(final byte[] data, int offset, int length) throws IOException {
        // This is the end index of the range, not a count of bytes left.
        int remaining = offset + length;
        while (offset < remaining) {
            // read PNG predictor byte
            if (hasPredictorByte && count == 0 && !headerRead) {
                // With PNG prediction each row starts with a tag byte, and tag + 10 picks the case
                // in writeRow; for example tag 2 selects case 12. The tag replaces predictor for
                // that row.
                predictor = data[offset] + 10;
                ++offset;
                headerRead = true;
                // If the array ends right after the tag, headerRead stays set and the next write
                // resumes with row data.
                continue;
            }

            // read as much as possible of the rest of the current row
            int n = Math.min(bytesPerRow - count, remaining - offset);
            // Copies only what completes the current row, so a write that spans several rows loops
            // once per row.
            System.arraycopy(data, offset, currentRow, count, n);
            count += n;
            offset += n;

            // process a complete row
            if (count == currentRow.length) writeRow();
        }
    }

    @Override
    public final void write(final int data) {
        // Single-byte writes are rejected; only the array writes feed the row buffer.
        throw new UnsupportedOperationException("Not supported");
    }


    /**
     * Creates a PredictorOutputStream with the given parameters.
     *
     * @param out out stream
     * @param predictor predictor
     * @param colors number of color components
     * @param bitsPerComponent number of bits per component
     * @param columns number of columns
     */
    public PredictorOutputStream(OutputStream out, int predictor, int colors, int bitsPerComponent, int columns) {
        super(out);
        this.predictor = predictor;
        this.colors = colors;
        this.bitsPerComponent = bitsPerComponent;
        this.columns = columns;
        // Rounds bits up to whole bytes: 3 colors x 8 bits x 5 columns = 120 bits = 15 bytes, and
        // 1 x 1 x 10 = 10 bits = 2 bytes.
        bytesPerRow = (colors * bitsPerComponent * columns + 7) / 8;
        // Predictor values 10 and above mean each row is preceded by a PNG tag byte.
        hasPredictorByte = predictor >= 10;
        currentRow = new byte[bytesPerRow];
        // Both rows start zeroed, so the first row's "up" values are all 0.
        previousRow = new byte[bytesPerRow];
    }

    /**
     * A partial row is padded with zeros and emitted, so flushing mid-row changes where later rows
     * begin.
     */
    @Override
    public final void flush() throws IOException {
        // Write any incomplete row.
        if (count > 0) {

            // Pad the incomplete row with zeros.
            Arrays.fill(currentRow, count, bytesPerRow, (byte) 0);
            writeRow();
        }
        super.flush();
    }

    /**
     * Decodes (if necessary) and writes the current row to the underlying stream.
     *
     * @throws IOException if error
     */
    public final void writeRow() throws IOException {
        // apply TIFF or PNG predictor (if necessary)
        // number of bytes per pixel, at least one
        int bytesPerPixel = (colors * bitsPerComponent + 7) / 8;
        // bytesPerPixel is at least 1: 1 color x 1 bit gives 1, and 3 colors x 16 bits gives 6.
        switch (predictor) {
            // TIFF predictor
            case 2:
                // TIFF predictor 2 adds the same component of the pixel to the left; the first
                // pixel is left as is.
                if (bitsPerComponent == 8) {
                    // algorithm working byte-wise
                    for (int i = bytesPerPixel, n = currentRow.length; i < n; ++i) {
                        currentRow[i] += currentRow[i - bytesPerPixel];
                    }
                } else if (bitsPerComponent == 16) {
                    // algorithm working on 16-bit integers
                    for (int i = bytesPerPixel, n = currentRow.length - 1; i < n; i += 2) {
                        // Big-endian 16-bit addition with the carry dropped: 0x01FF + 0x0001 gives
                        // 0x0200, and 0xFFFF + 0x0001 gives 0x0000.
                        int sub = (((currentRow[i] & 0xff) << 8) + (currentRow[i + 1] & 0xff)) +
                                (((currentRow[i - bytesPerPixel] & 0xff) << 8) + (currentRow[i - bytesPerPixel + 1] & 0xff));
                        currentRow[i] = (byte) ((sub >> 8) & 0xff);
                        currentRow[i + 1] = (byte) (sub & 0xff);
                    }
                } else if (bitsPerComponent == 1 && colors == 1) {
                    // algorithm working on bits instead of bytes
                    for (int i = 0, n = currentRow.length; i < n; ++i) {
                        for (int b = 7; b >= 0; --b) {
                            int x = (currentRow[i] >> b) & 1;
                            // The very first bit of the row has no left neighbour.
                            if (i != 0 || b != 7) {
                                // For the top bit, the left neighbour is the lowest bit of the
                                // previous byte, which has already been decoded. Adding mod 2 is
                                // an XOR.
                                int l = (b == 7 ? currentRow[i - 1] : (currentRow[i] >> (b + 1))) & 1;
                                int sub = (x + l) & 1;
                                if (sub == 0)
                                    currentRow[i] &= ~(1 << b);
                                else
                                    currentRow[i] |= 1 << b;
                            }
                        }
                    }
                } else {
                    // algorithm working on arbitrary sub-byte bit depths
                    int maxVal = (1 << bitsPerComponent) - 1;
                    // Starts at index colors to skip the first pixel. With 4 bits and 1 color, i =
                    // 1 gives pos 4, idx 0, shift 0; its left neighbour has pos 0 and shift 4.
                    for (int i = colors, n = columns * colors; i < n; ++i) {
                        int pos = i * bitsPerComponent;
                        int idx = pos / 8;
                        int shift = 8 - (pos % 8) - bitsPerComponent;
                        pos -= colors * bitsPerComponent;
                        int idxLeft = pos / 8;
                        int shiftLeft = 8 - (pos % 8) - bitsPerComponent;
                        int sub = (((currentRow[idx] >>> shift) & maxVal) + ((currentRow[idxLeft] >>> shiftLeft) & maxVal)) & maxVal;
                        currentRow[idx] &= ~(maxVal << shift);
                        currentRow[idx] |= sub << shift;
                    }
                }
                break;
            // PNG predictors
            case 11:
                // algorithm working byte-wise
                for (int i = bytesPerPixel, n = currentRow.length; i < n; ++i) {
                    // PNG Sub uses bytes of this row that are already decoded, so the loop must
                    // run left to right.
                    currentRow[i] += currentRow[i - bytesPerPixel];
                }
                break;
            case 12:
                // algorithm working byte-wise
                for (int i = 0, n = currentRow.length; i < n; ++i) {
                    // previousRow holds the decoded bytes of the prior row, because rows are
                    // swapped only after decoding.
                    int up = currentRow[i] & 0xff;
                    int pre = previousRow[i] & 0xff;
                    currentRow[i] = (byte) ((up + pre) & 0xff);
                }
                break;
            case 13:
                for (int i = 0, n = currentRow.length; i < n; ++i) {
                    int raw = currentRow[i] & 0xff;
                    // Bytes before the first full pixel have a left value of 0.
                    int left = i - bytesPerPixel >= 0 ? currentRow[i - bytesPerPixel] & 0xff : 0;
                    int up = previousRow[i] & 0xff;
                    // Integer division floors the average: up 5 and left 4 give 4.
                    currentRow[i] = (byte) ((raw + (up + left) / 2) & 0xff);
                }
                break;
            case 14:
                for (int i = 0, n = currentRow.length; i < n; ++i) {
                    int raw = currentRow[i] & 0xff;
                    int left = i - bytesPerPixel >= 0 ? currentRow[i - bytesPerPixel] & 0xff : 0;
                    int up = previousRow[i] & 0xff;
                    int upleft = i - bytesPerPixel >= 0 ? previousRow[i - bytesPerPixel] & 0xff : 0;
                    // On a tie, Paeth prefers left, then up, then up-left.
                    int p = left + up - upleft;
                    int pleft = Math.abs(p - left);
                    int pup = Math.abs(p - up);
                    int pupleft = Math.abs(p - upleft);
                    if (pleft <= pup && pleft <= pupleft) {
                        currentRow[i] = (byte) ((raw + left) & 0xff);
                    } else if (pup <= pupleft) {
                        currentRow[i] = (byte) ((raw + up) & 0xff);
                    } else {
                        currentRow[i] = (byte) ((raw + upleft) & 0xff);
                    }
                }
                break;
            // Predictors 1, 10 and any unknown value pass the row through unchanged.
            default:
                // no prediction
        }

        // write this filtered row
        out.write(currentRow);

        // swap current and previous row
        byte[] tmp = previousRow;
        // The two arrays are swapped rather than copied, so no allocation happens per row.
        previousRow = currentRow;
        currentRow = tmp;

        // reset count for next row
        count = 0;
        // Resetting this makes the next row's first byte be read as its tag.
        headerRead = false;
    }
}
