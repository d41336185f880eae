package easy.launcher.welcome

import android.content.Context
import app.util3.ToastUtils

class PermissionRequestLambda(private val kind: Int) :
    (Context, List<String>) -> Boolean {
    override fun invoke(
        context: Context,
        permissions: List<String>
    ) =
        when (kind) {
            // Kind 0 checks that every permission is granted.
            0 -> {
                permissions.toTypedArray().let {
                    ToastUtils.hasPermissions(
                        context,
                        *it
                    )
                }
            }

            else -> {
                // Other kinds check only the first permission; an empty list throws
                // NoSuchElementException.
                ToastUtils.hasPermission(
                    context,
                    permissions.first()
                )
            }
        }


}
