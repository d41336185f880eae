// Stands in for Spotlight's Target.Builder (com.takusemba:spotlight, not served): builds the
// target (the stand-in h_2) from its anchor, hole shape, effect, overlay view and listener. A view
// anchor is the view's centre in the window; the default effect draws nothing.
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View
import app.ripple.InstantRipple
import app.ripple2.CircleEffect

class Target private constructor() {

    class Builder {
        private var anchor = PointF(0f, 0f)
        private var shape: app.ripple2.RippleEffect = CircleEffect(1f)
        private var effect: app.ripple.RippleEffect = InstantRipple()
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setAnchor(view: View): Builder = apply {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            anchor = PointF(location[0] + view.width / 2f, location[1] + view.height / 2f)
        }

        fun setAnchor(point: PointF): Builder = apply { anchor = point }

        fun setShape(shape: app.ripple2.RippleEffect): Builder = apply { this.shape = shape }

        fun setEffect(effect: app.ripple.RippleEffect): Builder = apply { this.effect = effect }

        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }

        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }

        fun build(): h_2 = h_2(anchor, shape, effect, overlay, listener)
    }
}
