package gl

import easy.launcher.wallpaper.preview.TileSource
import tileview.RenderInvalidator

/**
 * Stand-in (the crop and tile engine, see easy.launcher.wallpaper.preview.TileSource): the
 * wallpaper preview's image state, which the crop view keeps: the [source] shown, its centre,
 * rotation and scale, the tile renderer that frees its tiles, and the listener told to redraw.
 */
class TileRenderer {
    @JvmField var tileRenderer: imagetiles.TiledImageRenderer? = imagetiles.TiledImageRenderer()
    @JvmField var invalidateListener: RenderInvalidator? = null
    @JvmField var source: TileSource? = null
    @JvmField var centerX = 0
    @JvmField var centerY = 0
    @JvmField var rotation = 0
    @JvmField var scale = 0f
}
