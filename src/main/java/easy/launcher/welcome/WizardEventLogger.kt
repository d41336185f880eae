/*
 * Fills event parameters for the wizard activity: kinds 0, 2 and 3 add screen_name, kind 1 sets
 * prompt_review in a Bundle, and kind 4 and any other kind add the current time and the pager
 * position.
 */
package easy.launcher.welcome

import android.os.Bundle
import navigation.ActivityLauncher

class WizardEventLogger(
    val activity: WelcomeWizardActivity,
    val kind: Int,
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (kind) {
            0 -> (value as MutableMap<String, Any?>).put(
                "screen_name",
                ActivityLauncher.screenName(activity)
            )
            // prompt_review is true only while adPending is false.
            1 -> (value as Bundle).putBoolean("prompt_review", !activity.adPending)
            2 -> (value as MutableMap<String, Any?>).put(
                "screen_name",
                ActivityLauncher.screenName(activity)
            )
            3 -> (value as MutableMap<String, Any?>).put(
                "screen_name",
                ActivityLauncher.screenName(activity)
            )
            // position falls back to -1 when the binding or its view pager is null, and is stored
            // as a Long.
            4 -> {
                val map = value as MutableMap<String, Any?>
                map.put("date", System.currentTimeMillis())
                map.put(
                    "position",
                    (activity.binding
                        ?.viewPager
                        ?.currentItem ?: -1).toLong()
                )
            }
            else -> {
                val map = value as MutableMap<String, Any?>
                map.put("date", System.currentTimeMillis())
                map.put(
                    "position",
                    (activity.binding
                        ?.viewPager
                        ?.currentItem ?: -1).toLong()
                )
            }
        }
    }
}
