package declarations

import org.koin.core.module.Module

/**
 * The bodies of the debug-dependent modules that ContextLambda includes, one per [mode];
 * [isDebug] says whether the app is a debuggable build. The parts in the build declare nothing
 * here yet.
 */
class DebugModuleDeclaration(private val isDebug: Boolean, private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            else -> Unit
        }
    }
}
