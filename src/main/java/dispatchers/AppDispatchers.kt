package dispatchers

import org.koin.core.module.Module
import org.koin.dsl.module

object AppDispatchers {

    /** Builds the dispatchers module from its body. */
    fun createModule(declaration: (Module) -> Unit): Module = module(false, declaration)
}
