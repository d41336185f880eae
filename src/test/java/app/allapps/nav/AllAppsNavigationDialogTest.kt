/*
 * Shows AllAppsNavigationDialog with the sections "C" and "#" marked available, then lays out its
 * RecyclerView at a fixed size. The test checks that the list holds 27 entries, that only those
 * two are selected, and that tapping b's row reports nothing while tapping c's row reports "C".
 */
package app.allapps.nav

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The all-apps section picker, shown as LauncherAppsListFragment shows it: only the list's sections answer a tap. */
@RunWith(RobolectricTestRunner::class)
class AllAppsNavigationDialogTest {

    @Test
    fun aTapOnASectionOfTheListReportsItsTagAndOtherSectionsStayQuiet() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = ArrayList<Any?>()
        val dialog = AllAppsNavigationDialog()
        // The dialog reads its available sections from this arguments key, which must be set
        // before show.
        dialog.arguments = bundleOf("available_sections" to arrayListOf("C", "#"))
        // Only the section is kept, so picked lists the taps in the order they were reported.
        dialog.onSectionClick = { _, section -> picked.add(section) }
        // DialogFragment.show commits asynchronously, so the idle that follows is needed before
        // requireView works.
        dialog.show(host.supportFragmentManager, "AllAppsSectionPicker")
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.requireView() as RecyclerView
        // Exact specs give the list a real size, so its rows are laid out and can be found by tag.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1600)
        shadowOf(Looper.getMainLooper()).idle()
        val items = dialog.adapter.items.map { it as SectionNavItem }
        assertEquals(27, items.size)
        assertEquals(listOf("C", "#"), items.filter { it.selected }.map { it.section })

        // Tags are "all_apps_section_picker_" plus the lowercase letter. b is not available, so
        // its tap must not add anything.
        list.findViewWithTag<View>("all_apps_section_picker_b").performClick()
        list.findViewWithTag<View>("all_apps_section_picker_c").performClick()
        assertEquals(listOf<Any?>("C"), picked)
    }
}
