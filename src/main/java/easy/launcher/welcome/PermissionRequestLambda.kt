package easy.launcher.welcome

import android.content.Context
import permission.AppUtils

class PermissionRequestLambda(private val kind: Int) :
    (Context, List<String>) -> Boolean {
    override fun invoke(
        context: Context,
        permissions: List<String>
    ) =
        when (kind) {
            // Kind 0 requests every permission in one call.
            0 -> {
                permissions.toTypedArray().let {
                    AppUtils.requestAll(
                        context,
                        *it
                    )
                }
            }

            else -> {
                // Other kinds request only the first permission; an empty list throws
                // NoSuchElementException.
                AppUtils.requestFirst(
                    context,
                    permissions.first()
                )
            }
        }


}
