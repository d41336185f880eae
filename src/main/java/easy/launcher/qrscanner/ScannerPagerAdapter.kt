/*
 * Supplies the main screen's pages for a ViewPager2: scan, create and recents, plus an about page
 * when extraTab is set.
 */
package easy.launcher.qrscanner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import easy.launcher.qrscanner.fragment.main.AboutPreferenceFragment
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScannerPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val extraTab: Boolean) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * When extraTab is false, only positions 0 to 2 are requested, so the about page is never
     * built.
     */
    override fun getItemCount(): Int = if (extraTab) 4 else 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ScannerScanFragment()
        1 -> ScannerCreateFragment()
        2 -> ScannerRecentsFragment()
        3 -> AboutPreferenceFragment()
        else -> throw IllegalStateException("Invalid position ${position}")
    }
}
