/*
 * Keeps one shadow controller per parent view group, stored in a view tag, plus shared scratch
 * rectangles.
 */
package com.pridetia.shadowgadgets.shadow

import android.graphics.Rect
import android.graphics.RectF
import android.view.ViewGroup
import resources.ResourceIds

object ShadowControllers {

    val tempRect = Rect()
    val tempRectF = RectF()

    fun getOrCreateController(parentView: ViewGroup): ViewShadowController {
        val existing = parentView.getTag(ResourceIds.tag_parent_shadow_controller) as? ViewShadowController
        if (existing != null) return existing
        return ViewShadowController(parentView).apply {
            parentView.setTag(ResourceIds.tag_parent_shadow_controller, this)
            // The draw listener is added now only if already attached; the attach-state listener
            // added next covers later attachment.
            if (parentView.isAttachedToWindow) parentView.viewTreeObserver.addOnDrawListener(this)
            parentView.addOnAttachStateChangeListener(this)
        }
    }
}
