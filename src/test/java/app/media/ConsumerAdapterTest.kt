package app.media

import android.graphics.SurfaceTexture
import android.view.Surface
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsumerAdapterTest {

    @Test
    fun cameraDoneWithTheSurfaceReleasesIt() {
        val texture = SurfaceTexture(0)
        val surface = Surface(texture)
        assertTrue(surface.isValid)

        // The preview's surface provider hands this consumer to the camera, which calls it with
        // its result once it no longer draws into the surface.
        ConsumerAdapter(0, surface, texture).accept(null)

        assertFalse(surface.isValid)
    }
}
