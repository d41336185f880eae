/*
 * Wraps one ResolveInfo as a list item that uses the chooser's row layout.
 */
package chooser

import app.item.DiffItem

import android.content.pm.ResolveInfo

import app.res2.LayoutResources

class ResolveItem(val resolveInfo: ResolveInfo) : DiffItem {
    override val viewType: Int = LayoutResources.ehs_dialog_activity_chooser_item
}
