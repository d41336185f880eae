package services

import org.koin.core.module.Module

/**
 * The service modules' Koin bodies, one per [mode]; LauncherKoinSetup builds a module from each.
 * A mode holds the definitions that its classes resolve; a mode none of whose classes are in the
 * build yet declares nothing.
 */
class ServiceDeclarations(private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            else -> Unit
        }
    }
}
