package gl

import android.opengl.GLSurfaceView
import crop.CropImageView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Stand-in (the crop and tile engine, see easy.launcher.wallpaper.preview.TileSource): the GL
 * renderer of the crop view's surface; it draws nothing.
 */
class SurfaceRenderer(private val view: CropImageView, private val kind: Int) : GLSurfaceView.Renderer {
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

    override fun onDrawFrame(gl: GL10?) {}
}
