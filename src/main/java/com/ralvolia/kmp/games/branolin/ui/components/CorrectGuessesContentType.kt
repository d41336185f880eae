package com.ralvolia.kmp.games.branolin.ui.components

import kotlin.jvm.internal.Lambda

/**
 * Content type lookup for the indexed list of correct guesses; every item has no content type.
 */
class CorrectGuessesContentType(private val items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return invoke((value as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        // Out-of-range indexes throw here, and every valid index yields a null content type.
        items[index]
        return null
    }
}
