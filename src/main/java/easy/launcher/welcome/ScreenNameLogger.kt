/*
 * Adds a screen_name entry, taken from the owner page's activity, to a mutable parameter map;
 * every kind puts the same entry.
 */
package easy.launcher.welcome

import navigation.ActivityLauncher

class ScreenNameLogger(
    val owner: HomeRolePage,
    val kind: Int,
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any) {
        // The argument must be a mutable map, or this cast throws.
        val map = params as MutableMap<String, Any?>
        when (kind) {
            0 -> map.put(
                "screen_name",
                ActivityLauncher.screenName(owner.requireActivity())
            )
            else -> map.put(
                "screen_name",
                ActivityLauncher.screenName(owner.requireActivity())
            )
        }
    }
}
