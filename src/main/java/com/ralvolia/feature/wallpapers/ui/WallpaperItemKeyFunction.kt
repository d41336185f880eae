/*
 * Acts as a two-argument key function for grid items. Variant 0 joins the captured state's
 * category name, the index and the item id with underscores, and any other variant forwards both
 * arguments to the captured function.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.runtime.MutableState

/** Builds grid item keys, or forwards to a wrapped key function, selected by [variant]. */
class WallpaperItemKeyFunction(@JvmField val captured: Any?, @JvmField val variant: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = p1 as Int
        when (variant) {
            0 -> {
                val contentItem = p2 as ContentItem
                // A null category becomes an empty string, so index 3 with id 42 gives _3_42; with
                // category Nature it gives Nature_3_42.
                val categoryName = (captured as MutableState<*>).value as String?
                return (categoryName ?: "") + "_" + index + "_" + contentItem.id
            }
            else -> {
                return (captured as Function2<Any?, Any?, Any?>).invoke(index, p2)
            }
        }
    }
}
