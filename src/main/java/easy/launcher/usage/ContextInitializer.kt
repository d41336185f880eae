package easy.launcher.usage

import android.content.Context
import io.ktor.util.pipeline.i

class ContextInitializer : Function1<Context, UsageAccessUtils> {
    override fun invoke(context: Context): UsageAccessUtils {
        val applicationContext = context.applicationContext
        val usageAccessUtils = UsageAccessUtils()
        // Stores the application context rather than the one passed in, so this static field never
        // holds an activity.
        i.c = applicationContext
        com.tejpratapsingh.pdfcreator.utils.a_2.c = com.tejpratapsingh.pdfcreator.utils.a_2(7)
        return usageAccessUtils
    }
}
