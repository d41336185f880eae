package com.ralvolia.kmp.games.branolin.ui.components

import kotlin.jvm.internal.Lambda

/**
 * Content type lookup for the indexed bottom bar list; every item has no content type.
 */
class BranoLinBottomBarContentType(private val items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return invoke((value as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // The item read still throws for an out-of-range index, even though the result is always
        // null.
        items[index]
        return null
    }
}
