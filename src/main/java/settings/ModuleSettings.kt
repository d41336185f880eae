package settings

import org.koin.core.module.Module

/**
 * The body of the navigation module (ActivityLauncher.createModule); it declares what the classes in
 * the build resolve from it, none yet.
 */
class ModuleSettings : (Module) -> Unit {

    override fun invoke(module: Module) = Unit
}
