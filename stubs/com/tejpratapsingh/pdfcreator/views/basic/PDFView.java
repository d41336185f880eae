// Stand-in for PDFCreatorAndroid's PDFView (com.tejpratapsingh:pdfcreator, not served by the
// registry): a printable view, its Android view and its child views.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps an Android view and child list; addView records each child, attaching its view only to a
 * held ViewGroup.
 */
public class PDFView {

    private final ArrayList<PDFView> childViewList = new ArrayList<>();
    private View currentView;

    protected PDFView(Context context) {
    }

    public PDFView setView(View view) {
        this.currentView = view;
        return this;
    }

    public PDFView addView(PDFView viewToAdd) {
        childViewList.add(viewToAdd);
        if (currentView instanceof ViewGroup) {
            ((ViewGroup) currentView).addView(viewToAdd.getView());
        }
        return this;
    }

    public ArrayList<PDFView> getChildViewList() {
        return childViewList;
    }

    public PDFView setLayout(ViewGroup.LayoutParams layoutParams) {
        currentView.setLayoutParams(layoutParams);
        return this;
    }

    public View getView() {
        return currentView;
    }

    public PDFView setBackgroundColor(int color) {
        currentView.setBackgroundColor(color);
        return this;
    }
}
