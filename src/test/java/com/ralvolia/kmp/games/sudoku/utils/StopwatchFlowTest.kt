/*
 * Drives stopwatchFlow with a running flag and a 20 ms step. It checks that nothing is emitted
 * while paused, that running yields rising totals, and that nothing follows once the flag is off
 * again.
 */
package com.ralvolia.kmp.games.sudoku.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StopwatchFlowTest {
    @Test
    fun theTimerCountsOnlyWhileTheGameRuns() = runBlocking {
        val running = MutableStateFlow(false)
        val ticks = mutableListOf<Long>()
        // The collector runs on Dispatchers.Default while this thread reads the list, so every
        // access locks ticks.
        val job = launch(Dispatchers.Default) { stopwatchFlow(running, 20L).collect { synchronized(ticks) { ticks += it } } }
        delay(200)
        assertTrue(synchronized(ticks) { ticks.isEmpty() })
        running.value = true
        delay(200)
        running.value = false
        // The 100 ms wait lets a tick already due land before the snapshot; the further 200 ms
        // must add none.
        delay(100)
        val counted = synchronized(ticks) { ticks.toList() }
        delay(200)
        job.cancel()
        assertEquals(counted, synchronized(ticks) { ticks.toList() })
        assertTrue(counted.isNotEmpty())
        // Ticks must run 20, 40, 60 and so on with no gap, e.g. three ticks give [20, 40, 60].
        assertEquals(counted.indices.map { 20L * (it + 1) }, counted)
    }
}
