package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import imaging.ImageCache
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then stores whatever bitmap the state holds at that moment; stores nothing if
 * null.
 */
internal suspend fun cacheBoardImageAfterDelay(
    imageBitmap: MutableState<ImageBitmap?>,
) {
    delay(500)

    imageBitmap.value?.let { nonNull ->
        ImageCache.store("", nonNull)
    }
}
