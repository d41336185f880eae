/*
 * Responds to page changes in the welcome wizard's view pager. On each selection it shows the back
 * button on every page after the first, labels the skip button "done" on the last page, logs the
 * selected page to analytics and marks the now current page fragment ready.
 */
package easy.launcher.welcome

import tracking.getAnalytics
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.binding.OnboardingBindingBase
import easy.launcher.SpokenEmojiIds

class WelcomePageChangeListener(
	private val binding: OnboardingBindingBase,
	val activity: WelcomeWizardActivity
): ViewPager.OnPageChangeListener {
	override fun onPageScrollStateChanged(state: Int) {
	}
	
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}
	
	override fun onPageSelected(position: Int) {
		with(binding) {
			backButton.isVisible = position > 0
			// With no adapter or pages the count is 0, so the last-page test compares against -1,
			// never matches, and the label stays "continue".
			val pagesCount = activity.pagerAdapter?.pages?.size ?: 0
			skipButton.text =
				if (position == pagesCount - 1)
					activity.getString(SpokenEmojiIds.done)
				else
					activity.getString(SpokenEmojiIds.continue_loud)
			val page = activity.binding?.viewPager?.currentItem?.let { activity.pages[it] }
			getAnalytics(activity).logEvent("welcome_page_selected") {
				// Logged 1-based, so the first page reports 1.
				put("position", position + 1)
				page?.let { put("page", it.kind) }
			}
			WelcomeWizardActivity.getPageFragment(viewPager)?.setReady()
		}
	}
}
