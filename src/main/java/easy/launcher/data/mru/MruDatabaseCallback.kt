/*
 * Builds the MRU widget's default app list: it takes the parent callback's defaults and places the
 * IME promo activity at a set slot, which is the last column of the first grid row, or the end of
 * the list when the list is shorter.
 */
package easy.launcher.data.mru

import android.content.ComponentName
import android.content.Context
import androidx.annotation.Keep
import com.ralvolia.feature.mru.database.callback.TopAppsCallback
import easy.launcher.IntegerRes
import easy.launcher.ime.promo.ImePromoActivity
import kotlin.math.min

@Keep
internal class MruDatabaseCallback(private val context: Context) : TopAppsCallback(context) {

    override fun getDefaultApps(): List<ComponentName> {
        return mutableListOf<ComponentName>().apply {
            addAll(super.getDefaultApps())

            val imePromoComponentName = ComponentName(context, ImePromoActivity::class.java.name)
            val gridSpanCount = context.resources.getInteger(IntegerRes.mru_widget_grid_span)
            remove(imePromoComponentName)
            // Removing the promo first stops it appearing twice. Example: with a span of 4 and 6
            // other apps, it goes in at index 3. With only 2 other apps, min picks index 2, the
            // end.
            add(min(gridSpanCount - 1, size), imePromoComponentName)
        }
    }
}
