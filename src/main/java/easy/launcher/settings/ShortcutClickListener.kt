/*
 * Click handler for one hotseat shortcut. It keeps the intent, preference key and label that
 * bindShortcut gave it, and on click passes them to b_2.H with a SettingsCallback for the same
 * view.
 */
package easy.launcher.settings

import android.content.Intent
import android.view.View
import easy.launcher.settings.widget.HotseatShortcutView

class ShortcutClickListener(
    val intent: Intent,
    val shortcutView: HotseatShortcutView,
    val preferenceKey: String,
    val label: String
) : View.OnClickListener {
    /**
     * The clicked view argument is ignored; the context comes from the stored shortcut view.
     */
    override fun onClick(v: View?) {
        val context = shortcutView.context
        android.support.v4.media.session.b_2.H(
            context,
            preferenceKey,
            label,
            intent,
            SettingsCallback(shortcutView, 0)
        )
    }
}
