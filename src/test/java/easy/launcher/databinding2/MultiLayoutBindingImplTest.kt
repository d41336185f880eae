/*
 * Inflates the weather screen's divider and title layouts with DataBindingUtil, sets the row item
 * on the binding and runs its bindings at once. It then inspects the view nested inside the root.
 */
package easy.launcher.databinding2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LayoutRes
import easy.launcher.R
import easy.launcher.weather.DividerItem
import easy.launcher.weather.TitleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weather screen's divider and title rows, inflated through the app's binding mapper as its list does. */
@RunWith(RobolectricTestRunner::class)
class MultiLayoutBindingImplTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)

    private fun bind(layout: Int, item: Any): ViewGroup {
        // The FrameLayout parent gives the root proper layout params without attaching it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
        // The item goes in under variable id 15, and executePendingBindings then applies it
        // synchronously instead of on the next frame.
        binding.setVariable(15, item)
        binding.executePendingBindings()
        // Both layouts nest the row's content one level down, so the root's first child is
        // returned.
        return (binding.root as ViewGroup).getChildAt(0) as ViewGroup
    }

    @Test
    fun theDividerRowFillsTheWidthWithItsSpacingAsHeightAndItsInsetAsMargins() {
        val background = ColorDrawable(Color.RED)
        val divider = bind(LayoutRes.activity_weather_main_divider, DividerItem(background, 7, 3)).getChildAt(0)

        val params = divider.layoutParams as ViewGroup.MarginLayoutParams
        // DividerItem(background, 7, 3) should yield a full-width view 7 px high, with 3 px left
        // and right margins.
        assertEquals(listOf(ViewGroup.LayoutParams.MATCH_PARENT, 7, 3, 3), listOf(params.width, params.height, params.leftMargin, params.rightMargin))
        assertSame(background, divider.background)
    }

    @Test
    fun theTitleRowShowsItsStringResource() {
        val title = bind(LayoutRes.activity_weather_main_title, TitleItem(R.string.app_name)).getChildAt(0) as TextView

        assertEquals(context.getString(R.string.app_name), title.text.toString())
    }
}
