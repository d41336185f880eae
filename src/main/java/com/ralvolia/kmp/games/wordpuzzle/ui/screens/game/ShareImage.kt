/*
 * Shares the captured screenshot and its text after a 500 ms wait, doing nothing if no bitmap has
 * been stored.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

import kotlinx.coroutines.delay

import sharing.ImageSharer

suspend fun shareImage(
imageBitmap: MutableState<ImageBitmap?>,
shareText: String
) {
    delay(500)
    // The state is read only after the delay, so a bitmap written during that wait is the one
    // shared.
    val bitmap = imageBitmap.value ?: return
    ImageSharer.share(shareText,bitmap)
}
