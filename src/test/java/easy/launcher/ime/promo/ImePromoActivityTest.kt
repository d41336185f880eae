package easy.launcher.ime.promo

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import com.android.inputmethod.keyboard.KeyboardThemeResolver
import com.android.inputmethod.latin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class ImePromoActivityTest {
    // The promo logs its events through the program's analytics, which read the application from Koin.
    @Before
    fun start() = startTestApp(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = stopKoin()

    private fun promo(action: String): Intent =
        Intent(ApplicationProvider.getApplicationContext(), ImePromoActivity::class.java)
            .setAction(action).putExtra("start_from", "push")

    @Test
    fun notificationClickShowsTheStepsAndStoresTheChoices() {
        val activity = Robolectric.buildActivity(ImePromoActivity::class.java, promo("ACTION_CLICK")).setup().get()
        val binding = activity.binding!!
        val store = PreferenceStore.getInstance(activity)

        val themeNames = activity.resources.getStringArray(R.array.keyboard_theme_entry_values)
        binding.keyboardThemeSpinner.onItemSelectedListener!!
            .onItemSelected(binding.keyboardThemeSpinner, null, 1, 1L)
        val themeId = KeyboardThemeResolver.KEYBOARD_THEMES.first { it.themeName == themeNames[1] }.themeId
        assertEquals(themeId.toString(), store.preferences.getString("pref_keyboard_theme_20140509", null))

        binding.showVoiceKeyOption.performClick()
        assertFalse(binding.showVoiceKeyOption.isChecked)
        assertFalse(store.get("pref_voice_input_key", true))

        binding.setupStep1.performClick()
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(activity).nextStartedActivity.action)

        binding.setupComplete.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun optOutIsStoredAndFinishesBeforeTheLayout() {
        val activity = Robolectric.buildActivity(ImePromoActivity::class.java, promo("ACTION_DND")).setup().get()

        assertTrue(PreferenceStore.getInstance(activity).get("ime_promo_opted_out", false))
        assertTrue(activity.isFinishing)
        assertNull(activity.binding)
    }
}
