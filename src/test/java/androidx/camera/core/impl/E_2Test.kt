package androidx.camera.core.impl

import android.app.Activity
import android.net.Uri
import app.tasks.BitmapSource
import easy.launcher.wallpaper.preview.`BitmapRegionTileSource$BitmapSource$State` as State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Kind 20: the wallpaper preview's load result, posted once its picture source has loaded. */
@RunWith(RobolectricTestRunner::class)
class E_2Test {

    private fun loaded(state: State): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = BitmapSource(activity, Uri.parse("content://pictures/1")).apply { this.state = state }
        E_2(20, source, activity).run()
        return activity
    }

    @Test
    fun aPictureThatFailedToLoadIsReportedAndClosesThePreview() {
        val activity = loaded(State.ERROR_LOADING)
        assertTrue(activity.isFinishing)
        assertEquals("Couldn't load the picture", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLoadedPictureKeepsThePreviewOpen() {
        val activity = loaded(State.LOADED)
        assertFalse(activity.isFinishing)
        assertEquals(null, ShadowToast.getLatestToast())
    }
}
