// Stands in for Spotlight's Target (com.takusemba:spotlight, not served): the anchor point (a), the
// hole's shape (b), the ripple effect (c), the overlay view (d) and the target's listener (e).
package com.takusemba.spotlight

import android.graphics.PointF
import android.view.View

class h_2(
    @JvmField val a: PointF,
    @JvmField val b: app.ripple2.RippleEffect,
    @JvmField val c: app.ripple.RippleEffect?,
    @JvmField val d: View?,
    @JvmField val e: OnTargetListener?,
)
