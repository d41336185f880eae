package com.ralvolia.kmp.games.sudoku.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.jvm.internal.Ref

/**
 * Collects pause states and, while not paused, emits the accumulated
 * elapsed time to [downstream] every [updateInterval] ms.
 */
class ElapsedTimeCollector(
	val lastTick: Ref.ObjectRef<Instant>,
	val elapsedMillis: Ref.LongRef,
	val downstream: FlowCollector<Long>,
	val updateInterval: Long
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		if (value) {
			// Paused → stop accumulating time
			lastTick.element = Clock.System.now()
		} else {
			// Resumed → track elapsed time
			while (true) {
				val now = Clock.System.now()
				// Sub-millisecond remainders are dropped each tick, because lastTick moves to now
				// anyway.
				val delta = (now - lastTick.element).inWholeMilliseconds
				elapsedMillis.element += delta
				downstream.emit(elapsedMillis.element)
				lastTick.element = now
				delay(updateInterval)
			}
		}
	}
}
