package tileview

import android.view.View

/**
 * Stand-in (the crop and tile engine, see easy.launcher.wallpaper.preview.TileSource): asks the
 * crop [view] to redraw when tiles come in.
 */
class RenderInvalidator(@JvmField val view: View) {
    fun invalidate() = view.postInvalidate()
}
