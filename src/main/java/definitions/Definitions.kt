package definitions

import org.koin.core.qualifier.Qualifier

/**
 * Qualifiers of the Koin definitions.
 */
object Definitions {

    /**
     * Koin's string qualifier for [name]: a definition registered under it is found only by the
     * same name.
     */
    fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)
}
