// Stand-in for PDFCreatorAndroid's PDFVerticalView (com.tejpratapsingh:pdfcreator, not served by the
// registry): a vertical row of views.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PDFVerticalView extends PDFView {

    public PDFVerticalView(Context context) {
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
