/*
 * Draws one correct guess of an indexed lazy list through WordTile, while CorrectGuessesKey and
 * CorrectGuessesContentType read the same items by index.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import kotlin.jvm.internal.Lambda

/**
 * Item content of the indexed list of correct guesses.
 */
class CorrectGuessesItem(private val items: List<Any?>) :
    Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        invoke(scope as c_2, (index as Number).toInt(), composer as k_2, (changed as Number).toInt())
    }

    fun invoke(itemScope: c_2, index: Int, composer: k_2, changed: Int) {
        val composerImpl = composer as o_2
        var dirty: Int
        // For example, changed 0 with f true and d true gives dirty 4 and then 36; 36 masked with
        // 0x93 is 0, so the tile is drawn.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            composerImpl.T()
            return
        }
        // A non-String item throws ClassCastException here, and an index past the end of the list
        // throws IndexOutOfBoundsException.
        val str = items[index] as String
        composerImpl.a0(27366933)
        WordTile(null, str, composerImpl, 0)
        composerImpl.q(false)
    }
}
