// Stand-in for PDFCreatorAndroid's PDFUtil (com.tejpratapsingh:pdfcreator, not served by the
// registry): draws each page view on one A4 page of Android's own PdfDocument and writes it to the
// given path, then tells the listener on the main thread.
package com.tejpratapsingh.pdfcreator.utils;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Works on the caller's thread: each view is measured and laid out at 597 by 842 points (8.3 by
 * 11.7 inches at 72 points per inch, cut to whole points) and drawn on its own page, then the file
 * is written; the listener hears success or the caught exception on the main thread.
 */
public class PDFUtil {

    private static final int PAGE_WIDTH = (int) (8.3 * 72);
    private static final int PAGE_HEIGHT = (int) (11.7 * 72);

    private static PDFUtil instance;

    private PDFUtil() {
    }

    public static PDFUtil getInstance() {
        if (instance == null) {
            instance = new PDFUtil();
        }
        return instance;
    }

    public final void generatePDF(List<View> contentViews, String filePath, PDFUtilListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < contentViews.size(); i++) {
                View view = contentViews.get(i);
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create());
                Canvas canvas = page.getCanvas();
                view.measure(View.MeasureSpec.makeMeasureSpec(PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(PAGE_HEIGHT, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, PAGE_WIDTH, PAGE_HEIGHT);
                view.draw(canvas);
                document.finishPage(page);
            }
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IllegalStateException("Couldn't create directory: " + parent);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            main.post(() -> listener.pdfGenerationSuccess(file));
        } catch (Exception e) {
            main.post(() -> listener.pdfGenerationFailure(e));
        } finally {
            document.close();
        }
    }

    public interface PDFUtilListener {
        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }
}
