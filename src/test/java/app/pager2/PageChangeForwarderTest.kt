/*
 * Checks that selecting a page through PageChangeForwarder moves the bottom navigation's selection
 * to the menu item at the same index.
 */
package app.pager2

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.resources14.LayoutIds
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qrscanner.databinding.MainBinding

@RunWith(RobolectricTestRunner::class)
class PageChangeForwarderTest {
    @Test
    fun theScannerPageSelectedInThePagerSelectsItsBottomNavigationItem() {
        // The layout is inflated in a themed context because the Material bottom navigation view
        // needs such a theme to inflate.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val binding = DataBindingUtil.inflate<MainBinding>(LayoutInflater.from(context), LayoutIds.qr_activity_scanner_main, null, false)

        PageChangeForwarder(binding, 3).onPageSelected(2)

        val menu = binding.bottomNavigation.menu
        // The item at index 2 is compared by id, since selectedItemId holds an item id rather than
        // a position.
        assertEquals(menu.getItem(2).itemId, binding.bottomNavigation.selectedItemId)
    }
}
