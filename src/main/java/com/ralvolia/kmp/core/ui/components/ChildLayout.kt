package com.ralvolia.kmp.core.ui.components

import androidx.compose.runtime.Composable

/**
 * Draws one row of a vertically scrolling list: the item at index of items.
 */
interface ChildLayout {
    @Composable
    fun <T> ComposableItem(items: List<T>, index: Int, item: T)
}
