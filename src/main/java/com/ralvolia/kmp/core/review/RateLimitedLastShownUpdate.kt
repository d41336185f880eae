package com.ralvolia.kmp.core.review

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.firstOrNull

// Falls back to 0 when no time of the last showing is stored yet.
internal suspend fun updateLastShownTime(
    rateLimiter: ReviewRateLimiter,
    lastShownTime: MutableState<Long>,
) {
    // Only the first emitted value is read, so later changes are not tracked; an empty flow also
    // gives 0.
    lastShownTime.value = rateLimiter.lastShownFlow().firstOrNull() ?: 0L
}
