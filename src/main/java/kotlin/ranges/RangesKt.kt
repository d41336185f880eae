/*
 * Wraps kotlin.ranges functions, one call each, for clamping values, picking random values and
 * building stepped or reversed progressions.
 */
package kotlin.ranges

import kotlin.random.Random

import formatting.FloatFormatter

fun a(value: FloatFormatter, max: FloatFormatter): Comparable<*> {
    return value.coerceAtMost(max)
}

fun b(value: Int, range: IntRange): Int {
    return value.coerceIn(range)
}

fun c(value: Long, range: LongRange): Long {
    return value.coerceIn(range)
}

/**
 * Throws IllegalArgumentException if the range is empty.
 */
fun d(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<*> {
    return value.coerceIn(range)
}

/**
 * A null bound leaves that side unclamped; min greater than max throws.
 */
fun e(value: Int, min: Int?, max: Int?): Comparable<*> {
    return value.coerceIn(min, max)
}

/**
 * An empty range throws NoSuchElementException.
 */
fun f(range: IntRange, random: Random.Default): Int {
    return range.random(random)
}

/**
 * 1..3 becomes 3 downTo 1.
 */
fun g(range: IntRange): IntProgression {
    return range.reversed()
}

/**
 * The step must be positive or IllegalArgumentException is thrown; 1..10 step 3 gives 1, 4, 7, 10.
 */
fun h(step: Int, range: IntRange): IntProgression {
    return range.step(step)
}

fun i(step: Long, range: LongRange): LongProgression {
    return range.step(step)
}
