/*
 * Wraps a DOM element, passing it to the SearchInputListener superclass constructor.
 */
package xml

import common.SearchInputListener
import org.w3c.dom.Element

class XmlElementNode(
    val element: Element
) : SearchInputListener(element), AuthTokenCollector
