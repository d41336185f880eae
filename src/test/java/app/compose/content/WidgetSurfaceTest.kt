/*
 * Puts a WidgetSurface with a Text child on a plain ComponentActivity, which sets up none of the
 * app's settings. It checks that the child's text appears in the semantics tree and that the
 * surface's click action calls the given lambda once.
 */
package app.compose.content

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot
import testsupport.find

@RunWith(RobolectricTestRunner::class)
class WidgetSurfaceTest {

    @Test
    fun withoutSettingsTheSurfaceFallsBackAndStillShowsAndClicks() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The click lambda counts its calls so the test can check that the surface forwards
        // exactly one.
        activity.setContent { WidgetSurface(Modifier, Alignment.Center, { clicks++ }) { Text("widget") } }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertNotNull(find(root) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "widget" })
        // This takes the first node that has an OnClick action and invokes it directly, as an
        // accessibility click would, instead of dispatching a touch.
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
