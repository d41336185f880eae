/*
 * Exception that keeps both a message and the underlying cause.
 */
package com.ralvolia.kmp.games.streak.data

class StreakRetrievalException(message: String, cause: Throwable) :
    Exception(message, cause)
