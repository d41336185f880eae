package helpers

import org.koin.core.parameter.ParametersHolder

/**
 * Parameters handed to a Koin definition when an instance is resolved.
 */
object ParameterHelpers {

    /**
     * Koin's holder of [values], in the order given: a definition reads them back by index.
     */
    fun parametersOf(vararg values: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*values)
}
