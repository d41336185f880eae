package strategy

/**
 * The wait before each retry of StrategyBackoff (search's ads cache asks it for the delay of its
 * next load): doubles with each attempt from one second.
 */
class BackoffStrategy {
    fun delayFor(attempt: Int): Long = 1000L shl attempt.coerceIn(0, 10)
}
