/*
 * Adapts an (Any?) -> Unit callback to Function1 by casting each value according to kind,
 * ImageBitmap for kind 0 and Letter otherwise, then forwarding it unchanged.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.ui.graphics.ImageBitmap

import com.ralvolia.kmp.games.foundation.data.models.Letter

class ForwardingCallback(private val callback: (Any?) -> Unit, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // A null or mismatched value fails the cast, so the callback never runs.
            0 -> forwardGraphicsValue(value as ImageBitmap)
            else -> forwardLetter(value as Letter)
        }
    }

    private fun forwardGraphicsValue(graphicsValue: ImageBitmap): Unit {
        callback(graphicsValue)
    }

    private fun forwardLetter(letter: Letter): Unit {
        callback(letter)
    }
}
