/*
 * Runs the launcher's app-list filter synchronously and checks that a query shows topic results
 * first, then apps whose label contains it in any case, and that an empty query restores the full
 * list. TopicListState takes a listener and a function from query to topic items; the test's
 * function answers only for "ca".
 */
package app.search.filter

import adapters.TopicListState
import android.content.ComponentName
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap
import android.view.View
import android.widget.Filter
import androidx.test.core.app.ApplicationProvider
import app.allapps.AllAppsGridAppItem
import app.allapps.AppsListListener
import model.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class SuggestionFilterTest {

    /**
     * A listener that does nothing, since no click happens in this test.
     */
    private val listener = object : AppsListListener {
        override fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int) = Unit
        override fun onLongClick(v: View, cn: ComponentName, scope: Int) = false
    }

    private fun app(label: String): AllAppsGridAppItem {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // LauncherActivityInfo has no public constructor, so it is built by reflection with a null
        // internal info; the label the test matches on is the one passed to AppInfo.
        val info = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, context),
            ClassParameter.from(Class.forName("android.content.pm.LauncherActivityInfoInternal") as Class<Any?>, null),
        )
        return AllAppsGridAppItem("A", AppInfo(info, label, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    // Filter runs these on its own thread; called here in turn, as Filter.filter calls them.
    private fun filter(filter: Filter, query: String?) {
        // performFiltering and publishResults are protected, so they are made accessible and
        // invoked directly, with the result of the first passed to the second.
        val results = Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
            .apply { isAccessible = true }.invoke(filter, query)
        Filter::class.java.getDeclaredMethod("publishResults", CharSequence::class.java, Class.forName("android.widget.Filter\$FilterResults"))
            .apply { isAccessible = true }.invoke(filter, query, results)
    }

    @Test
    fun theAppsSearchShowsMatchingTopicsFirstThenAppsWhoseLabelHoldsTheQueryInAnyCase() {
        val camera = app("Camera")
        val maps = app("Maps")
        val scanner = app("QR Scanner")
        val topic = app("Topic row")
        val adapter = TopicListState(listener) { query -> if (query == "ca") listOf(topic) else emptyList<Any>() }
        adapter.setItems(listOf(camera, maps, scanner))

        // The upper-case query reaches the topic function as "ca", so the query is lower-cased;
        // Maps is left out because it lacks "ca", while Camera and QR Scanner contain it.
        filter(adapter.filter, "CA")
        assertEquals(listOf(topic, camera, scanner), adapter.items)

        // An empty query gives back the items set with setItems, in their order, with no topic.
        filter(adapter.filter, "")
        assertEquals(listOf(camera, maps, scanner), adapter.items)
    }
}
