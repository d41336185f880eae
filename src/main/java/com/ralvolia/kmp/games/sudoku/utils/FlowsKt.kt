package com.ralvolia.kmp.games.sudoku.utils

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningReduce
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.jvm.internal.Ref

/**
 * Ticks every [updateInterval] ms and emits the total time ticked so far.
 * The first emit will always be the interval from the start.
 */
fun stopwatchFlow(
	updateInterval: Long = 500L
): Flow<Long> = flow {
	while (currentCoroutineContext().isActive) {
		delay(updateInterval)
		// Each emit carries one interval, and the runningReduce after the loop sums them, so with
		// 500 the values are 500, 1000, 1500.
		emit(updateInterval)
	}
}.runningReduce { total, tick -> total + tick }

/**
 * A clock that logs how long the clock has been active (not paused).
 * The first emit will start with the interval since the last tick (or start)
 * since we take our difference of iteration then emit.
 */
fun stopwatchFlow(
	// paused emits true/false. when paused, stop until resumed
	isPaused: Flow<Boolean>,
	updateInterval: Long = 500L
): Flow<Long> = flow {
	val lastTick = Ref.ObjectRef<Instant>()
	// If the first resume comes 2 s after collection starts, with no pause before it, the first
	// value is about 2000.
	lastTick.element = Clock.System.now()
	val elapsedMillis = Ref.LongRef()

	isPaused.collect(ElapsedTimeCollector(lastTick, elapsedMillis, this, updateInterval))
}

/**
 * If a game is running we want to "tick" a call every [updateInterval] ms.
 * The first call will always be the interval time from the start.
 * When the game is not running the timer should stop until it's turned back on.
 */
fun stopwatchFlow(
	isRunning: StateFlow<Boolean>,
	updateInterval: Long = 500L
): Flow<Long> = flow {
	while (currentCoroutineContext().isActive) {
		if (isRunning.value) {
			delay(updateInterval)
			emit(updateInterval)
		} else {
			// A resume is noticed up to 100 ms late, and that wait is never added to the total.
			delay(100) // check again after a while
		}
	}
}.runningReduce { total, tick -> total + tick }
