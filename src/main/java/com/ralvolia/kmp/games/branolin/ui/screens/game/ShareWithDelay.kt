/*
 * Waits 500 ms, then reads the holder and shares the text with the bitmap it holds at that moment;
 * a null bitmap means nothing is shared.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.delay
import sharing.ImageSharer

suspend fun shareWithDelay(imageBitmap: MutableState<ImageBitmap?>, shareText: String) {
    delay(500)
    imageBitmap.value?.let { ImageSharer.share(shareText, it) }
}
