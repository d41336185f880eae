/*
 * Radar row carrying the Intent it launches; any two radar items count as the same row.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import android.content.Intent
import easy.launcher.LayoutRes

class RadarItem(val intent: Intent) : DiffItem, DiffableItem {
    private val titleRes: Int = LayoutRes.activity_weather_main_radar

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is RadarItem
    }

    override val viewType: Int get() {
        return titleRes
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is RadarItem) {
            // Intent does not override equals, so this is reference equality and a newly built
            // Intent counts as changed content.
            return intent == newItem.intent
        }
        return false
    }
}
