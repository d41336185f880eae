package features

import org.koin.core.module.Module

/**
 * The feature modules' Koin bodies, one per [mode]; LauncherKoinSetup builds a module from each.
 * A mode holds the definitions of the part that declares them; a part adds its definitions to its
 * mode when its classes come into the build, so a mode with none yet declares nothing.
 */
class FeatureDeclarations(private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            else -> Unit
        }
    }
}
