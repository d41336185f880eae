/*
 * Checks LauncherPrefs against the app's stored preferences. Values written through one instance
 * are read back by new instances, so they are not held per object. getMruMode maps a stored name
 * to an MruMode and returns the given default for an unknown name. The monochrome wallpaper theme
 * needs both monochrome icons and wallpaper colours on. Creating an instance removes the
 * lock-screen search bar key and resets the search bar's timestamp.
 */
package easy.launcher.settings

import easy.launcher.data.mru.MruMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherPrefsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun termsAcceptedAndWelcomeCompleteAreReadBackByTheStartGates() {
        val gate = LauncherPrefs(app)
        assertFalse(gate.get("terms_accepted", false))
        assertFalse(gate.get("welcome_complete", false))

        // What WelcomeActivity and WelcomeWizardActivity store on finishing.
        LauncherPrefs(app).put("terms_accepted", true)
        LauncherPrefs(app).put("welcome_complete", true)

        val later = LauncherPrefs(app)
        assertTrue(later.get("terms_accepted", false))
        assertTrue(later.get("welcome_complete", false))
    }

    @Test
    fun mruModeOptionIsReadBackAndAnUnknownNameFallsBackToTheDefault() {
        val prefs = LauncherPrefs(app)
        // Nothing is stored yet, so the default passed in comes back.
        assertEquals(MruMode.MOST_RECENTLY_USED, prefs.getMruMode(MruMode.MOST_RECENTLY_USED))
        prefs.put("workspace_mru_mode", MruMode.DISABLED.name)
        assertEquals(MruMode.DISABLED, LauncherPrefs(app).getMruMode(MruMode.MOST_RECENTLY_USED))
        prefs.put("workspace_mru_mode", "NO_SUCH_MODE")
        // This default differs from the one used above, which shows that the fallback is the
        // argument and not a fixed mode.
        assertEquals(MruMode.MOST_LAUNCHED, prefs.getMruMode(MruMode.MOST_LAUNCHED))
    }

    @Test
    fun monochromeThemeNeedsWallpaperColoursAndMonochromeIcons() {
        val prefs = LauncherPrefs(app)
        // Unset, wallpaper colours count as on but monochrome icons count as off, so enabling only
        // the icons turns the theme on.
        assertFalse(prefs.shouldUseMonochromeWallpaperTheme())
        prefs.put("theme_use_monochrome_icons", true)
        assertTrue(prefs.shouldUseMonochromeWallpaperTheme())
        prefs.put("theme_use_wallpaper_colors", false)
        assertFalse(prefs.shouldUseMonochromeWallpaperTheme())
    }

    @Test
    fun constructionDropsTheLockScreenSearchBarKeyAndResetsItsTimestamp() {
        val prefs = LauncherPrefs(app)
        prefs.put("notifications_search_bar_on_lockscreen", true)
        // Any non-zero value makes the reset to 0 visible.
        prefs.setLastModifiedTimestamp("notifications_search_bar_enabled", 5L)

        val again = LauncherPrefs(app)
        assertFalse("notifications_search_bar_on_lockscreen" in again)
        assertEquals(0L, again.getLastModifiedTimestamp("notifications_search_bar_enabled"))
    }
}
