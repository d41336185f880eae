/*
 * Turns a per-item content-type function into an index-based lookup over items.
 */
package com.ralvolia.kmp.core.ui.components

internal fun <T> VerticalScrollLoadItems3(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? =
    { index: Int -> contentType(items[index]) }
