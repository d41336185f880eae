package glancecontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ralvolia.feature.mru.appwidget.MruAppWidgetItem
import com.ralvolia.feature.mru.appwidget.MruWidgetRow

/**
 * Glance content lambdas of the most-used-apps widget; [kind] selects the body. Kind 2 is the
 * widget column's content (ScreenLambda kind 0): the row of [items], a click handing the item and
 * its index to [onItemClick].
 */
class GlanceContentLambda(val kind: Int, val items: List<*>, val onItemClick: Function2<*, *, *>) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            MruWidgetRow(items as List<MruAppWidgetItem>, onItemClick as (MruAppWidgetItem, Int) -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
