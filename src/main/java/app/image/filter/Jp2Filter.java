/*
 * Converts between JPEG 2000 data and raw pixels using the JP2 decoder and encoder libraries with
 * Android bitmaps. Decoding fills a fresh parameter set with the bitmap's real width and height,
 * then writes pixels as packed 8-bit RGB triples with alpha dropped. Encoding reads any bitmap
 * format BitmapFactory understands and writes the JP2Encoder output. Library failures are rethrown
 * unchanged through sneakyThrow.
 */
package app.image.filter;

import app.settings.values.COSIndirectObject;
import app.settings.values.COSNames;
import app.settings.values.ImageWriteOptions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.camera.core.impl.utils.executor.SharedUtils;

import com.gemalto.jp2.JP2Decoder;
import com.gemalto.jp2.JP2Encoder;
import com.tom_roush.pdfbox.filter.MissingImageReaderException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Jp2Filter extends BaseImageFilter {

    public static Bitmap decodeBitmap(InputStream input, DecodeResult result) {
        Bitmap bmp;
        try {
            try {
                // Probing for the decoder class first turns an absent library into a
                // MissingImageReaderException with a readable message instead of a linkage error
                // at the constructor call.
                Class.forName("com.gemalto.jp2.JP2Decoder");
            } catch (ClassNotFoundException e) {
                throw new MissingImageReaderException("Cannot read JPX image: JP2Android is not installed.");
            }

            JP2Decoder decoder = new JP2Decoder(input);
            bmp = decoder.decode();

            COSIndirectObject parameters = result.getParameters();
            // DECODE is cleared unless IMAGE_MASK is true, and WIDTH and HEIGHT are overwritten,
            // so the result reports the decoded image's size whatever options contained.
            if (!parameters.getBoolean(COSNames.IMAGE_MASK)) {
                parameters.setItem(COSNames.DECODE, null);
            }
            parameters.setInt(COSNames.WIDTH, bmp.getWidth());
            parameters.setInt(COSNames.HEIGHT, bmp.getHeight());

            if (!parameters.containsKey(COSNames.COLOR_SPACE) && Build.VERSION.SDK_INT > 26) {
                // the color space is read but not applied
                bmp.getColorSpace();
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return bmp;
    }

    @Override
    public final DecodeResult decode2(InputStream encoded, OutputStream decoded,
                                                      COSIndirectObject parameters, int index) throws IOException {
        return writeRgbPixels(encoded, decoded, parameters, index);
    }

    @Override
    public final DecodeResult writeRgbPixels(InputStream encoded, OutputStream decoded,
                                                               COSIndirectObject options, int index) throws IOException {

        // Results go into a new parameter object seeded from options; decodeBitmap records its
        // changes there through result.
        COSIndirectObject parameters = new COSIndirectObject();
        DecodeResult result = new DecodeResult(parameters);
        parameters.addAll(options);

        Bitmap bmp = decodeBitmap(encoded, result);
        int cols = bmp.getWidth();
        int rows = bmp.getHeight();
        int[] pixels = new int[cols * rows];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        // RGB
        int bufferSize = 3 * 1024;
        byte[] buffer = new byte[bufferSize];
        int bufferPos = 0;
        for (int pixel : pixels) {
            // Flushes once fewer than four free bytes remain, so each full flush writes 3069
            // bytes, or 1023 pixels. For example, 2000 pixels produce one 3069-byte write and a
            // final 2931-byte write for the remaining 977 pixels.
            if (bufferPos + 3 >= bufferSize) {
                decoded.write(buffer, 0, bufferPos);
                bufferPos = 0;
            }

            // Keeps one byte each of red, green and blue, in the row-major order getPixels filled
            // with stride equal to the width.
            buffer[bufferPos++] = (byte) Color.red(pixel);
            buffer[bufferPos++] = (byte) Color.green(pixel);
            buffer[bufferPos++] = (byte) Color.blue(pixel);
        }
        // write rest
        decoded.write(buffer, 0, bufferPos);

        return result;
    }

    /**
     * Encodes the PDF Bitmap into JPX format
     *
     * @param input   The stream to retrieve the image data from
     * @throws IOException If an I/O error occurs
     */
    @Override
    public final void encode2(InputStream input, OutputStream output,
                                                ImageWriteOptions options) {

        // BitmapFactory decodes the input, so it may be any format Android reads; it is then
        // encoded in memory and copied to output, which is flushed.
        Bitmap bmp = BitmapFactory.decodeStream(input);
        try {
            JP2Encoder encoder = new JP2Encoder(bmp);
            byte[] encoded = encoder.encode();
            SharedUtils.copyStream(new ByteArrayInputStream(encoded), output);
            output.flush();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so checked exceptions escape undeclared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
