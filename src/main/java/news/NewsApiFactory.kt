package news

/**
 * The news module's owner that ModuleConfigurator case 20 hands to its two API definitions
 * (CoreDefinitions 12 and 13); the definitions keep nothing of it.
 */
class NewsApiFactory
