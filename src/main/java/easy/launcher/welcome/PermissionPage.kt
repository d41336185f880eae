package easy.launcher.welcome

import android.content.Context
import items.ThemeItem
import shared.DiffItem

class PermissionPage(
    id: Int,
    title: String,
    subtitle: String,
    description: String,
    val permissions: List<String>,
    val onCheckPermissionsGranted: (Context, List<String>) -> Boolean,
    val onRequestPermissions: (Context, List<String>, Any) -> Unit,
) : ThemeItem(id, title, subtitle, description) {

    /**
     * Content matches when the permission lists are equal in order; title, subtitle and
     * description are ignored.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return newItem is PermissionPage && permissions == newItem.permissions
    }

    /**
     * isSatisfied and isActionable are always opposite, both from the same check.
     */
    override fun isSatisfied(context: Context): Boolean =
        isGranted(context)

    override fun isActionable(context: Context): Boolean =
        !isGranted(context)

    fun isGranted(context: Context): Boolean =
        onCheckPermissionsGranted(context, permissions)

}
