package easy.launcher.data.location

/**
 * The location module's owner that ModuleConfigurator's default case hands to its LocationApis
 * definition (SwitchFunction2 case 13); the definition keeps nothing of it.
 */
class LocationModuleConfig
