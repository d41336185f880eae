package config

import org.koin.core.module.Module

/**
 * The body of the dispatchers module (AppDispatchers.createModule); it declares what the classes in
 * the build resolve from it, none yet.
 */
class ModuleConfig : (Module) -> Unit {

    override fun invoke(module: Module) = Unit
}
