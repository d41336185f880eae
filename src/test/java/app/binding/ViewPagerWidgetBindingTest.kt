/*
 * Inflates widget_photo_gallery with the app theme, sets an ItemAdapter through variable id 3 and
 * checks that the pager in container receives that same adapter once pending bindings run.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.adapter.ItemAdapter
import easy.launcher.LayoutRes
import easy.launcher.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The photo gallery widget inflates through the app mapper and pages through the adapter it is given. */
@RunWith(RobolectricTestRunner::class)
class ViewPagerWidgetBindingTest {

    @Test
    fun theGalleryWidgetHandsItsAdapterToThePager() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )
        val binding = DataBindingUtil.inflate<ViewPagerWidgetBinding>(inflater, LayoutRes.widget_photo_gallery, null, false)
        val photos = ItemAdapter(null)

        // The generic setVariable only stores the adapter; executePendingBindings is what hands it
        // to the pager.
        binding.setVariable(3, photos)
        binding.executePendingBindings()

        // container is typed as a plain view, so it is cast to ViewPager2 to read the adapter.
        assertSame(photos, (binding.container as ViewPager2).adapter)
    }
}
