package gl

import android.opengl.GLSurfaceView
import android.view.View
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Stand-in (the crop and tile engine, see easy.launcher.wallpaper.preview.TileSource): the GL
 * renderer of a crop view's surface (crop.CropImageView, easy.launcher.wallpaper.preview.CropView);
 * it draws nothing.
 */
class SurfaceRenderer(private val view: View, private val kind: Int) : GLSurfaceView.Renderer {
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

    override fun onDrawFrame(gl: GL10?) {}
}
