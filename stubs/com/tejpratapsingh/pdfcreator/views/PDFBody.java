// Stand-in for PDFCreatorAndroid's PDFBody (com.tejpratapsingh:pdfcreator, not served by the
// registry): the list of body views, which may be split between pages.
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;

public class PDFBody {

    private final ArrayList<PDFView> childViewList = new ArrayList<>();

    public PDFBody addView(PDFView view) {
        childViewList.add(view);
        return this;
    }

    public ArrayList<PDFView> getChildViewList() {
        return childViewList;
    }
}
