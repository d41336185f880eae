package croptiles

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.LongSparseArray
import androidx.core.util.Pools

/**
 * The tile renderer of easy.launcher.wallpaper.preview.CropView: tiles wait in [pendingQueue] for [decoderThread], decoded tiles
 * wait in [activeQueue], spare ones in [freeQueue], and [activeTiles] are those of [tileRange].
 * app.callbacks.TaskRunnable's kind 2 stops the decoder and frees every tile.
 */
class TiledImageRenderer {
    @JvmField var stopped = false
    @JvmField val decoderThread = Thread()
    @JvmField val queueLock = Any()
    @JvmField val pendingQueue = TileQueue()
    @JvmField val activeQueue = TileQueue()
    @JvmField val freeQueue = TileQueue()
    @JvmField val activeTiles = LongSparseArray<Tile>()
    @JvmField val tileRange = Rect()

    companion object {
        /** Bitmaps of freed tiles, kept for the next tiles to decode into. */
        @JvmField val TILE_POOL = Pools.SynchronizedPool<Bitmap>(64)
    }
}
