// Stand-in for PDFCreatorAndroid's PDFHeaderView (com.tejpratapsingh:pdfcreator, not served by the
// registry): the header printed at the top of a page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

public class PDFHeaderView extends PDFView {

    public PDFHeaderView(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setView(layout);
    }

    @Override
    public LinearLayout getView() {
        return (LinearLayout) super.getView();
    }
}
