/*
 * Drives WelcomeActivity through Robolectric under LauncherApplication. Pressing Continue must
 * store terms_accepted, start the wizard and finish the activity. Back and a long press must leave
 * it open with nothing stored. When the terms are already accepted, the activity must hand over to
 * the wizard without inflating any content. setUp prepares Firebase before any activity is built,
 * and tearDown stops Koin so that the next test's application can start it again.
 */
package easy.launcher.welcome

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.WelcomeBindingBase
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.settings.LauncherPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.initTestFirebase

/** The terms screen: a new user accepts the terms and goes on to the wizard; a returning one skips it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class WelcomeActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Compared with the class name in the started intent's component.
     */
    private val wizard = "easy.launcher.welcome.WelcomeWizardActivity"

    @Before
    fun setUp() {
        initTestFirebase(context)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueAcceptsTheTermsAndOpensTheWizard() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The inflated layout is the first child of the content frame, and its binding is looked
        // up from that view.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<WelcomeBindingBase>(root)!!
        assertEquals(context.getString(R.string.welcome_privacy_text), binding.subtitle.text.toString())
        assertEquals(context.getString(R.string.welcome_title), activity.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(context.getString(R.string.welcome_subtitle), activity.requireViewById<TextView>(R.id.subtitle).text.toString())
        // Before any tap, no activity has been started.
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.continueButton.performClick()

        // Read with a default of false, so a key that was never written counts as not accepted.
        assertTrue(LauncherPrefs.Instance.getInstance(context).get("terms_accepted", false))
        assertEquals(wizard, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAndALongPressDoNotPassTheTerms() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<WelcomeBindingBase>(root)!!

        // Back is pressed first; the assertions below show that it neither finishes the activity
        // nor accepts the terms.
        activity.onBackPressedDispatcher.onBackPressed()
        // Outside a debuggable build the long press is not taken, so it accepts nothing.
        assertFalse(binding.continueButton.performLongClick())

        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(LauncherPrefs.Instance.getInstance(context).get("terms_accepted", false))
    }

    @Test
    fun acceptedTermsGoStraightToTheWizard() {
        // Written before the activity is built, so the activity finds it while it is being
        // created.
        LauncherPrefs.Instance.getInstance(context).put("terms_accepted", true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(wizard, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // An empty content frame shows that the activity left before setting any layout.
        assertEquals(0, activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
    }
}
