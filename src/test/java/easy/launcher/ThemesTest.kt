/*
 * Checks the launcher themes. The app theme must map the workspace colour attributes onto the
 * Material error, on-error and on-surface colours, and must name a style for the workspace
 * container. The NoActionBar variant must let an activity install its own Toolbar as the support
 * action bar.
 */
package easy.launcher

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's themes: the launcher's own attributes (AttrRes) and the theme for activities with their own toolbar. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    @Test
    fun appThemeGivesTheWorkspaceAttributes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Reads one colour attribute from the activity's theme, returning 0 when it is unset, and
        // recycles the TypedArray afterwards.
        fun color(attr: Int) = activity.obtainStyledAttributes(intArrayOf(attr)).run { getColor(0, 0).also { recycle() } }
        // A non-zero value proves the attribute is set, so the equalities below cannot pass on two
        // unset zeros.
        assertNotEquals(0, color(AttrRes.workspaceColorWidgetError))
        assertEquals(color(androidx.appcompat.R.attr.colorError), color(AttrRes.workspaceColorWidgetError))
        assertEquals(color(com.google.android.material.R.attr.colorOnError), color(AttrRes.workspaceColorOnWidgetError))
        assertEquals(color(com.google.android.material.R.attr.colorOnSurface), color(R.attr.workspaceColorOnWidget))
        val style = TypedValue()
        // With resolveRefs set to true, resourceId holds the referenced resource, and its type
        // name must be "style".
        activity.theme.resolveAttribute(AttrRes.workspaceContainerStyle, style, true)
        assertEquals("style", activity.resources.getResourceTypeName(style.resourceId))
    }

    @Test
    fun noActionBarThemeTakesTheActivitysOwnToolbar() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that it applies when onCreate builds the window decor.
        // Under a theme that already supplies an action bar, AppCompat rejects
        // setSupportActionBar.
        val activity = controller.get().apply { setTheme(R.style.Theme_EasyLauncher_NoActionBar) }
        controller.setup()
        val toolbar = Toolbar(activity)
        activity.setContentView(toolbar)
        activity.setSupportActionBar(toolbar)
        toolbar.title = "t"
        // The toolbar's title shows through the support action bar only if the toolbar really
        // became it.
        assertEquals("t", activity.supportActionBar?.title)
    }
}
