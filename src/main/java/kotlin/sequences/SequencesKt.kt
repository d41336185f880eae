/*
 * Wraps kotlin.sequences functions for building, searching and joining sequences.
 */
package kotlin.sequences

import android.view.MenuItem

import kotlin.text.b_2

/**
 * The sequence ends at the first null that next returns.
 */
fun q(seed: b_2, next: (Any?) -> Any?): Sequence<*> {
    return generateSequence(seed, next)
}

/**
 * Returns -1 when the item is absent.
 */
fun r(sequence: Sequence<*>, item: MenuItem): Int {
    return sequence.indexOf(item)
}

fun s(sequence: Sequence<*>, separator: String): String {
    return sequence.joinToString(separator = separator)
}
