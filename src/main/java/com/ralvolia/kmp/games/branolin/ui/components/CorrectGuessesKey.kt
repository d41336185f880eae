package com.ralvolia.kmp.games.branolin.ui.components

import kotlin.jvm.internal.Lambda

/**
 * Item key lookup for the indexed list of correct guesses.
 */
class CorrectGuessesKey(private val key: Function2<Any?, Any?, Any?>, private val items: List<Any?>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A non-Number index fails with ClassCastException before any lookup happens.
        return invoke((value as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // The key is computed from both the position and the guess stored there.
        return key.invoke(index, items[index])
    }
}
