package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.notes.export.PdfTempCleanupTask;

import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.FileManager;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs on the UI thread once a note's views are laid out: moves them onto pages no taller than
 * pageHeight (a page break starts a new page, and each later page starts with a new header), puts
 * the footer at the end of the last page, and prints the pages into the temp folder under the
 * note's file name.
 */
public final class SearchActionsViewModel implements Runnable {
    public final PdfTempCleanupTask task;
    public final int pageHeight;
    public final FileManager fileManager;
    public final int kind;

    public SearchActionsViewModel(PdfTempCleanupTask task, int pageHeight, FileManager fileManager, int kind) {
        this.task = task;
        this.pageHeight = pageHeight;
        this.fileManager = fileManager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NotePdfCreatorActivity activity = task.activity;
        List<View> pages = new ArrayList<>();
        LinearLayout page = newPage(activity);
        pages.add(page);
        int usedHeight = 0;
        int headerHeight = task.contentLayout != null ? task.contentLayout.getHeight() : 0;
        for (Object item : task.pages) {
            View view = (View) item;
            boolean pageBreak = "PDFPageBreakView".equals(view.getTag());
            if (pageBreak || usedHeight + view.getHeight() > pageHeight) {
                page = newPage(activity);
                pages.add(page);
                usedHeight = 0;
                if (headerHeight > 0) {
                    page.addView(activity.buildHeader().getView());
                    usedHeight += headerHeight;
                }
            }
            usedHeight += view.getHeight();
            detach(view);
            page.addView(view);
        }
        if (task.footerLayout != null) {
            detach(task.footerLayout);
            page.addView(task.footerLayout);
        }
        File file = fileManager.createTempFileWithName(activity.getApplicationContext(), task.fileName + ".pdf", false);
        PDFUtil.getInstance().generatePDF(pages, file.getAbsolutePath(), task.note);
    }

    private static LinearLayout newPage(NotePdfCreatorActivity activity) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        return page;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
