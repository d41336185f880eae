package formatting

import org.koin.core.module.Module
import org.koin.dsl.module

object TimeFormatter {

    /** Builds a Koin module from its body (LauncherKoinSetup's list). */
    fun createModule(declaration: (Module) -> Unit): Module = module(false, declaration)
}
