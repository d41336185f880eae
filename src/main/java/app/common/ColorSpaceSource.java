package app.common;

import app.settings.values.COSBase;

/**
 * Anything that has a PDF object form (PDFBox's COSObjectable): a COS object returns itself, a
 * colour space its name, a dash pattern its array.
 */
public interface ColorSpaceSource {
    COSBase getDirectObject();
}
