package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The games' foundation module that ModuleInitializer case 0 includes after the Cue API
 * definitions. Its definitions are not in the tree, and nothing that the program runs resolves a
 * type that no module declares, so it declares nothing.
 */
object FoundationModule {
    val module: Module = module { }
}
