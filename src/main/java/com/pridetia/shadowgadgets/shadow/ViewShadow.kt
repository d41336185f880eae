/*
 * Mirrors a target view onto a ShadowView kept in its plane's overlay view. Attach and show add
 * that view to the overlay, and detach and remove take it out, each after the base class step.
 * When the target's fallback strategy is DisableShadow, the overlay is never touched and
 * setShadowOutline only wraps the provider rather than running the base setup.
 */
package com.pridetia.shadowgadgets.shadow

import android.os.Build
import android.view.View
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import com.pridetia.shadowgadgets.ShadowFallbackStrategy

class ViewShadow(
    targetView: View,
    controller: ViewShadowController,
    plane: ViewShadowPlane
) : ShadowBase(targetView, controller, plane) {

    /**
     * Read once at construction, so a later change to the target's fallback strategy does not
     * reach this instance.
     */
    val shadowDisabled =
        TextBindingAdapters.shadowFallbackStrategy(targetView) == ShadowFallbackStrategy.DisableShadow
    /**
     * Lazy, so no ShadowView is built for a disabled shadow, because every use below sits behind a
     * shadowDisabled check.
     */
    private val shadowView by lazy { ShadowView(targetView.context, plane, this) }

    override fun attachShadowView() {
        super.attachShadowView()
        if (!shadowDisabled) shadowView.plane.overlayView.addView(shadowView, ShadowLayoutParams)
    }

    override fun detachShadowView() {
        super.detachShadowView()
        if (!shadowDisabled) shadowView.plane.overlayView.removeView(shadowView)
    }

    override fun removeShadowView() {
        super.removeShadowView()
        if (!shadowDisabled) shadowView.plane.overlayView.removeView(shadowView)
    }

    override fun showShadowView() {
        super.showShadowView()
        if (!shadowDisabled) shadowView.plane.overlayView.addView(shadowView, ShadowLayoutParams)
    }

    override fun setShadowOutline(targetView: View) {
        if (shadowDisabled) targetView.outlineProvider = OutlineProviderWrapper(provider)
        else super.setShadowOutline(targetView)
    }

    // Mirrors the target view's properties onto the shadow view and reports whether any changed.
    fun updateViewProperties(): Boolean {
        if (shadowDisabled) return false

        val overlayView = shadowView.plane.overlayView
        // All property writes sit between beginUpdate and endUpdate, and endUpdate gets back the
        // same token.
        val updateToken = overlayView.beginUpdate(shadowView)
        // INVISIBLE and GONE targets both map to GONE.
        shadowView.visibility = if (targetView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        shadowView.alpha = targetView.alpha
        shadowView.cameraDistance = targetView.cameraDistance
        shadowView.elevation = targetView.elevation
        shadowView.rotationX = targetView.rotationX
        shadowView.rotationY = targetView.rotationY
        shadowView.rotation = targetView.rotation
        shadowView.translationZ = targetView.translationZ
        // RenderNodeHelper is called only on API 28 and above; below that, this part of the result
        // is false.
        val matrixChanged =
            if (Build.VERSION.SDK_INT >= 28) RenderNodeHelper.updateProperties(shadowView, targetView)
            else false
        val l = targetView.left
        val t = targetView.top
        val r = targetView.right
        val b = targetView.bottom
        // Layout is redone only if an edge differs: if the target's left moves from 0 to 10, the
        // call is layout(10, t, r, b).
        val geometryChanged = l != shadowView.left
                || t != shadowView.top
                || r != shadowView.right
                || b != shadowView.bottom
        if (geometryChanged) shadowView.layout(l, t, r, b)
        val px = targetView.pivotX
        val pivotXChanged = px != shadowView.pivotX
        if (pivotXChanged) shadowView.pivotX = px
        val py = targetView.pivotY
        val pivotYChanged = py != shadowView.pivotY
        if (pivotYChanged) shadowView.pivotY = py
        val sx = targetView.scaleX
        val scaleXChanged = sx != shadowView.scaleX
        if (scaleXChanged) shadowView.scaleX = sx
        val sy = targetView.scaleY
        val scaleYChanged = sy != shadowView.scaleY
        if (scaleYChanged) shadowView.scaleY = sy
        val tx = targetView.translationX
        val translationXChanged = tx != shadowView.translationX
        if (translationXChanged) shadowView.translationX = tx
        val ty = targetView.translationY
        val translationYChanged = ty != shadowView.translationY
        if (translationYChanged) shadowView.translationY = ty
        // Changes made by the unconditional copies above, such as alpha or elevation, are not part
        // of this result.
        val other = geometryChanged or
                pivotXChanged or
                pivotYChanged or
                scaleXChanged or
                scaleYChanged or
                translationXChanged or
                translationYChanged
        overlayView.endUpdate(shadowView, updateToken)
        return (matrixChanged or other)
    }
}
