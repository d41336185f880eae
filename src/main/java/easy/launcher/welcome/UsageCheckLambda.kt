/*
 * Reports usage access for the fragment's activity and ignores both arguments; requireActivity
 * throws if the fragment is not attached.
 */
package easy.launcher.welcome

import android.content.Context
import easy.launcher.usage.UsageAccessUtils

class UsageCheckLambda(private val fragment: AppPermissionsWelcomeFragment) : (Context, List<String>) -> Boolean {
    override fun invoke(
        context: Context,
        permissions: List<String>
    ) =
        UsageAccessUtils.getInstance(fragment.requireActivity()).hasUsageAccess()

}
