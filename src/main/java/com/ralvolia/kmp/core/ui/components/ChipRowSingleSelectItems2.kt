/*
 * Turns a per-item key function into an index-based lookup over items.
 */
package com.ralvolia.kmp.core.ui.components

internal fun <T> ChipRowSingleSelectItems2(key: (T) -> Any, items: List<T>): (Int) -> Any =
    { index: Int -> key(items[index]) }
