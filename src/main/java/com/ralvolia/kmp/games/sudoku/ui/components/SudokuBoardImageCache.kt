package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.delay
import sharing.ImageSharer

/**
 * Waits 500 ms, then shares whatever bitmap the state holds at that moment; shares nothing if
 * null.
 */
internal suspend fun cacheBoardImageAfterDelay(
    imageBitmap: MutableState<ImageBitmap?>,
) {
    delay(500)

    imageBitmap.value?.let { nonNull ->
        ImageSharer.share("", nonNull)
    }
}
