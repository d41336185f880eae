/*
 * Drives three item types through ItemAdapter: a saved location, a sun-and-moon card and a hidden
 * app. Each one gets a MultiLayoutBinding whose shared, generically named views show that item's
 * data. bind submits one item, lays out a 1080 by 4000 RecyclerView so that row 0 is created and
 * bound, and casts that row's holder binding. One binding class serves several layouts, so its
 * fields are nullable or typed as plain views. The tests cast or unwrap them for each item.
 */
package app.binding

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemAdapter
import app.holder.BindingViewHolder
import app.item.DiffItem
import coil3.SingletonImageLoader
import easy.launcher.R
import easy.launcher.allapps.hiddenapps.HiddenApp
import easy.launcher.allapps.hiddenapps.HiddenAppItem
import easy.launcher.allapps.hiddenapps.HiddenAppUiModel
import easy.launcher.data.weather.LocationEntity
import easy.launcher.weather.SavedLocationItem
import easy.launcher.weather.SunMoonItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The three rows that share MultiLayoutBinding, each built by the list adapter from its item. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MultiLayoutBindingTest {

    /** The rows load their images through Coil's singleton: later tests in this sandbox set their own loader. */
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()
    /**
     * One location is shared by the saved-location row and the sun-and-moon card. Its city, New
     * York, is the title the location row must show.
     */
    private val newYork = LocationEntity(1L, 40.71, -74.01, "New York", "NY", "US")

    private fun bind(item: DiffItem): MultiLayoutBinding {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val adapter = ItemAdapter(null)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.submitList(listOf(item))
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        // Layout is what makes the RecyclerView create and bind row 0; without it
        // findViewHolderForAdapterPosition gives null and the cast in the next line fails.
        list.layout(0, 0, 1080, 4000)
        return (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as MultiLayoutBinding
    }

    @Test
    fun aSavedLocationRowShowsItsCityAndPlaceAndItsDeleteIcon() {
        val item = SavedLocationItem(newYork)
        val binding = bind(item)

        assertEquals("New York", (binding.itemData as TextView).text.toString())
        // The expected subtitle comes from the item itself, so this check holds however
        // getSubtitle formats the place.
        assertEquals(item.getSubtitle(), binding.labelView!!.text.toString())
        assertEquals(View.VISIBLE, binding.labelView!!.visibility)
        // firstView is the delete icon named in the test, and it is visible on this row.
        assertEquals(View.VISIBLE, binding.firstView!!.visibility)
    }

    @Test
    fun theSunAndMoonCardShowsTodaysSunriseAndSunset() {
        val item = SunMoonItem(newYork)
        val binding = bind(item)

        // The expected times use the item's own sunTimes and timeFormatter, so the check does not
        // depend on the day or time zone the test runs in. The !! requires that both a sunrise and
        // a sunset exist for the location today.
        val rise = item.sunTimes.rise!!.toLocalDateTime().toLocalTime().format(item.timeFormatter)
        val set = item.sunTimes.set!!.toLocalDateTime().toLocalTime().format(item.timeFormatter)
        // On this layout containerView and extraView are plain views that turn out to be TextViews
        // holding sunrise and sunset.
        assertEquals(rise, (binding.containerView as TextView).text.toString())
        assertEquals(set, (binding.extraView as TextView).text.toString())
    }

    @Test
    fun aHiddenAppRowShowsItsLabel() {
        // The row's label comes from the ui model's display name, Maps, not from the package name.
        val binding = bind(HiddenAppItem(HiddenAppUiModel(HiddenApp(1L, "com.example.maps"), "Maps", ColorDrawable())))

        assertEquals("Maps", binding.labelView!!.text.toString())
    }
}
