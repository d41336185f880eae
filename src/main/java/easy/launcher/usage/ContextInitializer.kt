/*
 * Creates a UsageAccessUtils and stores the given context's application context in its shared
 * static context field before returning it.
 */
package easy.launcher.usage

import android.content.Context

class ContextInitializer : Function1<Context, UsageAccessUtils> {
    override fun invoke(context: Context): UsageAccessUtils {
        val applicationContext = context.applicationContext
        val usageAccessUtils = UsageAccessUtils()
        UsageAccessUtils.context = applicationContext
        return usageAccessUtils
    }
}
