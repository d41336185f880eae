/*
 * Builds an Emitter whose duration is 100 units of the given TimeUnit, in milliseconds, and splits
 * it evenly over a particle count. Two configs are equal when their time units match.
 */
package app.confetti.particle

import java.util.concurrent.TimeUnit

/**
 * Creates an [Emitter] whose particles are spread over a duration of 100 [timeUnit]
 */
class EmitterConfig(val timeUnit: TimeUnit) {
    fun createEmitter(totalCount: Int): Emitter {
        val emitter = Emitter()
        emitter.duration = TimeUnit.MILLISECONDS.convert(100L, timeUnit)
        // Example: SECONDS and 50 particles give 100000 / 50 / 1000f = 2.0.
        emitter.delay = (emitter.duration / totalCount / 1000f)
        return emitter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmitterConfig) {
            return false
        }
        return timeUnit == other.timeUnit
    }

    override fun hashCode(): Int {
        // The constant 100 is hashed in with the time unit, so configs that are equal always share
        // a hash.
        val result = 100L.hashCode() * 31
        return timeUnit.hashCode() + result
    }

    override fun toString(): String {
        return "Emitter(duration=100, timeUnit=$timeUnit)"
    }
}
