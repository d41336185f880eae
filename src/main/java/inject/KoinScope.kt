package inject

/**
 * The scope that a Koin definition resolves its dependencies from: Koin's own scope, under the
 * name its callers use.
 */
typealias KoinScope = org.koin.core.scope.Scope
