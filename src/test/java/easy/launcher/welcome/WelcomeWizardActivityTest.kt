package easy.launcher.welcome

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.TitleSubtitleBinding
import easy.launcher.LauncherApplication
import easy.launcher.Launcher
import easy.launcher.R
import easy.launcher.settings.LauncherPrefs
import easy.launcher.welcome.page.HomeRolePage
import easy.launcher.welcome.page.NotificationPermissionPage
import easy.launcher.welcome.page.WelcomeFinalPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.PHONE
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.overlapping
import testsupport.placeInWindow
import testsupport.tapAtItsPlace

/** The welcome wizard as the terms screen opens it on a first run: its first page asks for the home role. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class WelcomeWizardActivityTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        initTestFirebase(context)
        freshUiDispatcher()
        // The app's own home activity is in the manifest: another home app is the default, or the
        // wizard leaves out its home role page.
        val otherHome = ComponentName("com.example.otherhome", "com.example.otherhome.Home")
        shadowOf(context.packageManager).addActivityIfNotPresent(otherHome)
        shadowOf(context.packageManager).addIntentFilterForActivity(otherHome, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun open(): WelcomeWizardActivity {
        val activity = Robolectric.buildActivity(WelcomeWizardActivity::class.java).setup().get()
        val pager = activity.binding!!.viewPager
        val title = context.getString(R.string.welcome_page_home_role_step_1_description)
        idleFramesUntil(10_000, listOf(pager)) {
            findRoot(pager)?.semanticsOwner?.unmergedRootSemanticsNode?.findText(title) != null
        }
        assertTrue(WelcomeWizardActivity.getPageFragment(pager) is HomeRolePage)
        return activity
    }

    @Test
    fun continueOnTheFirstPageAsksForTheHomeRole() {
        shadowOf(context.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val activity = open()
        // The first page gets no page change: its button and back icon are the layout's.
        assertEquals(context.getString(R.string.continue_loud), activity.binding!!.skipButton.text.toString())
        assertNotNull(activity.binding!!.backButton.drawable)

        activity.binding!!.skipButton.performClick()

        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals(0, activity.binding!!.viewPager.currentItem)
    }

    /** The home key closes the system dialogs: the wizard's HomePressReceiver asks for the role while it can be had. */
    @Test
    fun homePressAsksForTheHomeRoleOrElseCompletesTheWelcome() {
        shadowOf(context.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val activity = open()
        val prefs = LauncherPrefs.Instance.getInstance(activity)

        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertFalse(prefs.get("welcome_complete", false))

        shadowOf(context.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_HOME)
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.get("welcome_complete", false))
    }

    @Test
    fun withoutTheRoleContinueGoesToTheNextPage() {
        val activity = open()

        activity.binding!!.skipButton.performClick()

        val pager = activity.binding!!.viewPager
        assertEquals(1, pager.currentItem)
        assertTrue(WelcomeWizardActivity.getPageFragment(pager) is NotificationPermissionPage)
        assertEquals(context.getString(R.string.continue_loud), activity.binding!!.skipButton.text.toString())
    }

    @Test
    fun aUserWhoGrantsEachStepIsTakenThroughEveryPageAndTheLastOneOpensTheLauncher() {
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        )
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val activity = open()
        val pager = activity.binding!!.viewPager

        // The home role page (no role here), notifications, location, usage access, then the last page.
        repeat(4) { activity.binding!!.skipButton.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, pager.currentItem)
        assertTrue(WelcomeWizardActivity.getPageFragment(pager) is WelcomeFinalPage)
        assertFalse(LauncherPrefs.Instance.getInstance(context).get("welcome_complete", false))

        activity.binding!!.skipButton.performClick()

        assertTrue(LauncherPrefs.Instance.getInstance(context).get("welcome_complete", false))
        assertEquals(Launcher::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    /** Each view is shown, with a size, inside the activity's window. */
    private fun assertInsideWindow(activity: Activity, vararg views: View) {
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        views.forEach {
            assertTrue("$it shown", it.isShown && it.width > 0 && it.height > 0)
            assertTrue("$it at ${it.placeInWindow()}", window.contains(it.placeInWindow()))
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun fromTheSecondPageTheBackArrowShowsApartAndATapOnItGoesBackAPage() {
        val activity = open()
        val binding = activity.binding!!

        binding.skipButton.performClick()
        idleFramesUntil(10_000, listOf(binding.viewPager)) { binding.backButton.isShown && binding.backButton.width > 0 }
        assertEquals(1, binding.viewPager.currentItem)
        assertInsideWindow(activity, binding.backButton, binding.viewPager, binding.skipButton)
        assertEquals(emptyList<String>(), overlapping(binding.backButton, binding.viewPager, binding.skipButton))
        // The indicator's dots lie below Continue.
        assertTrue(binding.pageIndicator.placeInWindow().top >= binding.skipButton.placeInWindow().bottom)

        // A finger on the back arrow's spot, through the window as Android delivers it.
        binding.backButton.tapAtItsPlace()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.viewPager.currentItem)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theDotsMarkTheFirstPageTheSecondAfterContinueAndTheFirstAgainAfterTheBackArrow() {
        val binding = open().binding!!
        val indicator = binding.pageIndicator
        assertEquals(binding.viewPager.adapter!!.count, indicator.dots.size)
        // The marker is drawn last, over the dot of the current page.
        val marker = indicator.getChildAt(indicator.childCount - 1)
        fun marked() = indicator.dots.indexOfFirst { it.placeInWindow() == marker.placeInWindow() }
        assertEquals(0, marked())

        binding.skipButton.tapAtItsPlace()
        // Robolectric draws no frames: each frame steps the pager's settling scroll, as its draw would.
        fun settlesOn(page: Int) = idleFramesUntil(10_000, listOf(binding.viewPager)) { binding.viewPager.computeScroll(); marked() == page }
        settlesOn(1)
        binding.backButton.tapAtItsPlace()
        settlesOn(0)
        // The springs' frame handler outlives the test: the marker comes to rest before it ends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }

    /**
     * The other welcome variant's pages draw a title, a message and a card with the page's steps, as
     * the app permissions page draws itself (the pager cannot show that variant: its home role and
     * keyboard pages lack their strings in this build).
     */
    @Test
    @Config(qualifiers = PHONE)
    fun aTitleMessageAndStepsPageShowsEachApart() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = AppPermissionsWelcomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val card = page.requireView().requireViewById<View>(R.id.container_card)
        idleFramesUntil(10_000) { page.adapter.itemCount > 0 && !page.requireView().isLayoutRequested }
        val texts = DataBindingUtil.getBinding<TitleSubtitleBinding>(page.requireView())!!
        assertEquals(context.getString(R.string.welcome_page_app_permissions_title), texts.secondaryTextView.text.toString())
        assertEquals(context.getString(R.string.welcome_page_app_permissions_subtitle), texts.primaryTextView.text.toString())

        assertEquals(emptyList<String>(), overlapping(texts.secondaryTextView, texts.primaryTextView, card))
        assertInsideWindow(host, texts.secondaryTextView, texts.primaryTextView, card)
    }
}
