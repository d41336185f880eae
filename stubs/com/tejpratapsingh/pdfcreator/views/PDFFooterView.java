// Stand-in for PDFCreatorAndroid's PDFFooterView (com.tejpratapsingh:pdfcreator, not served by the
// registry): the footer printed at the bottom of a page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

public class PDFFooterView extends PDFView {

    public PDFFooterView(Context context) {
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
