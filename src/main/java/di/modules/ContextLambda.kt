package di.modules

import android.app.Application
import android.content.Context
import android.os.Bundle
import buildinfo.isDebugBuild
import declarations.DebugModuleDeclaration
import easy.launcher.SpokenEmojiIds
import io.ktor.util.pipeline.i
import di.Module
import org.koin.dsl.bind
import userdata.UserDataHolder

/**
 * Context-bound functions, selected by [type].
 */
class ContextLambda(private val context: Context, private val type: Int) : (Any) -> Any {
    /**
     * p1 is cast to whatever this type expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (type) {
        0 -> ResourceEntry(context.resources, p1 as Int)
        1 -> context.getString(p1 as Int)
        2 -> {
            val module = p1 as Module
            val firstModule = i.O(DebugModuleDeclaration(context.isDebugBuild(), 3), false)
            val isDebug = context.isDebugBuild()
            UserDataHolder.userData
            module.includes(firstModule, i.O(DebugModuleDeclaration(isDebug, 4), false))
            Unit
        }
        3 -> {
            val module = p1 as Module
            // An Application is also bound as Context, so lookups of either type get the same
            // instance.
            if (context is Application) {
                module.single<Application> { context } bind Context::class
            } else {
                module.single<Context> { context }
            }
            Unit
        }
        else -> {
            // Any type other than 0 to 3 ends up here and treats p1 as a Bundle.
            val bundle = p1 as Bundle
            bundle.putString("highlight_preference", context.getString(SpokenEmojiIds.pref_key_accessibility_font_scale))
            bundle.putBoolean("show_dialog", true)
            Unit
        }
    }
}
