/*
 * Step in note PDF export: empties the app's external temp folder, works out the usable page
 * height, and posts a follow-up runnable on the activity's UI thread. That runnable receives this
 * task, and with it the stored layouts, pages, file name and listener, together with the page
 * height and the shared FileManager instance.
 */
package app.notes.export;

import android.content.Context;
import android.widget.LinearLayout;

import app.callbacks.SearchActionsViewModel;
import app.notes.resources.PdfDimens;

import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.FileManager;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;
import java.util.ArrayList;

public final class PdfTempCleanupTask implements Runnable {
    public final NotePdfCreatorActivity activity;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ArrayList pages;
    public final String fileName;
    public final PDFUtil.PDFUtilListener note;

    public PdfTempCleanupTask(NotePdfCreatorActivity activity,
                       LinearLayout contentLayout,
                       LinearLayout footerLayout,
                       ArrayList pages,
                       String fileName,
                       PDFUtil.PDFUtilListener note) {
        this.activity = activity;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.pages = pages;
        this.fileName = fileName;
        this.note = note;
    }

    @Override
    public final void run() {
        FileManager pdfUtils = FileManager.getInstance();
        Context context = this.activity.getApplicationContext();
        // Clear the temp folder before creating new pages
        File tempDir = new File(new StringBuilder().append(context.getExternalFilesDir((String)null)).append(File.separator).append("temp").toString());
        if (tempDir.exists()) {
            try {
                // listFiles can return null, e.g. when temp is not a directory; the exception this
                // raises in the loop is caught and its stack trace printed.
                File[] files = tempDir.listFiles();
                // Only direct entries are removed; File.delete does not remove a subfolder that
                // still has contents.
                for (File file : files) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Usable height is the page height minus the vertical margin on both edges, e.g. 842 px −
        // 2 × 20 px = 802 px.
        int pageHeight = this.activity.getResources().getDimensionPixelSize(PdfDimens.pdf_height) - this.activity.getResources().getDimensionPixelSize(PdfDimens.pdf_margin_vertical) * 2;
        // Posts the next step with this task, the page height, the file manager and the value 1.
        this.activity.runOnUiThread(new SearchActionsViewModel(this, pageHeight, pdfUtils, 1));
    }
}
