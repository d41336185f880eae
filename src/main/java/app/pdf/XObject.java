/*
 * Base for PDF XObjects that wraps a COSStream in a PdfStream and stamps it with Type XObject and
 * a Subtype. fromDictionary picks the concrete class from the stream's Subtype: Image streams, PS
 * streams and plain forms become ImageXObject, and forms whose Group has S Transparency become
 * TransparencyGroup. For JPX-decoded images it may decode the stream once to copy missing
 * attributes into the dictionary. getDirectObject hands back the stream itself.
 */
package app.pdf;

import androidx.activity.compose.m_2;
import androidx.camera.core.impl.utils.executor.g_2;

import app.common.COSArrayList;
import app.common.ColorSpaceSource;
import app.group.TransparencyGroup;
import app.image.filter.DecodeResult;
import app.model.PdfStream;
import app.settings.values.COSArray;
import app.settings.values.COSBase;
import app.settings.values.COSIndirectObject;
import app.settings.values.COSNames;
import app.settings.values.COSStream;
import app.settings.values.DecodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class XObject implements ColorSpaceSource {
    public final PdfStream dictionary;

    /**
     * Both constructors write Type and Subtype into the stream itself, so wrapping an existing
     * stream changes its dictionary.
     */
    public XObject(COSStream cosStream, COSNames subtype) {
        dictionary = new PdfStream(cosStream);
        cosStream.setName(COSNames.TYPE, COSNames.XOBJECT.name);
        cosStream.setName(COSNames.SUBTYPE, subtype.name);
    }

    public XObject(PdfStream dictionary, COSNames subtype) {
        this.dictionary = dictionary;
        COSIndirectObject cosStream = (COSStream) dictionary.stream;
        cosStream.setName(COSNames.TYPE, COSNames.XOBJECT.name);
        cosStream.setName(COSNames.SUBTYPE, subtype.name);
    }

    /**
     * Returns null for null input and throws IOException for a non-stream object or an unknown
     * Subtype.
     */
    public static XObject fromDictionary(COSIndirectObject object) throws IOException {
        DecodedInputStream decoded = null;
        List list;
        if (object == null) {
            return null;
        }
        if (object instanceof COSStream) {
            COSStream cosStream = (COSStream) object;
            String subtypeName = cosStream.getNameAsString(COSNames.SUBTYPE);

            if (COSNames.IMAGE.name.equals(subtypeName)) {
                PdfStream pdfStream = new PdfStream(cosStream);
                XObject image = new ImageXObject(pdfStream, COSNames.IMAGE);
                // Filter may be one name or an array; both become a list so the last filter is
                // checked the same way, and any other value leaves the list null.
                COSBase filterObj = cosStream.getDictionaryObject(COSNames.FILTER);
                if (filterObj instanceof COSNames) {
                    COSNames filter = (COSNames) filterObj;
                    list = new COSArrayList(filter, filter, cosStream, COSNames.FILTER);
                } else if (filterObj instanceof COSArray) {
                    COSArray filters = (COSArray) filterObj;
                    list = new ArrayList<>(filters.items);
                } else {
                    list = null;
                }

                // When the last filter supplies the image attributes, fill in any that are missing
                if (list != null && !list.isEmpty() && COSNames.JPX_DECODE.equals(list.get(list.size() - 1))) {
                    Iterator<COSNames> keys = Arrays.asList(COSNames.WIDTH, COSNames.HEIGHT, COSNames.COLORSPACE).iterator();
                    // Returns at once when Width, Height and ColorSpace are all present, since the
                    // loop stops only at the first missing key; with just ColorSpace missing it
                    // checks all three and falls through to decoding.
                    do {
                        if (!keys.hasNext()) {
                            return image;
                        }
                    } while (cosStream.items.containsKey(keys.next()));
                    try {
                        decoded = pdfStream.createInputStream();
                        // Takes the parameters of the last decode step, or DecodeResult.DEFAULT
                        // when no step reported any, and adds them to the stream dictionary.
                        DecodeResult decodeResult = !decoded.decodeResults.isEmpty() ? (DecodeResult) decoded.decodeResults.get(decoded.decodeResults.size() - 1) : DecodeResult.DEFAULT;
                        cosStream.addAll(decodeResult.parameters);
                    } finally {
                        // Runs even when createInputStream throws, in which case decoded is still
                        // null.
                        g_2.x(decoded);
                    }
                }
                return image;
            }

            if (COSNames.FORM.name.equals(subtypeName)) {
                COSIndirectObject dictObj = cosStream.getSubDictionary(COSNames.GROUP);
                // Only a Group dictionary whose S entry is Transparency selects TransparencyGroup;
                // a missing Group or another S gives a plain form.
                if (dictObj != null && COSNames.TRANSPARENCY.equals(dictObj.getCOSName(COSNames.S))) {
                    return new TransparencyGroup(cosStream);
                }
                // Uses the one-argument constructor, which stamps Subtype Form.
                return new ImageXObject(cosStream);
            }

            if (COSNames.PS.name.equals(subtypeName)) {
                return new ImageXObject(cosStream, COSNames.PS);
            }

            throw new IOException(m_2.p("Invalid XObject Subtype: ", subtypeName));
        }
        throw new IOException("Unexpected object type: ".concat(object.getClass().getName()));
    }

    @Override // app.common.ColorSpaceSource
    public final COSBase getDirectObject() {
        return (COSStream) this.dictionary.stream;
    }
}
