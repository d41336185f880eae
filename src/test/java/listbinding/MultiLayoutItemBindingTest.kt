/*
 * Inflates two layouts as MultiLayoutItemBinding through DataBindingUtil and binds each one with a
 * null item. It then checks that the main text field ends up empty and that no exception is
 * thrown.
 */
package listbinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LayoutRes
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list rows that MultiLayoutItemBinding binds, inflated through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class MultiLayoutItemBindingTest {

    @Test
    fun theDrawersAndTheWeathersEmptyRowsBoundWithNoItemAreClearedInsteadOfThrowing() {
        // The launcher theme is applied so that themed attributes in the layouts resolve during
        // inflation.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )
        for (layout in listOf(LayoutRes.all_apps_item_no_applications, LayoutRes.activity_weather_main_empty)) {
            val binding = DataBindingUtil.inflate<MultiLayoutItemBinding>(inflater, layout, null, false)
            // Setting the variable to null binds with no item, and executePendingBindings runs the
            // binding at once rather than waiting for the next frame.
            binding.setVariable(15, null)
            binding.executePendingBindings()
            // mainField is cast to TextView; an empty string shows that the text was cleared.
            assertEquals("", (binding.mainField as TextView).text.toString())
        }
    }
}
