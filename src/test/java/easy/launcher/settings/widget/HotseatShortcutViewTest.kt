/*
 * Builds one HotseatShortcutView under the launcher theme and reads back its value text and badge
 * image by id, once for a chosen app and once for no app.
 */
package easy.launcher.settings.widget

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import easy.launcher.IdRes
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A hot seat slot in the settings shows the app it opens, or "(Default)" with no badge. */
@RunWith(RobolectricTestRunner::class)
class HotseatShortcutViewTest {
    /**
     * The view is built on a ContextThemeWrapper so that it resolves attributes from the launcher
     * theme. JUnit makes a new test instance for each method, so each test gets a fresh view.
     */
    private val view = HotseatShortcutView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher),
    )

    @Test
    fun chosenAppIsShownInBracketsWithItsBadge() {
        view.setValueText("Phone")
        view.setBadgeIcon(android.graphics.drawable.ColorDrawable())
        // The label given to setValueText comes back wrapped in brackets, so "Phone" reads as
        // "(Phone)".
        assertEquals("(Phone)", view.findViewById<TextView>(IdRes.value)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(IdRes.badge)!!.visibility)
    }

    @Test
    fun noAppShowsDefaultAndHidesTheBadge() {
        view.setValueText(null)
        view.setBadgeIcon(null)
        assertEquals("(Default)", view.findViewById<TextView>(IdRes.value)!!.text.toString())
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the row.
        assertEquals(View.GONE, view.findViewById<ImageView>(IdRes.badge)!!.visibility)
    }
}
