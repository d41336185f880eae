package params

/**
 * The parameters handed to a Koin definition, as the module lambdas read them: Koin's own holder.
 */
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
