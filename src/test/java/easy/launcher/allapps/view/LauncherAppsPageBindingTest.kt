package easy.launcher.allapps.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LauncherAppsBindingImpl
import easy.launcher.LayoutRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The all-apps page's binding hands the list's adapter to its grid, as LauncherAppsListFragment sets it. */
@RunWith(RobolectricTestRunner::class)
class LauncherAppsPageBindingTest {

    @Test
    fun theAdapterSetOnTheBindingFillsTheGrid() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = LauncherAppsBindingImpl(LayoutInflater.from(host).inflate(LayoutRes.all_apps_page_launcher_apps, null))
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }

        binding.setRecyclerAdapter(adapter)
        binding.executePendingBindings()
        val list = binding.launcherAppsRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)

        assertSame(adapter, list.adapter)
        assertEquals(4, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(5, list.childCount)
    }
}
