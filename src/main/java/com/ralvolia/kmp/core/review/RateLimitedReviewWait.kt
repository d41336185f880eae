/*
 * Stores the given time as the rate limiter's last showing.
 */
package com.ralvolia.kmp.core.review

internal suspend fun saveLastShownTime(rateLimiter: ReviewRateLimiter, currentTime: Long) {
    rateLimiter.saveLastShownTime(currentTime)
}
