package xml

/**
 * Marks a node read from an XML document.
 */
interface AuthTokenCollector
