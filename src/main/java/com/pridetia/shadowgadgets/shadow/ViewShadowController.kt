/*
 * Routes target views to foreground or background shadow planes and drives both planes on every
 * parent draw. The draw listener is registered while the parent is attached to a window and
 * unregistered on detach. When removing a shadow leaves both planes empty, the controller clears
 * its tag on the parent and unhooks its listeners, so the next getOrCreateController call builds a
 * fresh one.
 */
package com.pridetia.shadowgadgets.shadow

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.pridetia.shadowgadgets.ClippedShadowPlane
import com.pridetia.shadowgadgets.rendernode.RenderNodeSupport
import planes.Planes
import resources.ResourceIds

class ViewShadowController(val parentView: ViewGroup) :
    View.OnAttachStateChangeListener,
    ViewTreeObserver.OnDrawListener {

    // Mode 1 is the fallback, used unless RenderNode drawing is supported
    // and the parent view's tag does not force the fallback method.
    val planes: Planes = if (RenderNodeSupport.isSupported &&
        parentView.getTag(ResourceIds.tag_parent_force_shadows_fallback_method) as? Boolean != true
    ) ViewShadowPlanes(parentView, this, 0)
    else ViewShadowPlanes(parentView, this, 1)

    fun invalidateShadow(targetView: View) {
        // Any plane other than Foreground goes to the background plane.
        val tracker = when (planes.planeFor(targetView)) {
            ClippedShadowPlane.Foreground -> planes.foregroundPlane()
            else -> planes.backgroundPlane()
        }
        planes.createShadow(targetView, tracker).attachShadowView()
    }

    fun removeShadow(shadow: ShadowBase) {
        shadow.detachShadowView()
        if (planes.foregroundPlane().shadows.isEmpty() && planes.backgroundPlane().shadows.isEmpty())
            (planes.controller as ViewShadowController).dispose()
    }

    private fun dispose() = with(parentView) {
        setTag(ResourceIds.tag_parent_shadow_controller, null)
        // The draw listener is present only while attached, so its removal is guarded the same
        // way.
        if (isAttachedToWindow) viewTreeObserver.removeOnDrawListener(this@ViewShadowController)
        removeOnAttachStateChangeListener(this@ViewShadowController)
    }

    override fun onDraw() {
        planes.backgroundPlane().onParentDraw()
        planes.foregroundPlane().onParentDraw()
    }

    override fun onViewAttachedToWindow(v: View) {
        parentView.viewTreeObserver.addOnDrawListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        parentView.viewTreeObserver.removeOnDrawListener(this)
    }
}
