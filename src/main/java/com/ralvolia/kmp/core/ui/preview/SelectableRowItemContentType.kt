/*
 * Gives every lazy-list index a null content type, after indexing items.
 */
package com.ralvolia.kmp.core.ui.preview

class SelectableRowItemContentType(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
