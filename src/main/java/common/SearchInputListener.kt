package common

import org.w3c.dom.Element

/**
 * Base of a node that wraps a DOM element.
 */
open class SearchInputListener(val node: Element)
