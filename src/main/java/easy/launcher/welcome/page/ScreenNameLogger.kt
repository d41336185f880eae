/*
 * A callable that stores the hosting activity's screenName under "screen_name" in an event map.
 * Every variant value stores the same thing, and the page must be attached.
 */
package easy.launcher.welcome.page

import activities.screenName

internal class ScreenNameLogger(
	private val page: HomeRolePage, private val variant: Int
) : (MutableMap<String, Any?>) -> Unit {
	override fun invoke(event: MutableMap<String, Any?>) {
		when (variant) {
			0 -> event["screen_name"] = page.requireActivity().screenName
			else -> event["screen_name"] = page.requireActivity().screenName
		}
	}
}
