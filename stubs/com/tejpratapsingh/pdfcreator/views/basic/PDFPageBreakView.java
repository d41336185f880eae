// Stand-in for PDFCreatorAndroid's PDFPageBreakView (com.tejpratapsingh:pdfcreator, not served by the
// registry): a mark that the next body view starts a new page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class PDFPageBreakView extends PDFView {

    public PDFPageBreakView(Context context) {
        super(context);
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        setView(view);
    }
}
