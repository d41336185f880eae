/*
 * A settings row that shows five default-app shortcuts: phone, contacts, messages, email and
 * browser. On each bind it looks up each shortcut view by id, builds the intent for that role and
 * calls bindShortcut with a preference key and a label. bindShortcut resolves an app through
 * b_2.E, shows its icon and name, and attaches a ShortcutClickListener that carries the same
 * intent, key and label. Any view missing from the layout is skipped.
 */
package easy.launcher.settings

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.b_2
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import easy.launcher.R
import easy.launcher.settings.widget.HotseatShortcutView

class HotseatShortcutsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs) {

    init {
        // The layout must contain the five HotseatShortcutView ids looked up in onBindViewHolder;
        // any it lacks are skipped without error.
        layoutResource = R.layout.preference_hotseat_shortcuts
    }

    /**
     * Binding runs again each time the row is rebound, so the icons, names and click listeners are
     * rebuilt from the current resolution every time.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val gridLayout = holder.itemView.findViewById<HotseatShortcutView>(R.id.phone_layout)
        if (gridLayout != null) {
            val intent =
                Intent(Intent.ACTION_DIAL).addCategory(Intent.CATEGORY_DEFAULT)
            val label = context.getString(R.string.phone)
            bindShortcut(intent, gridLayout, "preferred_apps_phone", label)
        }

        val contactsGridLayout = holder.itemView.findViewById<HotseatShortcutView>(R.id.contacts_layout)
        if (contactsGridLayout != null) {
            val intent =
                Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_CONTACTS)
                    .addCategory(Intent.CATEGORY_DEFAULT)
            val label = context.getString(R.string.contacts)
            bindShortcut(intent, contactsGridLayout, "preferred_apps_contacts", label)
        }

        val messagesGridLayout = holder.itemView.findViewById<HotseatShortcutView>(R.id.messages_layout)
        if (messagesGridLayout != null) {
            val intent =
                Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_MESSAGING)
                    .addCategory(Intent.CATEGORY_DEFAULT)
            val label = context.getString(R.string.messages)
            bindShortcut(intent, messagesGridLayout, "preferred_apps_messages", label)
        }

        val emailGridLayout = holder.itemView.findViewById<HotseatShortcutView>(R.id.email_layout)
        if (emailGridLayout != null) {
            val intent =
                Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_EMAIL)
                    .addCategory(Intent.CATEGORY_DEFAULT)
            val label = context.getString(R.string.email)
            bindShortcut(intent, emailGridLayout, "preferred_apps_email", label)
        }

        val browserGridLayout = holder.itemView.findViewById<HotseatShortcutView>(R.id.browser_layout)
        if (browserGridLayout != null) {
            val intent =
                Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_BROWSER)
                    .addCategory(Intent.CATEGORY_DEFAULT)
            val label = context.getString(R.string.internet)
            bindShortcut(intent, browserGridLayout, "preferred_apps_browser", label)
        }
    }

    companion object {
        /**
         * The key and label passed here travel into ShortcutClickListener unchanged, so the view
         * and the click handler share the same key.
         */
        private fun bindShortcut(
            intent: Intent,
            shortcutView: HotseatShortcutView,
            preferenceKey: String,
            label: String
        ) {
            // When no package info comes back, a null icon and a null label are passed to the view
            // through the safe calls, rather than skipping the update.
            val packageInfo = b_2.E(shortcutView.context, intent, preferenceKey)
            shortcutView.setBadgeIcon(
                packageInfo?.applicationInfo?.loadIcon(shortcutView.context.packageManager)
            )
            shortcutView.setValueText(
                packageInfo?.applicationInfo?.loadLabel(shortcutView.context.packageManager)
            )
            // A new listener replaces the old one on every bind.
            shortcutView.setOnClickListener(
                ShortcutClickListener(
                    intent,
                    shortcutView,
                    preferenceKey,
                    label
                )
            )
        }
    }
}
