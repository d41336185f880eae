/*
 * Waits two seconds, then flips the flag that shows the ratings.
 */
package com.ralvolia.kmp.core.review

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun revealRatings(showRatingsProvided: MutableState<Boolean>) {
    delay(2000L)
    showRatingsProvided.value = true
}
