package easy.launcher.wallpaper.preview

import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the photo preview's crop view of the crop and tile engine (see [TileSource]): a
 * frame that keeps the image state it is given ([renderState]: source, centre, rotation, scale)
 * and draws nothing (nor does its GL surface's renderer, gl.SurfaceRenderer); its crop is the
 * whole (rotated) image. app.callbacks.TaskRunnable's kind 2 frees the tiles of [rendererHolder]'s
 * renderer.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField val rendererHolder = RendererHolder()
    @JvmField val glSurfaceView = GLSurfaceView(context).apply {
        setEGLContextClientVersion(2)
        setRenderer(gl.SurfaceRenderer(this@CropView, 0))
        renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }
    /** Run on the GL thread when the activity ends; there are no textures to free. */
    @JvmField var cleanupTask = Runnable {}
    @JvmField val lock = Any()
    @JvmField var centerX = 0
    @JvmField var centerY = 0
    @JvmField val rotateMatrix = Matrix()
    @JvmField val inverseRotateMatrix = Matrix()

    init {
        addView(glSurfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val renderState: RendererHolder get() = rendererHolder
    val tileSource: TileSource? get() = rendererHolder.source
    val imageRotation: Int get() = rendererHolder.rotation
    val sourceDimensions: Point
        get() = Point(rendererHolder.source?.imageWidth ?: 0, rendererHolder.source?.imageHeight ?: 0)

    /** The part of the image the crop covers, in image pixels after rotation: all of it. */
    val crop: RectF
        get() {
            val size = floatArrayOf(sourceDimensions.x.toFloat(), sourceDimensions.y.toFloat())
            Matrix().apply { setRotate(imageRotation.toFloat()) }.mapPoints(size)
            return RectF(0f, 0f, Math.abs(size[0]), Math.abs(size[1]))
        }

    @JvmField var touchEnabled = false

    /** Takes a new state; the stand-in only redraws (nothing). */
    fun updateState(state: RendererHolder) {
        invalidate()
    }

    /** Fits the crop to a view of [width] x [height] over [source]; the stand-in keeps no scale. */
    fun updateLayout(width: Int, height: Int, source: TileSource?, resetScale: Boolean) {
        invalidate()
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    class RendererHolder {
        @JvmField var tileRenderer: croptiles.TiledImageRenderer? = null
        @JvmField var source: TileSource? = null
        @JvmField var centerX = 0
        @JvmField var centerY = 0
        @JvmField var rotation = 0
        @JvmField var scale = 0f
    }
}
