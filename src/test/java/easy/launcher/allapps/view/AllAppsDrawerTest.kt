package easy.launcher.allapps.view

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.allapps.AllAppsAppItem
import app.allapps.AllAppsGridAppItem
import app.allapps.AllAppsSectionItem
import app.allapps.nav.AllAppsNavigationDialog
import app.binding.AppListBindingImpl
import com.solrimex.indicatorfastscroll.b_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.search.SearchRouterActivity
import listbinding.MultiLayoutItemBinding
import menu.LongPressMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.getLauncherSettings
import testsupport.PHONE
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.idleFramesUntil
import testsupport.installLauncherActivity
import testsupport.laidOutRow
import testsupport.overlapping
import testsupport.placeInWindow
import testsupport.prepareOnboardedLauncher
import testsupport.startLauncher
import testsupport.touchInWindow

/**
 * The all-apps drawer in the home activity as LauncherTest starts it (an onboarded user): the
 * installed apps by label under their letters, a tapped app, the drawer's menu, and the rows that
 * are not apps: a search that no app's label matches leaves only the search row, which hands the
 * query to the search screen; a device with no apps shows the empty row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class AllAppsDrawerTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startOnboarded() {
        prepareOnboardedLauncher(app)
    }

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
        forgetApiInstances()
        // The settings store outlives the test in this sandbox: later drawers are grids again.
        app.getLauncherSettings().remove("all_apps_grid_enabled")
    }

    @Test
    fun theListShowsInstalledAppsByLabelUnderTheirLettersWhichTheSideScrollerAndPickerOfferAndAPickedLetterClosesThePicker() {
        app.getLauncherSettings().put("all_apps_grid_enabled", false, sync = true)
        listOf("zebra.example", "apple.example", "mango.example", "avocado.example").forEach {
            installLauncherActivity(app, ComponentName(it, "$it.Main"))
        }
        val (_, fragment) = openDrawer()
        idleFramesUntil(5_000) { fragment.adapter.items.size == 8 }

        val shown = fragment.adapter.items.map {
            when (it) {
                is AllAppsSectionItem -> "[${it.section}]"
                is AllAppsAppItem -> it.launcherApp.label
                else -> "header"
            }
        }
        assertEquals(listOf("header", "[A]", "apple.example", "avocado.example", "[M]", "mango.example", "[Z]", "zebra.example"), shown)
        val scroller = fragment.binding!!.launcherAppsFastScroller
        assertEquals(listOf("", "A", "A", "A", "M", "M", "Z", "Z"), shown.indices.map { (scroller.getItemIndicator!!(it) as b_2).text })
        // A tap on a letter offers the list's letters to jump to.
        layOut(fragment.binding!!.launcherAppsRecyclerView).single { it.tag == "all_apps_section_m" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = fragment.childFragmentManager.findFragmentByTag("AllAppsSectionPicker") as AllAppsNavigationDialog
        assertEquals(listOf("A", "M", "Z"), picker.requireArguments().getStringArrayList("available_sections"))
        // Its letter Z (a SectionIconBinding row) closes it.
        DataBindingUtil.getBinding<AppListBindingImpl>(picker.requireView())!!.recyclerView.laidOutRow(25).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.childFragmentManager.findFragmentByTag("AllAppsSectionPicker"))
    }

    /**
     * In list mode, a finger that goes down on the side bar's first letter and drags to R brings R's
     * apps to the top of the list, the thumb showing R while the finger is down; a tap on the bar
     * below its last letter leaves the list where it is.
     */
    @Test
    @Config(qualifiers = PHONE)
    fun aDragDownTheSideBarToRBringsTheFirstAppUnderRToTheTopAndATapOutsideTheLettersDoesNothing() {
        app.getLauncherSettings().put("all_apps_grid_enabled", false, sync = true)
        // Enough apps after R for the list to bring R to its top.
        val apps = ('a'..'z').map { "${it}app.example" } + ('s'..'z').flatMap { listOf("${it}app2.example", "${it}app3.example") }
        apps.forEach { installLauncherActivity(app, ComponentName(it, "$it.Main")) }
        val controller = startLauncher(app)
        val launcher = controller.get().apply { binding.allAppsContainer.open("test") }
        val fragment = launcher.binding.allAppsContainer.binding.fragmentContainer.getFragment<LauncherAppsListFragment>()
        val list = fragment.binding!!.launcherAppsRecyclerView
        val bar = fragment.binding!!.launcherAppsFastScroller
        fun letter(text: String) = (0 until bar.childCount).map { bar.getChildAt(it) as TextView }.single { it.text == text }.placeInWindow()
        idleFramesUntil(5_000) { launcher.binding.allAppsContainer.currentOffset == 1f && fragment.adapter.items.size == 69 && list.childCount > 0 && !bar.isLayoutRequested }

        val (a, r) = letter("A") to letter("R")
        val root = launcher.window.decorView
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, x: Float = r.exactCenterX()) = root.touchInWindow(action, x, y, down)
        touch(MotionEvent.ACTION_DOWN, a.exactCenterY())
        (1..5).forEach { touch(MotionEvent.ACTION_MOVE, a.exactCenterY() + (r.exactCenterY() - a.exactCenterY()) * it / 5) }
        val thumb = fragment.binding!!.fastScrollerThumb.getChildAt(0) as TextView
        assertTrue(thumb.isShown && thumb.text == "R")
        touch(MotionEvent.ACTION_UP, r.exactCenterY())
        idleFramesUntil(5_000) { list.scrollState == RecyclerView.SCROLL_STATE_IDLE }

        // The first two rows below the list's top padding.
        fun top() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.bottom > list.paddingTop }.take(2)
            .map { fragment.adapter.items[list.getChildAdapterPosition(it)] }
        assertEquals(listOf("R", "rapp.example"), top().map { (it as? AllAppsSectionItem)?.section ?: (it as AllAppsAppItem).launcherApp.label })
        val before = top() to list.getChildAt(0).top
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { touch(it, bar.placeInWindow().bottom - 2f) }
        idleFramesUntil(5_000) { list.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        assertEquals(before, top() to list.getChildAt(0).top)
        controller.pause().stop().destroy()
    }

    @Test
    fun aLongPressShowsTheAppsMenuAndATapOpensTheAppOnceTheDrawerHasClosed() {
        val maps = ComponentName("com.example.maps", "com.example.maps.Main")
        installLauncherActivity(app, maps)
        val (launcher, fragment) = openDrawer()
        val list = fragment.binding!!.launcherAppsRecyclerView
        idleFramesUntil(5_000) { fragment.adapter.items.singleOrNull() is AllAppsGridAppItem && layOut(list).size == 1 }

        assertTrue(layOut(list).single().performLongClick())
        assertTrue(shadowOf(app).latestPopupWindow is LongPressMenu)
        shadowOf(app).latestPopupWindow.dismiss()
        layOut(list).single().performClick()
        idleFramesUntil(5_000) { shadowOf(launcher).peekNextStartedActivity() != null }

        assertFalse(launcher.binding.allAppsContainer.isExpanded)
        assertEquals(maps, shadowOf(launcher).nextStartedActivity.component)
    }

    @Test
    fun aSearchThatFindsNoAppShowsTheSearchRowWhichSearchesForTheQuery() {
        installLauncherActivity(app, ComponentName("com.example.mail", "com.example.mail.Main"))
        val (launcher, fragment) = openDrawer()
        val list = fragment.binding!!.launcherAppsRecyclerView
        idleFramesUntil(5_000) { fragment.adapter.allItems.isNotEmpty() }

        fragment.searchView!!.setQuery("zzz", false)
        idleFramesUntil(5_000) { rows(list).map { it.layoutId } == listOf(7) }
        val button = rows(list).single().secondaryField as MaterialButton
        button.performClick()
        idleFramesUntil(5_000) { shadowOf(launcher).peekNextStartedActivity() != null }

        val search = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchRouterActivity::class.java.name, search.component?.className)
        assertEquals("zzz", search.getStringExtra("query"))
        assertEquals("all_apps_button", search.getStringExtra("submit_type"))
    }

    @Test
    fun aDeviceWithNoAppsShowsTheEmptyRowWithItsMessageAndIcon() {
        val (_, fragment) = openDrawer()
        val list = fragment.binding!!.launcherAppsRecyclerView
        idleFramesUntil(5_000) { rows(list).map { it.layoutId } == listOf(6) }

        val row = rows(list).single()
        assertEquals(app.getString(R.string.all_apps_no_applications), (row.mainField as TextView).text.toString())
        assertNotNull((row.primaryField as ImageView).drawable)
    }

    /** On a phone, the open drawer's empty row shows its icon and message apart, inside the list. */
    @Test
    @Config(qualifiers = PHONE)
    fun theEmptyRowsIconAndMessageLieApartInsideTheList() {
        val (launcher, fragment) = openDrawer()
        val container = launcher.binding.allAppsContainer
        val list = fragment.binding!!.launcherAppsRecyclerView
        val row = { list.getChildAt(0)?.let { DataBindingUtil.getBinding<MultiLayoutItemBinding>(it) } }
        // As the window lays it out, not measured by hand.
        idleFramesUntil(5_000) { container.currentOffset == 1f && list.childCount == 1 && row()?.layoutId == 6 && !list.isLayoutRequested }

        val icon = row()!!.primaryField as View
        val message = row()!!.mainField as View
        assertEquals(emptyList<String>(), overlapping(icon, message))
        assertTrue(listOf(icon, message).all { it.isShown && list.placeInWindow().contains(it.placeInWindow()) })
    }

    @Test
    fun theOpenDrawersListFillsItsWidthAndTheHeightBelowItsBarAndShowsTheInstalledApps() {
        listOf("com.example.mail", "com.example.maps").forEach { installLauncherActivity(app, ComponentName(it, "$it.Main")) }
        val (launcher, fragment) = openDrawer()
        val container = launcher.binding.allAppsContainer
        val list = fragment.binding!!.launcherAppsRecyclerView
        // As the window lays it out, not measured by hand.
        idleFramesUntil(5_000) { container.currentOffset == 1f && list.childCount == 2 }

        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertEquals(container.width, list.width)
        assertEquals(top(container.binding.allAppsAppBar) + container.binding.allAppsAppBar.height, top(list))
        assertEquals(top(container) + container.height, top(list) + list.height)
        val shown = List(list.childCount) { (fragment.adapter.items[list.getChildAdapterPosition(list.getChildAt(it))] as AllAppsAppItem).launcherApp.label }
        assertEquals(setOf("com.example.mail", "com.example.maps"), shown.toSet())
    }

    @Test
    fun theCloseButtonShowsOnTheOpenDrawersBarAndClosesIt() {
        val (launcher, _) = openDrawer()
        val container = launcher.binding.allAppsContainer
        idleFramesUntil(5_000) { container.isExpanded && container.currentOffset == 1f }

        val close = container.allAppsClose
        assertTrue(close.isShown && close.width > 0 && close.height > 0 && close.drawable != null)
        val bar = Rect().also { container.binding.allAppsAppBar.getGlobalVisibleRect(it) }
        val button = Rect().also { close.getGlobalVisibleRect(it) }
        assertTrue(bar.contains(button))
        close.performClick()
        idleFramesUntil(5_000) { BottomSheetBehavior.from(container).state == BottomSheetBehavior.STATE_HIDDEN }
    }

    private fun openDrawer(): Pair<Launcher, LauncherAppsListFragment> {
        val launcher = startLauncher(app).get()
        val container = launcher.binding.allAppsContainer
        container.open("test")
        val fragment = container.binding.fragmentContainer.getFragment<LauncherAppsListFragment>()
        return launcher to fragment
    }

    /** The list's row views, laid out in a phone-sized list. */
    private fun layOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        return List(list.childCount) { list.getChildAt(it) }
    }

    /** The list's rows as its adapter made them. */
    private fun rows(list: RecyclerView): List<MultiLayoutItemBinding> {
        return layOut(list)
            .mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? MultiLayoutItemBinding }
            .takeIf { it.size == list.childCount } ?: emptyList()
    }

    /**
     * The drawer registers HideImeSheetCallback on its sheet, so the keyboard that its search opened
     * goes away as soon as the fully open sheet is dragged down, while the finger is still on it (the
     * drawer's own reset of its search waits for the sheet to hide).
     */
    @Test
    fun theSearchKeyboardIsHiddenAsSoonAsTheOpenDrawerIsDraggedDown() {
        val launcher = startLauncher(app).get()
        val container = launcher.binding.allAppsContainer
        container.open("test")
        idleFramesUntil(5_000) { container.isExpanded && container.currentOffset == 1f }
        val search = container.binding.fragmentContainer.getFragment<LauncherAppsListFragment>().searchView!!
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(search, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)

        // The user drags the sheet down by its top bar; the finger is still down.
        val root = launcher.window.decorView
        val bar = IntArray(2).also { container.allAppsToolbar.getLocationInWindow(it) }
        val x = bar[0] + container.allAppsToolbar.width / 2f
        val y = bar[1] + container.allAppsToolbar.height / 2f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x, y + step * 10f, 0))
        }

        assertEquals(BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.from(container).state)
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }
}
