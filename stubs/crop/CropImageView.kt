package crop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The wallpaper preview's crop view: a frame over the image that the renderer of
 * [rendererHolder] draws in tiles. app.callbacks.TaskRunnable's kind 8 frees its tiles.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField val rendererHolder = RendererHolder()

    class RendererHolder {
        @JvmField var tileRenderer: imagetiles.TiledImageRenderer? = null
    }
}
