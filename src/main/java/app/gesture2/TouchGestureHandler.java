/*
 * Turns raw touch events into drag and fling gestures on an ImageAttacher, reached by casting the
 * attacher field's a member. A down event records the pointer and starts a VelocityTracker. Moves
 * beyond the touch slop translate the attacher's supportMatrix and decide whether the parent view
 * may intercept. An up event that is fast enough builds a FlingRunnable bounded by the image's
 * display rect and posts it to the view. The ScaleGestureDetector built here only gates panning
 * through isInProgress, and the pointer id and index carry over between calls, so events must
 * arrive in stream order.
 */
package app.gesture2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import app.listener.SearchInputListener;

import org.bouncycastle.jcajce.util.a_2;

public final class TouchGestureHandler {
    /**
     * Id of the followed pointer, set to -1 after up or cancel.
     */
    public int activePointerId = -1;
    /**
     * Recomputed at the end of every call from activePointerId and used to read coordinates from
     * the next event.
     */
    public int activePointerIndex = 0;
    public final a_2 attacher;
    /**
     * Set once movement from the last point reaches touchSlop, and stays set until the next down
     * event.
     */
    public boolean isDragging;
    public float lastX;
    public float lastY;
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * Obtained on down and recycled on up or cancel, so it is null between gestures.
     */
    public VelocityTracker velocityTracker;

    /**
     * The slop and fling thresholds come from the scaled ViewConfiguration, so they are in pixels
     * for this screen density.
     */
    public TouchGestureHandler(Context context, a_2 attacher) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.attacher = attacher;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // The mask drops the pointer index bits; 0 is down, 1 up, 2 move, 3 cancel and 6 pointer
        // up.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker velocityTracker = VelocityTracker.obtain();
            this.velocityTracker = velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
            }
            // Reading by the stored index can throw when that index is out of range, for example
            // -1 from findPointerIndex, so every read falls back to the primary pointer.
            try {
                this.lastX = motionEvent.getX(this.activePointerIndex);
            } catch (Exception unused) {
                this.lastX = motionEvent.getX();
            }
            try {
                this.lastY = motionEvent.getY(this.activePointerIndex);
            } catch (Exception unused2) {
                this.lastY = motionEvent.getY();
            }
            this.isDragging = false;
        } else if (action != 1) {
            if (action == 2) {
                float x;
                try {
                    x = motionEvent.getX(this.activePointerIndex);
                } catch (Exception unused3) {
                    x = motionEvent.getX();
                }
                float y;
                try {
                    y = motionEvent.getY(this.activePointerIndex);
                } catch (Exception unused4) {
                    y = motionEvent.getY();
                }
                // Deltas are measured from the last recorded point, not from the down point.
                float f = x - this.lastX;
                float f2 = y - this.lastY;
                if (!this.isDragging) {
                    // The slop test uses straight-line distance: with a slop of 8, a move of (6,
                    // 6) is about 8.49 and starts a drag, while (5, 5) at about 7.07 does not.
                    this.isDragging = Math.sqrt((f2 * f2) + (f * f)) >= this.touchSlop;
                }
                if (this.isDragging) {
                    ImageAttacher imageAttacher = (ImageAttacher) this.attacher.a;
                    // No panning happens during a pinch, but lastX and lastY still advance below,
                    // so the pan does not jump when the pinch ends.
                    if (!imageAttacher.gestureHandler.scaleDetector.isInProgress()) {
                        ScrollListener scrollListener = imageAttacher.scrollListener;
                        if (scrollListener != null) {
                            // The scroll listener's view allows parent interception at the edges
                            // only when its scale is exactly 1.0.
                            SponsoredPostViewModel sponsoredPostViewModel = (SponsoredPostViewModel) ((SearchInputListener) scrollListener).view;
                            sponsoredPostViewModel.setAllowParentInterceptOnEdge(sponsoredPostViewModel.getScale() == 1.0f);
                        }
                        imageAttacher.supportMatrix.postTranslate(f, f2);
                        imageAttacher.updateMatrix();
                        ViewParent parent = imageAttacher.imageView.getParent();
                        // The parent is kept from intercepting while the attacher disallows it, a
                        // pinch is in progress or an animation is running.
                        if (!imageAttacher.allowParentIntercept || imageAttacher.gestureHandler.scaleDetector.isInProgress() || imageAttacher.isAnimating) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            int i = imageAttacher.scrollEdge;
                            // Otherwise the parent may take over: always when scrollEdge is 2,
                            // when scrollEdge is 0 and the move is at least 1px to the right, or
                            // when it is 1 and the move is at least 1px to the left.
                            if ((i == 2 || ((i == 0 && f >= 1.0f) || (i == 1 && f <= -1.0f))) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                    this.lastX = x;
                    this.lastY = y;
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    if (velocityTracker2 != null) {
                        velocityTracker2.addMovement(motionEvent);
                    }
                }
            } else if (action != 3) {
                if (action == 6) {
                    // Bits 8 to 15 of the action hold the index of the pointer that lifted.
                    int action2 = (motionEvent.getAction() & 65280) >> 8;
                    if (motionEvent.getPointerId(action2) == this.activePointerId) {
                        // If the followed pointer lifted, following switches to index 1 when index
                        // 0 lifted and to index 0 otherwise, and lastX and lastY are re-anchored
                        // so the next move does not jump.
                        int i2 = action2 != 0 ? 0 : 1;
                        int pointerId = motionEvent.getPointerId(i2);
                        this.activePointerId = pointerId;
                        this.lastX = motionEvent.getX(i2);
                        this.lastY = motionEvent.getY(i2);
                    }
                }
            } else {
                // A cancel drops the pointer and the tracker without starting a fling.
                this.activePointerId = -1;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            this.activePointerId = -1;
            if (this.isDragging && this.velocityTracker != null) {
                try {
                    this.lastX = motionEvent.getX(this.activePointerIndex);
                } catch (Exception unused7) {
                    this.lastX = motionEvent.getX();
                }
                try {
                    this.lastY = motionEvent.getY(this.activePointerIndex);
                } catch (Exception unused8) {
                    this.lastY = motionEvent.getY();
                }
                this.velocityTracker.addMovement(motionEvent);
                // Units of 1000 give velocities in pixels per second.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                // The faster axis decides the fling: with vx 30, vy -400 and a threshold of 50,
                // the value 400 passes.
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    ImageAttacher imageAttacher2 = (ImageAttacher) this.attacher.a;
                    Context context = imageAttacher2.imageView.getContext();
                    FlingRunnable flingRunnable = new FlingRunnable(imageAttacher2, context);
                    imageAttacher2.flingRunnable = flingRunnable;
                    View imageView = imageAttacher2.imageView;
                    // The view's content size, excluding padding, limits how far the image can
                    // scroll.
                    int width = (imageView.getWidth() - imageView.getPaddingLeft()) - imageView.getPaddingRight();
                    int height = (imageView.getHeight() - imageView.getPaddingTop()) - imageView.getPaddingBottom();
                    // Velocities are negated because the scroller tracks the scroll offset, which
                    // moves opposite to the finger.
                    int i3 = (int) (-xVelocity);
                    int i4 = (int) (-yVelocity);
                    imageAttacher2.checkMatrixBounds();
                    Matrix displayMatrix = imageAttacher2.getDisplayMatrix();
                    Drawable drawable = imageAttacher2.imageView.getDrawable();
                    RectF rectF = null;
                    if (drawable != null) {
                        RectF rectF2 = imageAttacher2.displayRect;
                        rectF2.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        displayMatrix.mapRect(rectF2);
                        rectF = rectF2;
                    }
                    if (rectF != null) {
                        // Scroll bounds: the image can only move where it is larger than the view
                        int round = Math.round(-rectF.left);
                        float f2 = width;
                        int maxX;
                        int minX;
                        if (f2 < rectF.width()) {
                            maxX = Math.round(rectF.width() - f2);
                            minX = 0;
                        } else {
                            maxX = round;
                            minX = maxX;
                        }
                        int round2 = Math.round(-rectF.top);
                        float f3 = height;
                        int maxY;
                        int minY;
                        if (f3 < rectF.height()) {
                            maxY = Math.round(rectF.height() - f3);
                            minY = 0;
                        } else {
                            maxY = round2;
                            minY = maxY;
                        }
                        flingRunnable.lastX = round;
                        flingRunnable.lastY = round2;
                        // When the start already equals the max on both axes no fling is started,
                        // but the runnable is still posted below, as it is when rectF is null.
                        if (round != maxX || round2 != maxY) {
                            OverScroller overScroller = (OverScroller) flingRunnable.scroller;
                            overScroller.fling(round, round2, i3, i4, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    imageView.post(imageAttacher2.flingRunnable);
                }
            }
            // Every up event recycles the tracker, whether or not a fling started.
            VelocityTracker velocityTracker4 = this.velocityTracker;
            if (velocityTracker4 != null) {
                velocityTracker4.recycle();
                this.velocityTracker = null;
            }
        }
        // With no active pointer, the index of pointer id 0 is looked up. findPointerIndex may
        // return -1, which the getX and getY fallbacks above tolerate.
        int i5 = this.activePointerId;
        if (i5 == -1) {
            i5 = 0;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(i5);
    }
}
