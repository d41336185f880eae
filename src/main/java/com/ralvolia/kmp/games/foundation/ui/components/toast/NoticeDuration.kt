/*
 * How long a notice stays shown, in milliseconds: 3000 or 5000.
 */
package com.ralvolia.kmp.games.foundation.ui.components.toast

enum class NoticeDuration(
    val durationMillis: Long
) {
    SHORT(3_000L),
    LONG(5_000L)
}
