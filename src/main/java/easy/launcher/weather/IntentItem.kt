/*
 * Button item that carries an intent. It is identified by type id, index and an equal intent, and
 * its contents match for any IntentItem.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import android.content.Intent
import easy.launcher.LayoutRes

class IntentItem(val typeId: Int, val index: Int, val intent: Intent): DiffItem, DiffableItem {

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
            newItem is IntentItem && typeId == newItem.typeId && index == newItem.index && intent == newItem.intent

    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem is IntentItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_button
}
