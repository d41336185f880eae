package easy.launcher.network

/**
 * The API module's owner that KoinModuleLambda case 2 hands to its three API definitions
 * (DefinitionFactory 10-12); the definitions keep nothing of it.
 */
class ApiProvider
