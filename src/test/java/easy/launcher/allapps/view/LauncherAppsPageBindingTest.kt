/*
 * Checks that the all-apps page binding puts the adapter it is given into its grid. Each test
 * inflates the page layout in a plain AppCompatActivity, wraps the view in LauncherAppsBindingImpl
 * and passes an adapter through setRecyclerAdapter. It then flushes the binding and measures and
 * lays out the grid by hand so RecyclerView creates its child views. The first test uses a stub
 * adapter to check the adapter, the span count and the row count. The second uses TopicListState
 * with two apps to check one row's label and icon, and that its tap and long press reach the
 * AppsListListener.
 */
package easy.launcher.allapps.view

import adapters.TopicListState
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.allapps.AllAppsGridAppItem
import app.allapps.AppsListListener
import app.binding.LauncherAppsBindingImpl
import easy.launcher.LayoutRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.ui.binding.CpaOffersListItemCpaOfferBinding
import model.AppInfo
import testsupport.installLauncherActivity

/** The all-apps page's binding hands the list's adapter to its grid, as LauncherAppsListFragment sets it. */
@RunWith(RobolectricTestRunner::class)
class LauncherAppsPageBindingTest {

    @Test
    fun theAdapterSetOnTheBindingFillsTheGrid() {
        // setup() runs the activity through create, start and resume, so the inflater below gets a
        // themed context.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = LauncherAppsBindingImpl(LayoutInflater.from(host).inflate(LayoutRes.all_apps_page_launcher_apps, null))
        // The stub makes five blank views and binds nothing, so the child count can only come from
        // the item count.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }

        binding.setRecyclerAdapter(adapter)
        // The binding applies variables lazily, and until this runs the adapter has not reached
        // the RecyclerView.
        binding.executePendingBindings()
        val list = binding.launcherAppsRecyclerView
        // The inflated page has no parent window, so nothing lays it out on its own. Without this
        // measure and layout pass the grid attaches no children and the child count stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)

        assertSame(adapter, list.adapter)
        // The test never sets the span count: four comes from the page layout's grid manager. Five
        // items in four spans fill one full row of four plus a second row of one.
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(5, list.childCount)
    }

    /** The drawer's rows, as the fragment fills them: each app's icon and label; a tap opens it, a long press asks for its shortcuts. */
    @Test
    fun anAppRowShowsTheAppAndHandsItsTapAndLongPressToTheList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = LauncherAppsBindingImpl(LayoutInflater.from(host).inflate(LayoutRes.all_apps_page_launcher_apps, null))
        // The listener appends to this list in call order, so the final assertion checks both the
        // order of the calls and their arguments.
        val events = mutableListOf<String>()
        val adapter = TopicListState(object : AppsListListener {
            override fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int) {
                events += "open ${cn.packageName} at $itemPosition"
            }
            override fun onLongClick(v: View, cn: ComponentName, scope: Int): Boolean {
                events += "shortcuts ${cn.packageName} at $scope"
                return true
            }
        }) { emptyList<Any>() }
        // Both rows share this one bitmap, so assertSame can prove that the row shows exactly this
        // bitmap rather than a copy.
        val icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        adapter.setItems(listOf(
            AllAppsGridAppItem("C", AppInfo(installLauncherActivity(host, ComponentName("com.example.clock", "com.example.clock.Main")), "Clock", icon)),
            AllAppsGridAppItem("M", AppInfo(installLauncherActivity(host, ComponentName("com.example.maps", "com.example.maps.Main")), "Maps", icon)),
        ))

        binding.setRecyclerAdapter(adapter)
        binding.executePendingBindings()
        val list = binding.launcherAppsRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)
        // Child 1 is the Maps row, the second item set on the adapter, so the listener should
        // receive position 1.
        val row = list.getChildAt(1)
        // getBinding returns the binding attached to the row view. The !! fails the test if the
        // row was not built through data binding.
        val rowBinding = DataBindingUtil.getBinding<CpaOffersListItemCpaOfferBinding>(row)!!

        assertEquals("Maps", rowBinding.label.text.toString())
        assertSame(icon, (rowBinding.icon.drawable as BitmapDrawable).bitmap)
        // The tap goes to onAppClick. The long press goes to onLongClick, whose true return value
        // performLongClick passes back, and both calls are recorded with position 1.
        row.performClick()
        assertTrue(row.performLongClick())
        assertEquals(listOf("open com.example.maps at 1", "shortcuts com.example.maps at 1"), events)
    }
}
