package easy.launcher.qrscanner.fragment.main

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import com.mikepenz.aboutlibraries.ui.LibsActivity
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutPreferenceFragmentTest {

    /** The scanner's pager shows the about screen as its last tab; here it is added to a plain activity. */
    private fun aboutScreen(): Pair<FragmentActivity, AboutPreferenceFragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_EasyLauncher)
        val activity = controller.setup().get()
        val fragment = AboutPreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun theLicencesEntryOpensTheLibraryList() {
        val (activity, fragment) = aboutScreen()

        fragment.findPreference<Preference>("qr_about_licenses")!!.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LibsActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun theTermsAndPrivacyEntriesOpenDifferentPages() {
        val (activity, fragment) = aboutScreen()

        fragment.findPreference<Preference>("qr_about_terms")!!.performClick()
        val terms = shadowOf(activity).nextStartedActivity
        fragment.findPreference<Preference>("qr_about_privacy")!!.performClick()
        val privacy = shadowOf(activity).nextStartedActivity

        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://vendor.example/terms.html", terms.dataString)
        assertEquals("https://vendor.example/privacy.html", privacy.dataString)
    }
}
