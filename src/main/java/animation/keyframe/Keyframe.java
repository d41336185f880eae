/*
 * Describes one span of an animated property: its start and end values, the frames where it begins
 * and ends, and the interpolators that shape the change between them. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame range, compute each value
 * once and cache it in startProgress and endProgress, where Float.MIN_VALUE marks a value not yet
 * computed. getEndProgress calls getStartProgress, so either call order gives the same results.
 * Without a composition, a keyframe covers the whole range from 0 to 1.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

import animation.model.KeyframeValue;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    public float endProgress;
    public Float endFrame;
    public final float startFrame;
    public final Object startValue;
    public Object endValue;
    public final LottieComposition composition;
    public final BaseInterpolator interpolator;
    public float startProgress;
    public final BaseInterpolator xInterpolator;
    public final BaseInterpolator yInterpolator;
    public float startValueFloat;
    public float endValueFloat;
    public int startValueInt;
    public int endValueInt;
    public PointF pathStartValue;
    public PointF pathEndValue;

    /**
     * Full form: one shared interpolator plus separate x and y interpolators. Any of them may be
     * null, and isStatic reports true only when all three are null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartValue = null;
        this.pathEndValue = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Single-interpolator form. The x and y interpolators are null, so isStatic depends only on
     * interpolator.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartValue = null;
        this.pathEndValue = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Separate x and y interpolators with no shared one and no end frame, so once a composition is
     * present the span runs to the end of the composition.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartValue = null;
        this.pathEndValue = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Fixed value: start and end are the same object, and there is no composition or interpolator,
     * so isStatic is true and progress covers 0 to 1.
     */
    public Keyframe(Object value) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartValue = null;
        this.pathEndValue = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Two KeyframeValue ends without a composition or interpolators. Like the single-value form,
     * this keyframe is static and spans 0 to 1, even though its start and end values can differ.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.startValueFloat = -3.9876458E6f;
        this.endValueFloat = -3.9876458E6f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartValue = null;
        this.pathEndValue = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Cached on the first call made with a composition, so later endFrame changes are not
     * reflected. A null endFrame runs to 1. Example: start frame 0, end frame 100, startFrame 20 and endFrame 50
     * give 0.2 + 30 / 100 = 0.5.
     */
    public final float getEndProgress() {
        // This check runs before the cache, so a keyframe without a composition returns 1 and
        // leaves endProgress at Float.MIN_VALUE.
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // The span length in frames is divided by the composition's frame count and added
                // to the start fraction, so the result holds when the composition does not begin
                // at frame 0. Example: composition frames 10 to 110, startFrame 30 and endFrame 60
                // give 0.2 + 30 / 100 = 0.5.
                this.endProgress = (float) (getStartProgress() + (double) (this.endFrame.floatValue() - this.startFrame) / (this.composition.getEndFrame() - this.composition.getStartFrame()));
            }
        }
        return this.endProgress;
    }

    /**
     * Where startFrame falls between the composition's start and end frames, cached after the first call.
     * Example: start frame 0, end frame 100 and startFrame 20 give 0.2.
     */
    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        // Without a composition the keyframe starts at 0, and nothing is cached.
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // The result is not clamped. A startFrame before the composition's start gives a
            // negative value: for example, frames 10 to 110 with startFrame 0 give -0.1.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return this.startProgress;
    }

    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    /**
     * Leaves out the x and y interpolators and the cached progress values.
     */
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
