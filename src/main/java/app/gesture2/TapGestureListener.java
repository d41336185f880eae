/*
 * Handles double and single taps on a zoomable image through its ImageAttacher. A double tap steps
 * the zoom among the medium, max and min levels, centred on the tap point. A confirmed single tap
 * notifies the optional click listener, then reports whether the tap landed on the drawable's
 * on-screen area.
 */
package app.gesture2;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TapGestureListener implements GestureDetector.OnDoubleTapListener {
    public final ImageAttacher attacher;

    public TapGestureListener(ImageAttacher imageAttacher) {
        this.attacher = imageAttacher;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        ImageAttacher imageAttacher = this.attacher;
        try {
            float scale = imageAttacher.getScale();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            float mediumScale = imageAttacher.mediumScale;
            // With min 1, medium 1.75 and max 3 as an example, scale 1 goes to 1.75, scale 2 goes
            // to 3, and scale 3 or more returns to 1.
            if (scale < mediumScale) {
                imageAttacher.setScale(mediumScale, x, y, true);
            } else {
                // Cycle: medium -> max -> min
                if (scale >= mediumScale) {
                    float maxScale = imageAttacher.maxScale;
                    if (scale < maxScale) {
                        imageAttacher.setScale(maxScale, x, y, true);
                        return true;
                    }
                }
                imageAttacher.setScale(imageAttacher.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException unused) {
        }
        return true;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        // Returning false leaves the down, move and up events inside a double tap unconsumed here.
        return false;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        ImageAttacher imageAttacher = this.attacher;
        View.OnClickListener onClickListener = imageAttacher.clickListener;
        // The click listener runs for every confirmed single tap, whether or not it hits the
        // image.
        if (onClickListener != null) {
            onClickListener.onClick(imageAttacher.imageView);
        }
        imageAttacher.checkMatrixBounds();
        Matrix displayMatrix = imageAttacher.getDisplayMatrix();
        Drawable drawable = imageAttacher.imageView.getDrawable();
        // The drawable's intrinsic size is mapped through the display matrix into the shared
        // displayRect to get its on-screen bounds; with no drawable the rect stays null and the
        // tap is not consumed.
        RectF rectF = null;
        if (drawable != null) {
            RectF rectF2 = imageAttacher.displayRect;
            rectF2.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            displayMatrix.mapRect(rectF2);
            rectF = rectF2;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        if (rectF != null && rectF.contains(x, y)) {
            rectF.width();
            rectF.height();
            return true;
        }
        return false;
    }
}
