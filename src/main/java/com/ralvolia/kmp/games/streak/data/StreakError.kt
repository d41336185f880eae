package com.ralvolia.kmp.games.streak.data

/**
 * The failed outcomes of a streak call: AlreadyExists, StorageError and StreakNotFound.
 */
abstract class StreakError : StreakModelBase()
