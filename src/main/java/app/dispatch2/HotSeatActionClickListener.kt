package app.dispatch2

import android.content.Context
import android.content.Intent
import android.view.View
import easy.launcher.R
import easy.launcher.workspace.widget.hotseat.HotSeatWidgetView

/**
 * Click listener of the hot seat's app buttons. Each button opens the app its settings slot names
 * (the keys and intents of HotseatShortcutsPreference): index 1 phone, 2 contacts, 0 messages,
 * 3 email; the constructor without an index is the browser button.
 */
class HotSeatActionClickListener(
    private val hotSeat: HotSeatWidgetView?,
    private val context: Context,
    private val index: Int,
) : View.OnClickListener {

    constructor(context: Context, hotSeat: HotSeatWidgetView) : this(hotSeat, context, BROWSER)

    override fun onClick(view: View) {
        val (intent, key, label) = when (index) {
            1 -> Triple(Intent(Intent.ACTION_DIAL), "preferred_apps_phone", R.string.phone)
            2 -> Triple(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CONTACTS), "preferred_apps_contacts", R.string.contacts)
            0 -> Triple(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING), "preferred_apps_messages", R.string.messages)
            3 -> Triple(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL), "preferred_apps_email", R.string.email)
            else -> Triple(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER), "preferred_apps_browser", R.string.internet)
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        HotSeatWidgetView.launchIntentWithAnimation(context, view, key, context.getString(label), intent)
    }

    private companion object {
        const val BROWSER = -1
    }
}
