/*
 * Exercises ImePromoActivity from the intent that a topic push's notification carries.
 * pushedPromoClick feeds a push through MessagingService, then reads back the posted
 * notification's content intent. The first test builds the activity from that intent, checks the
 * step labels, and checks that the theme and voice-key choices land in PreferenceStore and the
 * analytics log. It then checks that step 1 opens input-method settings and that finishing closes
 * the screen. The second test sends ACTION_DND directly and expects an opt-out before any layout.
 * RecordingFirebaseAnalytics collects the logged events.
 */
package easy.launcher.ime.promo

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import com.android.inputmethod.keyboard.KeyboardThemeResolver
import com.android.inputmethod.latin.R
import com.google.firebase.messaging.RemoteMessage
import com.ralvolia.core.push.fcm.MessagingService
import easy.launcher.LauncherApplication
import easy.launcher.R as AppR
import easy.launcher.data.repository.EventLoggerImplTest.RecordingFirebaseAnalytics
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.core.context.stopKoin
import testsupport.initTestFirebase

/** The keyboard promo, opened as its notification opens it (a push on its topic), in the program's application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingFirebaseAnalytics::class])
class ImePromoActivityTest {

    // Its start logs through the program's Firebase analytics.
    @Before
    fun firebase() = initTestFirebase(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        // Clears the global Koin context so the next test's application can start its own.
        stopKoin()
        // The recorded events live in a shared static list, so they are cleared between tests.
        RecordingFirebaseAnalytics.logged.clear()
    }

    /** The click intent of the notification that a push on the promo's topic posts (ImePromoHandler, by the manifest's meta-data). */
    private fun pushedPromoClick(): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants the notification permission so that posting the promo's notification is
        // permitted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The process's one PreferenceStore may keep an earlier test's opt-out.
        PreferenceStore.getInstance(app).put("ime_promo_opted_out", false, sync = true)
        // The bundle's from value names the promo's topic path; setupService builds the service
        // through its lifecycle before the message is delivered.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/ime-promo")
            putString("title", "A new keyboard")
        }))
        // Nothing posted under NOTIFICATION_ID yields null here, and the next line then fails the
        // test.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(ImePromoHandler.NOTIFICATION_ID)
        // savedIntent is the Intent wrapped by the notification's PendingIntent.
        return shadowOf(posted.contentIntent).savedIntent
    }

    /**
     * Builds the activity's intent directly, with a chosen action and the push start_from extra,
     * without going through a notification.
     */
    private fun promo(action: String): Intent =
        Intent(ApplicationProvider.getApplicationContext(), ImePromoActivity::class.java)
            .setAction(action).putExtra("start_from", "push")

    @Test
    fun notificationClickShowsTheStepsAndStoresTheChoices() {
        val click = pushedPromoClick()
        assertEquals(ImePromoActivity::class.java.name, click.component?.className)
        val activity = Robolectric.buildActivity(ImePromoActivity::class.java, click).setup().get()
        // binding is set once the layout is inflated; the opt-out test shows it stays null when
        // the activity finishes first.
        val binding = activity.binding!!
        val store = PreferenceStore.getInstance(activity)
        // The expected strings are listed in the same order as the views read in the next
        // statement.
        val words = listOf(AppR.string.setup_step1_action, AppR.string.setup_step2_action, AppR.string.keyboard_theme,
            AppR.string.prefs_keyboard_height_scale, AppR.string.voice_input, AppR.string.keyboard_settings, AppR.string.setup_finish_action)
        assertEquals(words.map(activity::getString), binding.run {
            listOf(setupStep1, setupStep2, keyboardThemeTitle, keyboardHeightTitle, showVoiceKeyOption, setupMoreSettings, setupComplete)
        }.map { it.text.toString() })

        // Theme names come from the keyboard library's resources; the chosen name is resolved to
        // its id through KEYBOARD_THEMES, which is how it is stored.
        val themeNames = activity.resources.getStringArray(R.array.keyboard_theme_entry_values)
        // Calls the spinner's listener directly with position 1, as a user selection would.
        binding.keyboardThemeSpinner.onItemSelectedListener!!
            .onItemSelected(binding.keyboardThemeSpinner, null, 1, 1L)
        val themeId = KeyboardThemeResolver.KEYBOARD_THEMES.first { it.themeName == themeNames[1] }.themeId
        // The theme id is stored as a string under its preference key.
        assertEquals(themeId.toString(), store.preferences.getString("pref_keyboard_theme_20140509", null))
        // The stored choice is logged with its key and value (LambdaDispatcher kind 4).
        val logged = RecordingFirebaseAnalytics.logged.filter { it.first == "pref_changed" }.map { it.second!!.getString("key") to it.second!!.getString("value") }
        assertTrue(logged.toString(), "pref_keyboard_theme_20140509" to themeId.toString() in logged)

        // The voice key starts checked, so one click unchecks it. The store is read with a default
        // of true, so a key that was never written also fails.
        binding.showVoiceKeyOption.performClick()
        assertFalse(binding.showVoiceKeyOption.isChecked)
        assertFalse(store.get("pref_voice_input_key", true))

        binding.setupStep1.performClick()
        // Step 1 starts the system's input-method settings screen by action.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        binding.setupComplete.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optOutIsStoredAndFinishesBeforeTheLayout() {
        // ACTION_DND is the opt-out action; the intent is built directly, not taken from a
        // notification.
        val activity = Robolectric.buildActivity(ImePromoActivity::class.java, promo("ACTION_DND")).setup().get()

        assertTrue(PreferenceStore.getInstance(activity).get("ime_promo_opted_out", false))
        assertTrue(activity.isFinishing)
        // A null binding shows the activity finished before inflating its layout.
        assertNull(activity.binding)
    }
}
