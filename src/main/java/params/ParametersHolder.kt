package params

/**
 * The parameters handed to a Koin definition: Koin's own holder, under the name its callers use.
 */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
