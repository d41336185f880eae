package app.adapter.listeners

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.ads.activity.NativeAdOverlayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ad overlay's first frame slides it in; once the slide ends, the dismiss view closes it. */
@RunWith(RobolectricTestRunner::class)
class PreDrawCallbackTest {

    @Test
    fun theOverlaySlidesInOnItsFirstFrameAndThenMayBeDismissed() {
        NativeAdOverlayActivity.sharedAdState = null
        val intent = Intent(ApplicationProvider.getApplicationContext(), NativeAdOverlayActivity::class.java)
            .putExtra("title", "Headline")
        val overlay = Robolectric.buildActivity(NativeAdOverlayActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Only the slide-in's end listener (OverlayAnimationListener) sets this and arms the dismiss view.
        assertTrue(overlay.adRequested)
        overlay.binding!!.dismissView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(overlay.isFinishing)
    }
}
