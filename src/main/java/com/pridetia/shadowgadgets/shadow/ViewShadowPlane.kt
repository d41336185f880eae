/*
 * A plane backed by one ShadowOverlayView, which it adds to or removes from a group overlay and
 * sizes from origin 0,0.
 */
package com.pridetia.shadowgadgets.shadow

import android.view.ViewGroup
import android.view.ViewGroupOverlay

abstract class ViewShadowPlane(group: ViewGroup) : ShadowPlaneBase(group) {

    val overlayView = ShadowOverlayView(this)

    override fun addOverlayView(overlay: ViewGroupOverlay) = overlay.add(overlayView)

    override fun removeOverlayView(overlay: ViewGroupOverlay) = overlay.remove(overlayView)

    override fun setSize(width: Int, height: Int) = overlayView.layout(0, 0, width, height)
}
