package com.ralvolia.kmp.games.branolin.ui.components

import kotlin.jvm.internal.Lambda

/**
 * Item key lookup for the indexed bottom bar list.
 */
class BranoLinBottomBarKey(private val key: Function2<Any?, Any?, Any?>, private val items: List<Any?>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The index arrives boxed, so a non-Number argument throws ClassCastException.
        return invoke((value as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // key receives the index together with the item at it, and an out-of-range index throws.
        return key.invoke(index, items[index])
    }
}
