/*
 * Exception that carries only a message, with no cause attached.
 */
package com.ralvolia.kmp.games.streak.data

class StreakNotFoundException(message: String) : Exception(message)
