// Stand-in for PDFCreatorAndroid's PDFImageView (com.tejpratapsingh:pdfcreator, not served by the
// registry): an image.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Wraps an ImageView; each setter changes it and returns this for chaining.
 */
public class PDFImageView extends PDFView {

    public PDFImageView(Context context) {
        super(context);
        setView(new ImageView(context));
    }

    public PDFImageView setImageScale(ImageView.ScaleType scaleType) {
        getView().setScaleType(scaleType);
        return this;
    }

    public PDFImageView setImageBitmap(Bitmap bitmap) {
        getView().setImageBitmap(bitmap);
        return this;
    }

    @Override
    public ImageView getView() {
        return (ImageView) super.getView();
    }
}
