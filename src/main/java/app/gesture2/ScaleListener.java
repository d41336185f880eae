/*
 * Bridges a ScaleGestureDetector to a TouchGestureHandler: each pinch step passes the step's scale
 * factor and focus point to E on the handler's attacher field, and every pinch is accepted when it
 * begins.
 */
package app.gesture2;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchGestureHandler target;

    public ScaleListener(TouchGestureHandler touchGestureHandler) {
        this.target = touchGestureHandler;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // A NaN or infinite factor is skipped, and returning false tells the detector the event
        // was not consumed, so the next factor is measured from the last accepted span.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        this.target.attacher.E(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning false here would make the detector ignore the rest of the pinch.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
