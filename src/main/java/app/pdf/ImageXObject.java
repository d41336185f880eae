/*
 * Wraps a PDF XObject stream, either an existing one with a chosen subtype or a new image stream
 * built from bytes. The byte constructor fills a fresh document stream through createStream, hands
 * it to XObject, which stamps Type and Subtype, and then writes the image entries into that
 * stream's dictionary.
 */
package app.pdf;

import androidx.camera.core.impl.utils.executor.g_2;

import app.model.PdfDocument;
import app.model.PdfStream;
import app.pdf.color.PDColorSpace;
import app.settings.values.COSBase;
import app.settings.values.COSNames;
import app.settings.values.COSOutputStream;
import app.settings.values.COSStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ImageXObject extends XObject {
    /**
     * The one-argument form marks the stream with subtype Form, not Image.
     */
    public ImageXObject(COSStream cosStream) {
        super(cosStream, COSNames.FORM);
    }

    public ImageXObject(COSStream cosStream, COSNames subtype) {
        super(cosStream, subtype);
    }

    public ImageXObject(PdfStream pdfStream, COSNames subtype) {
        super(pdfStream, subtype);
    }

    public ImageXObject(PdfDocument document, ByteArrayInputStream input, COSNames filter, int width, int height, PDColorSpace colorSpace) throws IOException {
        // The entries are written after super because the stream only exists once createStream has
        // run; bits per component is always 8, whatever the filter.
        super(createStream(document, input), COSNames.IMAGE);
        ((COSStream) this.dictionary.stream).setItem(COSNames.FILTER, filter);
        ((COSStream) this.dictionary.stream).setInt(COSNames.BITS_PER_COMPONENT, 8);
        ((COSStream) this.dictionary.stream).setInt(COSNames.WIDTH, width);
        ((COSStream) this.dictionary.stream).setInt(COSNames.HEIGHT, height);
        COSBase colorSpaceObject = colorSpace != null ? colorSpace.getDirectObject() : null;
        ((COSStream) this.dictionary.stream).setItem(COSNames.COLORSPACE, colorSpaceObject);
    }

    // Creates a new stream in the document and copies the input into it
    private static COSStream createStream(PdfDocument document, ByteArrayInputStream input) throws IOException {
        COSStream cosStream = document.cosDocument.createCOSStream();
        COSOutputStream output = null;
        // On any failure the output is closed if it was opened and the error rethrown; if
        // createOutputStream itself throws, output is still null and nothing is closed.
        try {
            output = cosStream.createOutputStream();
            g_2.y(input, output);
        } catch (Throwable th) {
            if (output != null) {
                output.close();
            }
            throw th;
        }
        output.close();
        return cosStream;
    }
}
