package com.ralvolia.kmp.games.foundation.ui.components.dialog

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AnimatedDialogTest {

    @Test
    fun dismissingHidesTheDialogBeforeOnDismissRunsAfterTheExitAnimation() = runBlocking {
        val visible = mutableStateOf(false)
        showAnimatedDialog(visible)
        assertEquals(true, visible.value)

        val seen = mutableListOf<Boolean>()
        val start = System.nanoTime()
        dismissAnimatedDialog(outAnimDuration = 50, onDismiss = { seen += visible.value }, isDialogVisible = visible)
        val elapsedMs = (System.nanoTime() - start) / 1_000_000
        assertEquals(listOf(false), seen)
        assertEquals(true, elapsedMs >= 50)
    }
}
