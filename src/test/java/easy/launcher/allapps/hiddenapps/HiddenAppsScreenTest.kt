/*
 * Drives the hidden-apps screens on the launcher application, whose Koin supplies their view
 * models. The tests cover the picker's result being stored, the picker's list and its Done item,
 * the list sorted by label with uninstalled apps pruned, the settings entry and the row buttons, a
 * failed launch, the password lock, the settings layout on a phone, and the drawer and most-used
 * apps leaving hidden apps out. Database work runs on Dispatchers.IO inside runBlocking, and
 * waitFor polls the main looper until a background result appears. After each test, Koin is
 * stopped and the password keys are removed, because the settings store outlives the test.
 */
package easy.launcher.allapps.hiddenapps

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.test.core.app.ApplicationProvider
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.binding.HiddenAppsActivityBinding
import app.binding.MultiLayoutBinding
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import common.SingletonHolder
import easy.launcher.R
import easy.launcher.data.mru.MruViewModel
import easy.launcher.settings.LauncherPrefs
import easy.launcher.settings.SettingsActivity
import model.AppInfo
import org.junit.Assert.assertNull
import prefs.getLauncherSettings
import testsupport.initTestFirebase
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import easy.launcher.IdRes
import easy.launcher.LauncherApplication
import easy.launcher.allapps.vm.AllAppsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.PHONE
import testsupport.installLauncherActivity
import testsupport.overlapping
import testsupport.placeInWindow

/** The hidden-apps screen, on the view models that the program's own Koin gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class HiddenAppsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Robolectric does not run Firebase's content provider, so Firebase is started by hand before
     * the screens use it.
     */
    @Before fun startFirebase() = initTestFirebase(app)

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        // The settings store outlives the test in this sandbox: later hidden apps are not locked.
        app.getLauncherSettings().run { remove("pref_hidden_apps_use_password"); remove("pref_hidden_apps_password") }
    }

    /**
     * Polls read until it returns non-null or ten seconds pass. It idles the main looper between
     * reads so that posted LiveData and UI work can run. A null result means the deadline passed.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives background threads, such as the database's, time to finish
            // before the next read.
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private fun install(packageName: String, label: String) {
        // Installs a package with only a label and an icon and no launcher activity. A label and
        // an icon are what the hidden list loads for each row.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        shadowOf(app.packageManager).setApplicationIcon(packageName, ColorDrawable())
    }

    @Test
    fun appsPickedInThePickerAreHidden() {
        // The activity is built but not created; the test uses only its view model and the result
        // callback.
        val activity = Robolectric.buildActivity(HiddenAppsActivity::class.java).get()
        val repository = activity.viewModel.repository
        // The drawer's model comes from the same Koin, on the same hidden apps.
        assertNotNull(GlobalContext.get().get<AllAppsViewModel>())

        // A cancelled result with null data comes first, and the test carries on only if it is
        // handled without throwing.
        HiddenAppsResultCallback(activity).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        val picked = Intent().putStringArrayListExtra("selected_packages", arrayListOf("com.example.secret"))
        // The OK result's selected_packages list is what gets stored.
        HiddenAppsResultCallback(activity).onActivityResult(ActivityResult(Activity.RESULT_OK, picked))

        // The insert finishes on a background thread, so the lookup is retried until the row
        // exists.
        val stored = waitFor { runBlocking(Dispatchers.IO) { repository.findByPackageName("com.example.secret") } }
        assertEquals("com.example.secret", stored!!.packageName)
    }

    @Test
    fun anAppTappedInThePickerIsHandedBackByDone() {
        installLauncherActivity(app, ComponentName("com.example.maps", "com.example.maps.Main"))
        // Its two view models come through HiddenAppsSelectViewModelFactory, from the launcher's Koin.
        val picker = Robolectric.buildActivity(HiddenAppsSelectActivity::class.java).setup().get()
        val list = picker.binding!!.recyclerView
        // The list fills asynchronously from the installed launcher activities, so the test waits
        // until it has at least one row.
        waitFor { list.adapter!!.itemCount.takeIf { it > 0 } }
        // Without a measure and a layout pass, the RecyclerView has no child views to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)
        val done = { picker.binding!!.toolbar.menu.findItem(IdRes.item_done).isVisible }
        // Done stays hidden while nothing is checked.
        assertFalse(done())

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap checks the app, and Done shows once an app is checked.
        assertEquals(listOf("com.example.maps"), picker.getSelectedPackages())
        assertTrue(done())
        shadowOf(picker).clickMenuItem(IdRes.item_done)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Done finishes the picker with RESULT_OK and the checked packages under
        // selected_packages, the key that the first test's result callback reads.
        assertEquals(arrayListOf("com.example.maps"), shadowOf(picker).resultIntent.getStringArrayListExtra("selected_packages"))
    }

    @Test
    fun hiddenAppsAreListedByLabelAndUninstalledOnesLeaveTheList() {
        // The view model is taken from Koin with no activity, so the test drives the list pipeline
        // itself.
        val viewModel = GlobalContext.get().get<HiddenAppsViewModel>()
        install("com.example.zed", "Zed")
        install("com.example.abc", "Abc")
        runBlocking(Dispatchers.IO) {
            // Runs the view model's insert block for three packages inside one scope, so all three
            // rows exist before the lookups. The package com.example.gone was never installed.
            `HiddenAppsViewModel$insertHiddenApp$1`(viewModel, arrayOf("com.example.zed", "com.example.gone", "com.example.abc")).invoke(this)
        }
        val hidden = runBlocking(Dispatchers.IO) { viewModel.repository.findByPackageName("com.example.gone") }!!
        // The entities are passed in the order zed, abc, gone, so a sorted result proves that
        // sorting happened.
        val entities = listOf("com.example.zed", "com.example.abc").map { runBlocking(Dispatchers.IO) { viewModel.repository.findByPackageName(it)!! } } + hidden

        // As the screen builds its list: labels and icons load, then the rows are sorted by label.
        @Suppress("UNCHECKED_CAST")
        val rows = (HiddenAppsCallback(viewModel, 0)(entities) as LiveData<List<HiddenAppUiModel>>).map { DispatchLambda(20)(it) as List<HiddenAppItem> }
        var shown: List<HiddenAppItem>? = null
        // observeForever makes the mapped LiveData active, and only then does the loading and
        // mapping run.
        rows.observeForever { shown = it }

        // Only the two installed apps appear, with Abc before Zed even though Zed was inserted
        // first.
        assertEquals(listOf("Abc", "Zed"), waitFor { shown }!!.map { it.model.label })
        // The app that is no longer installed has no label or icon, so it leaves the hidden list.
        val gone = waitFor { runBlocking(Dispatchers.IO) { viewModel.repository.findByPackageName("com.example.gone") }.let { if (it == null) true else null } }
        // waitFor polls until it gets a non-null value, so a deleted row maps to true and a
        // remaining row maps to null. true here means the row was removed within the deadline.
        assertEquals(true, gone)
    }

    @Test
    fun theSettingsOpenTheHiddenAppsWhoseRowButtonShowsAnAppAgain() {
        install("com.example.secret", "Secret")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Idling lets the preference fragment attach inside fragment_container before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        (settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat)
            .findPreference<Preference>("hidden_apps")!!.performClick()
        // The hidden_apps preference starts HiddenAppsActivity, and that same intent builds the
        // screen below.
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(HiddenAppsActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(HiddenAppsActivity::class.java, opened).setup().get()
        // The row is inserted after the screen is set up, so the list reacts to a change rather
        // than to its first load.
        runBlocking(Dispatchers.IO) { `HiddenAppsViewModel$insertHiddenApp$1`(screen.viewModel, arrayOf("com.example.secret")).invoke(this) }
        val list = screen.binding!!.recyclerView
        // layOut returns the laid-out rows, and waitFor retries until exactly one row exists; its
        // binding is read back from that view.
        val row = DataBindingUtil.getBinding<MultiLayoutBinding>(waitFor { layOut(list).singleOrNull() }!!)!!
        assertEquals("Secret", row.labelView!!.text.toString())
        assertEquals(app.getString(R.string.remove), (row.firstView as TextView).text.toString())
        val hide = app.getString(R.string.button_text_hide_apps)
        // Both hide controls carry the same text; only their visibility differs.
        assertEquals(listOf(hide, hide), (screen.binding as HiddenAppsActivityBinding).run { listOf(fab.text.toString(), hideButton.text.toString()) })
        assertTrue(screen.binding!!.emptyView.isGone)
        val shown = { (screen.binding as HiddenAppsActivityBinding).run { listOf(fab.isShown, hideButton.isShown) } }
        // One "Hide apps" control at a time: the fab while apps are hidden, the empty state's button once none are.
        assertEquals(listOf(true, false), shown())
        // Its button asks the picker for more apps to hide.
        screen.binding!!.fab.performClick()
        // The fab starts the picker for a result, so the selection returns through the result
        // callback.
        assertEquals(HiddenAppsSelectActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component?.className)

        (row.firstView as View).performClick()
        // The row's remove button deletes the hidden app, and the list shrinks to no rows.
        assertEquals(0, waitFor { layOut(list).size.takeIf { it == 0 } })
        assertNull(runBlocking(Dispatchers.IO) { screen.viewModel.repository.findByPackageName("com.example.secret") })
        // With nothing hidden, the empty view shows again.
        assertFalse(screen.binding!!.emptyView.isGone)
        // Idling lets the two buttons' visibility change run before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), shown())
    }

    /** A hidden app that has no launcher activity: a tap on its row says so, and the screen stays open. */
    @Test
    fun aTapOnAHiddenAppThatCannotStartShowsAnErrorAndTheScreenStays() {
        install("com.example.secret", "Secret")
        val screen = Robolectric.buildActivity(HiddenAppsActivity::class.java).setup().get()
        runBlocking(Dispatchers.IO) { `HiddenAppsViewModel$insertHiddenApp$1`(screen.viewModel, arrayOf("com.example.secret")).invoke(this) }
        val row = DataBindingUtil.getBinding<MultiLayoutBinding>(waitFor { layOut(screen.binding!!.recyclerView).singleOrNull() }!!)!!

        (row.containerView as View).performClick()
        // ShadowToast keeps the most recent toast, so its text is the launch failure's message.
        assertEquals(app.getString(R.string.toast_an_error_occurred), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPasswordSetInTheirSettingsLocksTheHiddenAppsUntilItIsEntered() {
        // The settings store is a process-wide singleton: made again from this test's application.
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(LauncherPrefs.Instance, null)
        // No password is stored yet, so this screen opens unlocked and its settings menu item can
        // be tapped.
        val screen = Robolectric.buildActivity(HiddenAppsActivity::class.java).setup().get()
        shadowOf(screen).clickMenuItem(IdRes.item_settings)
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(HiddenAppsSettingsActivity::class.java.name, opened.component?.className)

        val settings = Robolectric.buildActivity(HiddenAppsSettingsActivity::class.java, opened).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(IdRes.settings_fragment) as HiddenAppsSettingsActivity.HiddenAppsSettingsFragment
        // Turning the switch on opens the fragment's password dialog, and idling lets it show.
        fragment.findPreference<SwitchPreferenceCompat>("pref_hidden_apps_use_password")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Typed, then typed again to confirm it.
        type(fragment.passwordDialog!!, "12341234")
        // Eight digits are typed: the first four set the password and the next four confirm it, so
        // "1234" is stored.
        assertEquals("1234", app.getLauncherSettings().get("pref_hidden_apps_password", ""))

        val locked = Robolectric.buildActivity(HiddenAppsActivity::class.java).setup().get()
        // A stored password keeps the screen's root gone until the dialog accepts the code.
        assertEquals(View.GONE, locked.binding!!.root.visibility)
        val check = locked.supportFragmentManager.findFragmentByTag("HiddenAppsPasswordDialog") as HiddenAppsPasswordDialogFragment
        assertNotNull(check.binding!!.backspace.drawable)
        type(check, "4321")
        // A wrong code leaves the screen hidden.
        assertEquals(View.GONE, locked.binding!!.root.visibility)
        type(check, "1234")
        // The right code makes the screen visible.
        assertEquals(View.VISIBLE, locked.binding!!.root.visibility)
    }

    /** On a phone, the hidden apps' settings lie below their bar and inside the window. */
    @Test
    @Config(qualifiers = PHONE)
    fun theHiddenAppsSettingsLieBelowTheirBarInsideTheWindow() {
        val settings = Robolectric.buildActivity(HiddenAppsSettingsActivity::class.java).setup().get()
        // Idling lets the settings fragment inflate its list before the views are measured against
        // each other.
        shadowOf(Looper.getMainLooper()).idle()
        val bar = settings.findViewById<View>(IdRes.toolbar)!!
        val list = settings.findViewById<View>(IdRes.settings_fragment)!!
        // The decor view's size gives the window's area in its own coordinates.
        val window = settings.window.decorView.run { Rect(0, 0, width, height) }

        // No overlap may be reported between the bar and the list.
        assertEquals(emptyList<String>(), overlapping(bar, list))
        // The list must start exactly where the bar ends, with no gap.
        assertEquals(bar.placeInWindow().bottom, list.placeInWindow().top)
        assertTrue(window.contains(bar.placeInWindow()) && window.contains(list.placeInWindow()))
    }

    @Test
    fun aHiddenAppLeavesTheDrawerAndTheMostUsedApps() {
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        listOf(maps, mail).forEach { installLauncherActivity(app, it) }
        val koin = GlobalContext.get()
        // maps is hidden before either model is read, so both models see it from the start.
        runBlocking(Dispatchers.IO) { `HiddenAppsViewModel$insertHiddenApp$1`(koin.get<HiddenAppsViewModel>(), arrayOf("com.example.maps")).invoke(this) }

        var drawer: NetworkResult<List<AppInfo>>? = null
        koin.get<AllAppsViewModel>().allApps.observeForever { drawer = it }
        // The drawer's LiveData is observed and polled until it holds a success, in which only
        // mail remains.
        assertEquals(listOf("com.example.mail"), waitFor { drawer as? NetworkSuccess }!!.data!!.map { it.label })
        val mostUsed = koin.get<MruViewModel>()
        // isValidComponent runs on the IO dispatcher and rejects the hidden component while
        // accepting the other.
        assertEquals(listOf(false, true), runBlocking(Dispatchers.IO) { listOf(maps, mail).map(mostUsed::isValidComponent) })
    }

    /** The list's row views, laid out in a phone-sized list. */
    private fun layOut(list: RecyclerView): List<View> {
        // Exact 400 by 800 specs fix the list's size, so the RecyclerView lays out only the rows
        // that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        // Only laid-out children are returned, not every item in the adapter.
        return List(list.childCount) { list.getChildAt(it) }
    }

    /** Types [digits] on the password dialog's keypad. */
    private fun type(dialog: HiddenAppsPasswordDialogFragment, digits: String) {
        // The keys are listed so that each one's index equals its digit.
        val keys = dialog.binding!!.run { listOf(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9) }
        // Subtracting '0' turns a digit character into its key's index, so '7' becomes 7; a
        // non-digit would fall outside the list.
        digits.forEach { keys[it - '0'].performClick() }
        // Idling lets the dialog act on the last key, for example by checking the code it
        // completes.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
