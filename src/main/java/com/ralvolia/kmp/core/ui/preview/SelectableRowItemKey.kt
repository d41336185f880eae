/*
 * Builds a lazy-list item key by passing each index and its item to key.
 */
package com.ralvolia.kmp.core.ui.preview

class SelectableRowItemKey(val key: (Int, Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
