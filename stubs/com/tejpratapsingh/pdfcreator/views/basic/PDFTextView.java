// Stand-in for PDFCreatorAndroid's PDFTextView (com.tejpratapsingh:pdfcreator, not served by the
// registry): a line of text, in one of the library's text sizes (pixels).
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a black TextView, full width, whose text size is the chosen enum value taken as raw
 * pixels, unscaled by density.
 */
public class PDFTextView extends PDFView {

    public enum PDF_TEXT_SIZE {
        HEADER(32), H1(24), H2(20), H3(16), P(12), SMALL(10);

        private final float fontSize;

        PDF_TEXT_SIZE(float fontSize) {
            this.fontSize = fontSize;
        }

        public float getFontSize() {
            return fontSize;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE size) {
        super(context);
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.getFontSize());
        setView(textView);
    }

    public PDFTextView setText(String text) {
        getView().setText(text);
        return this;
    }

    @Override
    public TextView getView() {
        return (TextView) super.getView();
    }
}
