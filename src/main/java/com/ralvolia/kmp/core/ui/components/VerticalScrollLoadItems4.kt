/*
 * Builds per-index item content that hands the list, the index and its item to
 * childLayout.ComposableItem; a null childLayout throws once an item is composed.
 */
package com.ralvolia.kmp.core.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun <T> VerticalScrollLoadItems4(
    items: List<T>,
    childLayout: ChildLayout?
): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        val item = items[index]
        childLayout!!.ComposableItem(items, index, item)
    }
