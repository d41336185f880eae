package app.tasks

import android.content.Context
import easy.launcher.wallpaper.preview.BitmapTexture
import easy.launcher.wallpaper.preview.TileSource

/**
 * Stand-in for the crop and tile engine's region tile source (see
 * easy.launcher.wallpaper.preview.TileSource): the size of the loaded [source], unrotated, and no
 * preview texture; [buffer] (the decoders' shared buffer) is not used.
 */
class ImageTileSource(context: Context, source: BitmapSource?, buffer: ByteArray) : TileSource {
    private val width = source?.imageWidth ?: 0
    private val height = source?.imageHeight ?: 0

    override fun getImageWidth(): Int = width

    override fun getImageHeight(): Int = height

    override fun getRotation(): Int = 0

    override fun getTexture(): BitmapTexture? = null
}
