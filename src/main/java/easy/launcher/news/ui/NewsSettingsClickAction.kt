/*
 * Runs one of two click actions for the settings activity: kind 0 navigates up to the intent that
 * started the activity, and any other kind starts EetNewsBlockedSourcesActivity from it.
 */
package easy.launcher.news.ui

import android.content.Intent

/** Click actions of the news settings screen; [kind] selects the action. */
internal class NewsSettingsClickAction(val activity: easy.launcher.news.ui.EetNewsSettingsActivity, val kind: Int) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val activity = this.activity
                activity.navigateUpTo(activity.intent)
            }
            else -> {
                val context = this.activity
                context.startActivity(Intent(context, easy.launcher.news.ui.EetNewsBlockedSourcesActivity::class.java))
            }
        }
    }
}
