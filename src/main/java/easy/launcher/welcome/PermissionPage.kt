/*
 * Describes a welcome page that asks for a list of permissions; both the check and the request are
 * supplied as functions. isGranted runs the check on this page's list, so isDone and isBlocked
 * follow whatever that function reports.
 */
package easy.launcher.welcome

import android.content.Context
import app.item.DiffItem
import steps.ThemeItem

class PermissionPage(
    id: Int,
    title: String,
    subtitle: String,
    description: String,
    val permissions: List<String>,
    val onCheckPermissionsGranted: (Context, List<String>) -> Boolean,
    val onRequestPermissions: (Context, List<String>, Int) -> Unit,
) : ThemeItem(id, title, subtitle, description) {

    /**
     * Two pages count as having the same contents when their permission lists are equal; title and
     * description are not compared.
     */
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return newItem is PermissionPage && permissions == newItem.permissions
    }

    /**
     * isDone and isBlocked are always opposite, both from the same check.
     */
    override fun isDone(context: Context): Boolean =
        isGranted(context)

    override fun isBlocked(context: Context): Boolean =
        !isGranted(context)

    fun isGranted(context: Context): Boolean =
        onCheckPermissionsGranted(context, permissions)

}
