package easy.launcher.wallpaper.preview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The photo preview's crop view: a frame over the image that the renderer of [rendererHolder]
 * draws in tiles. app.callbacks.TaskRunnable's kind 2 frees its tiles.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField val rendererHolder = RendererHolder()

    class RendererHolder {
        @JvmField var tileRenderer: croptiles.TiledImageRenderer? = null
    }
}
