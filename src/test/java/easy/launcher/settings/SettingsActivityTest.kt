/*
 * Drives SettingsActivity and its LauncherSettingsFragment through Robolectric. The tests check
 * that options are written to LauncherPrefs, that rows start the expected intents, and that some
 * settings reach the home screen. open builds the activity, idles so the fragment is attached, and
 * returns both. Tests that must pause, stop or destroy the activity keep the controller instead.
 * setUp initialises test Firebase and resets the koin-compose defaults. stop stops Koin, forgets
 * cached API instances and resets those defaults again, so each test starts from the same state.
 */
package easy.launcher.settings

import android.app.AppOpsManager
import android.app.Application
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.preference.Preference
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.SwitchPreference
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.mikepenz.aboutlibraries.ui.LibsActivity
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.preference.MaterialListPreference
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.freshKoinComposeDefaults
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher

/** The settings screen as the program opens it: its options are stored and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class SettingsActivityTest {
    /**
     * A getter, so each use calls getInstance again instead of holding one instance.
     */
    private val prefs get() = LauncherPrefs.Instance.getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun setUp() {
        initTestFirebase(ApplicationProvider.getApplicationContext())
        // The home screen's -1 page composes with koin-compose, whose defaults outlive a test's Koin.
        freshKoinComposeDefaults()
    }

    @After
    fun stop() {
        stopKoin()
        forgetApiInstances()
        freshKoinComposeDefaults()
    }

    private fun open(): Pair<SettingsActivity, SettingsActivity.LauncherSettingsFragment> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Idling lets the fragment transaction commit, so findFragmentById can find the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        return activity to fragment as SettingsActivity.LauncherSettingsFragment
    }

    @Test
    fun aSwitchIsStoredAndTheHomeScreenIsToldToRedraw() {
        val (_, fragment) = open()
        val slider = fragment.findPreference<SwitchPreference>("workspace_emergency_slider_enabled")!!
        // Unset, the slider shows as on.
        assertTrue(slider.isChecked)

        slider.performClick()

        assertFalse(prefs.get("workspace_emergency_slider_enabled", true))
        // Changing the switch also sets positive_one_dirty, the flag that tells the home screen to
        // redraw.
        assertTrue(prefs.get("positive_one_dirty", false))
        // Read back by a new screen.
        val (_, again) = open()
        // The second screen reads the stored false.
        assertFalse(again.findPreference<SwitchPreference>("workspace_emergency_slider_enabled")!!.isChecked)
    }

    @Test
    fun aFreshScreenListsTheHotSeatsAppsAndShowsTheSwitchesAsTheLauncherReadsThemUnset() {
        val (_, fragment) = open()
        assertNotNull(fragment.findPreference<HotseatShortcutsPreference>("hotseat_shortcuts"))
        // Each of these keys is unset in a fresh test, and its switch must show on.
        for (key in listOf("all_apps_grid_enabled", "theme_use_wallpaper_colors",
                "notifications_current_conditions_enabled", "notifications_search_bar_enabled")) {
            assertTrue(key, fragment.findPreference<SwitchPreference>(key)!!.isChecked)
        }
    }

    @Test
    fun theDeviceSettingsTipShowsOnceTheToolbarIsLaidOut() {
        val (activity, _) = open()
        // The tip's shown state is stored under its key in the spotlight preferences file.
        val spotlight = activity.getSharedPreferences("spotlight", android.content.Context.MODE_PRIVATE)
        // The tip waits for the toolbar's layout, so another idle runs that step.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(spotlight.getBoolean("settings.menu.device_settings", false))
        assertTrue(shadowOf(activity.application).latestPopupWindow!!.isShowing)
    }

    @Test
    fun aChosenClockAlignmentMovesTheHomeScreensClock() {
        val (_, fragment) = open()
        fragment.findPreference<MaterialListPreference>("workspace_clock_alignment")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Item 0 of the alignment dialog stores START.
        assertEquals("START", prefs.get("workspace_clock_alignment", null as String?))

        val app = ApplicationProvider.getApplicationContext<Application>()
        // The launcher starts already onboarded, so it shows the home screen with its clock.
        prepareOnboardedLauncher(app)
        val launcher = startLauncher(app).get()
        val clock = launcher.findViewById<android.view.View>(R.id.clock_time)!!
        // START gives the clock a horizontal bias of exactly 0 in its constraint layout params.
        assertEquals(0f, (clock.layoutParams as ConstraintLayout.LayoutParams).horizontalBias, 0f)
    }

    @Test
    fun theDefaultHomeRowOpensTheHomeSettingsWhileTheRoleIsNotHeld() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The role is available but not held, so the row stays visible.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val (activity, fragment) = open()
        val row = fragment.findPreference<Preference>("pref_set_as_default")!!
        assertTrue(row.isVisible)

        row.performClick()

        // The home settings are started for a result, so they are read from that queue.
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aRecentAppsModeWithoutUsageAccessOpensItsSettingsAndComesBackOnceGranted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val appOps = app.getSystemService(AppOpsManager::class.java)!!
        // MODE_DEFAULT leaves usage access ungranted, so picking a mode that needs it sends the
        // user to the usage access settings.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        // The controller is kept so that the activity can be destroyed after the wait.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsActivity.LauncherSettingsFragment
        fragment.findPreference<MaterialListPreference>("workspace_mru_mode")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        // It is started through the application context, so the application shadow records it.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Once access is granted the settings screen should come back. The loop polls every 100 ms
        // with real sleeps, for at most five seconds.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val end = System.currentTimeMillis() + 5_000
        var back: Intent? = null
        while (back == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            back = shadowOf(app).nextStartedActivity
        }
        // The activity is destroyed before the assertion, so it is torn down whether or not the
        // check passes.
        controller.pause().stop().destroy()
        assertEquals(SettingsActivity::class.java.name, back?.component?.className)
    }

    @Test
    fun aSettingThatWaitsForARestartRestartsTheAppAsTheScreenCloses() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsActivity.LauncherSettingsFragment
        fragment.findPreference<SwitchPreference>("all_apps_grid_enabled")!!.performClick()
        // Nothing restarts at the click itself.
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())

        // Leaving the screen is what triggers the restart.
        controller.pause().stop()

        // The app's launch screen, in a fresh task.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val restart = shadowOf(controller.get()).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        // Both flags must be set. Masking with the pair ignores any other flags the intent
        // carries.
        val freshTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(freshTask, restart.flags and freshTask)
    }

    @Test
    fun theAboutRowsOpenTheirPagesAndTheLicencesList() {
        val (activity, fragment) = open()
        // Both legal rows open the privacy policy's address.
        val pages = mapOf("faq" to R.string.faq_url, "terms_of_service" to R.string.privacy_policy_url, "privacy_policy" to R.string.privacy_policy_url)
        // Each row must start a VIEW intent whose data is the address in its string resource. The
        // key serves as the assertion message.
        for ((key, address) in pages) {
            fragment.findPreference<Preference>(key)!!.performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(key, Intent.ACTION_VIEW, opened?.action)
            assertEquals(key, Uri.parse(activity.getString(address)), opened?.data)
        }

        fragment.findPreference<Preference>("open_source_software")!!.performClick()

        // The open source row opens the AboutLibraries list activity.
        assertEquals(LibsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theKeyboardRowOpensTheKeyboardSettingsAndComesBackOnceTheKeyboardIsEnabled() {
        val (activity, fragment) = open()
        fragment.findPreference<Preference>("set_as_default_ime")!!.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity?.action)

        // The screen waits for an input method of this package to be enabled.
        val keyboard = InputMethodInfo(activity.packageName, "easy.launcher.Keyboard", "Keyboard", null)
        shadowOf(activity.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(keyboard))
        // Advancing the main looper by 200 ms runs the screen's delayed work, which sees the
        // enabled keyboard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val back = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, back?.component?.className)
        // CLEAR_TOP brings back the existing settings screen instead of stacking another one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Test
    fun sevenVolumeDownPressesShowTheDeveloperOptions() {
        val (activity, fragment) = open()
        val press = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
        // Each of the first six presses is consumed, with onKeyDown returning true, yet the
        // developer row stays hidden.
        repeat(6) { assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, press)) }
        assertNull(fragment.findPreference<Preference>("dev_options"))

        // The seventh press adds the row and stores developer_mode_enabled.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, press)

        assertNotNull(fragment.findPreference<Preference>("dev_options"))
        assertTrue(prefs.get("developer_mode_enabled", false))
    }

    @Test
    fun aDeveloperIdRowSharesTheIdAsPlainText() {
        val (activity, fragment) = open()
        val press = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)
        // Seven presses unlock the developer rows.
        repeat(7) { activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, press) }

        fragment.findPreference<Preference>("dev_braze_device_id")!!.performClick()

        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("text/plain", shared.type)
    }

    @Test
    fun theDrawersSettingsItemOpensTheSettings() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Clearing the WorkManager delegate lets initialize run again with a plain configuration.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // With terms and welcome marked done, the launcher opens to the home screen.
        prefs.put("terms_accepted", true, sync = true)
        prefs.put("welcome_complete", true, sync = true)
        val launcher = startLauncher(app).get()
        val drawer = launcher.binding.allAppsContainer
        drawer.open("test")
        // The drawer opens with an animation, so frames are advanced until it reports expanded.
        idleFramesUntil(10_000) { drawer.isExpanded }

        // The item closes the drawer, and the settings open once it is hidden.
        assertTrue(drawer.allAppsToolbar.menu.performIdentifierAction(R.id.item_settings, 0))
        idleFramesUntil(10_000) { shadowOf(launcher).peekNextStartedActivity() != null }

        assertEquals(SettingsActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
        // By the time the settings start, the drawer has closed.
        assertFalse(drawer.isExpanded)
    }
}
