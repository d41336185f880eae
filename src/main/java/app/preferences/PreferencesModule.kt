package app.preferences

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The preferences module that app.di.ModuleInitializer case 3 includes beside the games' engine,
 * Json and LogConfig. Its definitions are not in the tree, and nothing that the program runs
 * resolves a type that no module declares, so it declares nothing.
 */
object PreferencesModule {
    val module: Module = module { }
}
