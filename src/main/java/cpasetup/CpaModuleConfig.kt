package cpasetup

/**
 * The CPA module's owner that ModuleConfigurator case 23 hands to its database, flags and API
 * definitions; the definitions keep nothing of it.
 */
class CpaModuleConfig
