package crop

import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import gl.TileRenderer

/**
 * Stand-in for the wallpaper preview's crop view of the crop and tile engine (see
 * easy.launcher.wallpaper.preview.TileSource): the activity builds it and sets its fields; it keeps
 * the image state of its [renderer] (source, centre, rotation, scale), draws nothing and ignores
 * pinches; its crop is the whole (rotated) image. app.callbacks.TaskRunnable's kind 8 frees the
 * tiles of [rendererHolder]'s renderer.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ScaleGestureDetector.OnScaleGestureListener {
    @JvmField var imageLoaded = false
    @JvmField var renderLock: Any = Any()
    @JvmField var releaseTask: Runnable = Runnable {}
    @JvmField var renderer = TileRenderer()
    lateinit var surfaceView: GLSurfaceView
    @JvmField var touchEnabled = false
    @JvmField var tempEdges = RectF()
    @JvmField var tempPoint = FloatArray(2)
    @JvmField var tempOffset = FloatArray(2)
    @JvmField var tempCenter = FloatArray(2)
    @JvmField var tempSize = FloatArray(2)
    @JvmField var tempScale = FloatArray(2)
    lateinit var scaleGestureDetector: ScaleGestureDetector
    @JvmField var rotateMatrix = Matrix()
    @JvmField var inverseRotateMatrix = Matrix()

    val rendererHolder: TileRenderer get() = renderer
    val imageRotation: Int get() = renderer.rotation
    val sourceDimensions: Point
        get() = Point(renderer.source?.imageWidth ?: 0, renderer.source?.imageHeight ?: 0)

    /** The part of the image the crop covers, in image pixels after rotation: all of it. */
    val crop: RectF
        get() {
            val size = floatArrayOf(sourceDimensions.x.toFloat(), sourceDimensions.y.toFloat())
            Matrix().apply { setRotate(imageRotation.toFloat()) }.mapPoints(size)
            return RectF(0f, 0f, Math.abs(size[0]), Math.abs(size[1]))
        }

    override fun onScale(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

    override fun onScaleEnd(detector: ScaleGestureDetector) {}
}
