package easy.launcher.wallpaper.preview

import android.graphics.Bitmap

/**
 * Stand-in (the crop and tile engine, see [TileSource]): a tile source's preview texture over its
 * [bitmap]; [release] drops the texture (there is no GL texture here).
 */
class BitmapTexture(@JvmField val bitmap: Bitmap?) {
    fun release() {}
}
