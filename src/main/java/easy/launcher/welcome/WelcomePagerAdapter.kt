/*
 * Builds one fragment for each entry of the page array, chosen by its kind code, so the pager's
 * length and order follow the array. Kinds 2 and 4 use two different HomeRolePage classes. Any
 * unmatched kind falls back to the usage-stats page.
 */
package easy.launcher.welcome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import easy.launcher.welcome.page.LocationPermissionPage
import easy.launcher.welcome.page.NotificationPermissionPage
import easy.launcher.welcome.page.UsageStatsPermissionWelcomePage
import easy.launcher.welcome.page.WelcomeFinalPage

class WelcomePagerAdapter(fm: FragmentManager, val pages: Array<WelcomePage>) : FragmentPagerAdapter(fm) {
    // Picks the fragment for the page kind at the given position
    override fun getItem(position: Int): Fragment {
        // A position outside the array throws, because it indexes the array directly.
        return when (pages[position].kind) {
            0 -> AppPermissionsWelcomeFragment()
            1 -> ImeWelcomePage()
            2 -> HomeRolePage()
            3 -> WelcomeFinalPage()
            4 -> easy.launcher.welcome.page.HomeRolePage()
            5 -> LocationPermissionPage()
            6 -> NotificationPermissionPage()
            else -> UsageStatsPermissionWelcomePage()
        }
    }

    override fun getCount(): Int {
        return pages.size
    }
}
