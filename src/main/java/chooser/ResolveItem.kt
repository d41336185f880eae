package chooser

import diff.DiffItem

import android.content.pm.ResolveInfo

import app.res2.LayoutResources

/**
 * Wraps one resolved activity as a list row for the chooser adapter.
 */
class ResolveItem(val resolveInfo: ResolveInfo) : DiffItem {
    override val layoutRes: Int = LayoutResources.ehs_dialog_activity_chooser_item
}
