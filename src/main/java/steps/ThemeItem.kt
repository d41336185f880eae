package steps

import android.content.Context
import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.LayoutRes

/**
 * One step row of a welcome page (layout welcome_page_step_item): its icon, title, the action line
 * under it and the text of its "more info" dialog. The row shows the step checked while isDone,
 * and takes taps while isBlocked (the step is open to its action).
 */
abstract class ThemeItem(
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val description: String,
) : DiffItem, DiffableItem {

    override val viewType: Int
        get() = LayoutRes.welcome_page_step_item

    abstract fun isDone(context: Context): Boolean

    abstract fun isBlocked(context: Context): Boolean

    /** The same step when it has the same class and title. */
    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        newItem::class == this::class && (newItem as ThemeItem).title == title

    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem == this
}
