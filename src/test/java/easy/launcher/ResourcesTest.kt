/*
 * Checks the app's resources as Robolectric loads them. It reads the manifest's package, theme and
 * label, inflates a layout by the id that LayoutResources holds, and looks up a string and a
 * drawable through the ids in SpokenEmojiIds and DrawableIds. Each test hosts a plain
 * AppCompatActivity that setup creates and resumes, so the app theme and resources are in effect.
 */
package easy.launcher

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.res2.LayoutResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The resource step: manifest, theme and the ids that the code holds, read as Robolectric reads the app. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /**
     * setup drives the activity through create, start, post-create and resume, so it is fully
     * started.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun appStartsWithTheManifestAndItsTheme() {
        val activity = host()
        val app: ApplicationInfo = activity.applicationInfo
        assertEquals("easy.launcher", activity.packageName)
        assertEquals(R.style.Theme_EasyLauncher, app.theme)
        assertEquals("Launcher", activity.packageManager.getApplicationLabel(app).toString())
        // The support action bar exists because the app theme supplies one; ThemesTest covers the
        // NoActionBar variant.
        assertNotNull(activity.supportActionBar)
    }

    @Test
    fun layoutInflatesByItsHeldIdWithTheViewsItsBindingMaps() {
        val root = LayoutInflater.from(host()).inflate(LayoutResources.activity_web_article_title, null)
        assertEquals(ConstraintLayout::class.java, root.javaClass)
        // Data-binding layouts tag their root "layout/<name>_0" and their bound views "binding_N".
        // Finding these tags shows the layout was processed for binding.
        assertEquals("layout/activity_web_article_title_0", root.tag)
        val text: TextView = root.findViewWithTag("binding_1")
        assertNotNull(text)
    }

    @Test
    fun stringAndDrawableResolveAtTheirHeldIds() {
        val activity = host()
        assertEquals("An error occurred", activity.getString(SpokenEmojiIds.toast_an_error_occurred))
        // The held id must equal the generated R id itself, not merely resolve to the same text.
        assertEquals(R.string.toast_an_error_occurred, SpokenEmojiIds.toast_an_error_occurred)
        assertEquals("ic_baseline_close_24", activity.resources.getResourceEntryName(DrawableIds.ic_baseline_close_24))
        assertNotNull(activity.getDrawable(DrawableIds.ic_baseline_close_24))
    }
}
