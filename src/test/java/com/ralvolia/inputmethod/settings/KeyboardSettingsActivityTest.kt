/*
 * Checks that KeyboardSettingsActivity hosts a preference fragment in its container, titled with
 * the keyboard settings string. It also checks that opening a sub-screen from a preference puts
 * that preference's title in the collapsing toolbar. Going back then restores the activity's
 * title. Each test builds the activity afresh through Robolectric.
 */
package com.ralvolia.inputmethod.settings

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class KeyboardSettingsActivityTest {

    @Test
    fun showsTheKeyboardPreferences() {
        val activity = Robolectric.buildActivity(KeyboardSettingsActivity::class.java).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.keyboard_settings_container) as PreferenceFragmentCompat
        assertNotNull(fragment.preferenceScreen)
        assertEquals(activity.getString(R.string.keyboard_settings), fragment.preferenceScreen.title)
    }

    @Test
    fun anOpenedScreenTitlesTheToolbarUntilBack() {
        val activity = Robolectric.buildActivity(KeyboardSettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.keyboard_settings_container) as PreferenceFragmentCompat
        val toolbar = activity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)!!
        // A preference naming a fragment class makes the tree click open that fragment on the back
        // stack; SettingsFragment is reused as the target.
        val pref = Preference(activity).apply {
            key = "layout"
            title = "Layout"
            this.fragment = KeyboardSettingsActivity.SettingsFragment::class.java.name
        }
        fragment.preferenceScreen.addPreference(pref)

        fragment.onPreferenceTreeClick(pref)
        // The fragment transaction runs on the main looper, so it is idled before the back stack
        // is counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        assertEquals("Layout", toolbar.title)

        activity.onBackPressedDispatcher.onBackPressed()
        // Back pops the one entry; the looper is idled again so the pop and the title change have
        // run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.title, toolbar.title)
    }
}
