package imagetiles

import android.graphics.Bitmap

/** One tile of the image: its decoded [bitmap] and, while queued, the [next] tile. */
class Tile(@JvmField var bitmap: Bitmap?) {
    @JvmField var next: Tile? = null
    /** True while the tile's texture is uploaded. */
    @JvmField var textureLoaded = false

    /** Drops the tile's texture. */
    fun release() {
        textureLoaded = false
    }

    /** Hands the bitmap back to the shared pool. */
    fun freeBitmap() {
        bitmap?.let { TiledImageRenderer.TILE_POOL.release(it) }
        bitmap = null
    }
}
