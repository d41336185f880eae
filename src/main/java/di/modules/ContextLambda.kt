package di.modules

import android.app.Application
import android.content.Context
import android.os.Bundle
import app.util3.ToastUtils
import app.di.ModuleInitializer
import easy.launcher.SpokenEmojiIds
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import userdata.UserDataHolder

/**
 * Context-bound functions, selected by [type].
 */
class ContextLambda(private val context: Context, private val type: Int) : (Any) -> Any {
    /**
     * Behaves according to type: 0 wraps the resources and an Int ID in a ResourceEntry, 1
     * resolves a string, 2 and 3 add to a Koin module, and any other value fills a Bundle. The
     * argument must match the type each branch casts it to, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any): Any = when (type) {
        0 -> ResourceEntry(context.resources, p1 as Int)
        1 -> context.getString(p1 as Int)
        2 -> {
            val module = p1 as Module
            // Includes two modules built by ModuleInitializer with the debug flag, using variants
            // 3 and 4.
            val firstModule = module(false) { ModuleInitializer(ToastUtils.isDebugBuild(context), 3)(this) }
            val isDebug = ToastUtils.isDebugBuild(context)
            UserDataHolder.userData
            module.includes(firstModule, module(false) { ModuleInitializer(isDebug, 4)(this) })
            Unit
        }
        3 -> {
            val module = p1 as Module
            if (context is Application) {
                // For an Application, one singleton is registered as Application and also bound as
                // Context; for any other Context it is registered only as Context.
                module.single<Application> { context } bind Context::class
            } else {
                module.single<Context> { context }
            }
            Unit
        }
        else -> {
            val bundle = p1 as Bundle
            // Stores the resolved accessibility font-scale preference key as highlight_preference
            // and asks for a dialog to be shown.
            bundle.putString("highlight_preference", context.getString(SpokenEmojiIds.pref_key_accessibility_font_scale))
            bundle.putBoolean("show_dialog", true)
            Unit
        }
    }
}
