/*
 * Keeps one streak per preference key as JSON in a Preferences DataStore and updates it on
 * check-in. Reads go through getStreak, which wraps the DataStore data in StreakRepositoryFlow,
 * turns any upstream failure into StreakNotFound and drops repeated equal results. createStreak,
 * incrementStreak and clearStreak each take the current value with first(), build a new Streak
 * dated with the provider's today, and write it through saveStreak. Outcomes come back as Success
 * or an error subtype, except clearStreak, which returns a Boolean.
 */
package com.ralvolia.kmp.games.streak.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.games.foundation.data.repository.StreakRepositoryFlow
import com.ralvolia.kmp.games.streak.data.models.Streak
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.datetime.daysUntil
import kotlinx.serialization.json.Json
import kotlin.math.max

class DefaultStreakStrategy(
	private val dataStore: DataStore<Preferences>,
) {
	/**
	 * Source of today's date for every create, increment and clear, so all date comparisons use
	 * it.
	 */
	internal val timeProvider = SystemDateProvider()

	/**
	 * Create a streak of the given type;
	 * returns AlreadyExists if a streak is already stored for prefKey,
	 * else Success(Streak)
	 */
	suspend fun createStreak(
		prefKey: String,
		type: Streak.Type,
	): StreakModelBase {
		// Any read failure counts as no existing streak, so creation goes ahead.
		val streak: StreakModelBase? = try {
			getStreak(prefKey).first()
		} catch (e: Exception) {
			null
		}

		return try {
			// Only a Success result blocks creation; StreakNotFound or other results fall through
			// and a new streak is written.
			if (streak is Success) {
				return AlreadyExists("Streak already exists for prefKey: $prefKey")
			}
			val today = timeProvider.today()
			// Both counters start at zero, which lets the first incrementStreak count to 1
			// whatever the date.
			val streak = Streak(
				lastCheckInDate = today,
				startDate = today,
				bestStreak = 0,
				currentStreak = 0,
				type = type,
			)
			saveStreak(
				streak = streak,
				prefKey = prefKey,
			)
			Success(streak)
		} catch (e: Exception) {
			StorageError(e.message ?: "Unknown error occurred. Unable to create Streak.")
		}
	}

	/**
	 * Get a streak from a specific prefKey
	 */
	fun getStreak(prefKey: String): Flow<StreakModelBase> {
		// catch emits a single StreakNotFound and completes the flow; distinctUntilChanged skips
		// consecutive results that compare equal by value.
		val repo = StreakRepositoryFlow(dataStore.data, this, prefKey) as Flow<StreakModelBase>
		return repo
			.catch { emit(StreakNotFound("No Streak found for prefKey: $prefKey")) }
			.distinctUntilChanged()
	}

	/**
	 * Save a streak
	 */
	private suspend fun saveStreak(streak: Streak, prefKey: String): Boolean {
		return try {
			// The edit itself is delegated to StreakSaveEdit; any serialization or write exception
			// makes this return false.
			val jsonString = Json.encodeToString(Streak.serializer(), streak)
			dataStore.edit { preferences ->
				StreakSaveEdit(this, prefKey, jsonString)(preferences)
			}
			true
		} catch (e: Exception) {
			false
		}
	}

	/**
	 * Increment the streak value if day diff is equal to 1 or if the date is same it will do nothing.
	 */
	suspend fun incrementStreak(prefKey: String): StreakModelBase {
		return try {
			val today = timeProvider.today()
			val currentStreak = getStreak(prefKey).first()

			// A StreakNotFound emitted by getStreak's catch ends up here.
			if (currentStreak !is Success) {
				return StreakNotFound("No Streak found for prefKey: $prefKey")
			}
			val unwrappedCurrentStreak = currentStreak.streak

			val streak = when (unwrappedCurrentStreak.type) {
				Streak.Type.CONSECUTIVE -> {

					val isToday = today == unwrappedCurrentStreak.lastCheckInDate
					// A CONSECUTIVE streak already checked in today returns unchanged with no
					// write.
					if (unwrappedCurrentStreak.currentStreak != 0 && isToday) {
						return currentStreak
					}

					// Counts calendar days, e.g. a check-in yesterday gives 1 and two days ago
					// gives 2.
					val daysSinceLastCheckIn = unwrappedCurrentStreak.lastCheckInDate.daysUntil(today)
					// Example: current 4, best 4, last check-in yesterday gives current 5, best 5;
					// a zero count also advances, even on the same day.
					if (daysSinceLastCheckIn == 1 || unwrappedCurrentStreak.currentStreak == 0) {
						unwrappedCurrentStreak.copy(
							lastCheckInDate = today,
							currentStreak = unwrappedCurrentStreak.currentStreak + 1,
							bestStreak = max(unwrappedCurrentStreak.bestStreak, unwrappedCurrentStreak.currentStreak + 1)
						)
					} else {
						// Any other gap restarts the run at 1 from today while keeping the best
						// value.
						Streak(
							lastCheckInDate = today,
							startDate = today,
							bestStreak = unwrappedCurrentStreak.bestStreak,
							currentStreak = 1
						)
					}
				}
				else -> {
					// Other types count every call, including repeated calls on one day, with no
					// date check.
					unwrappedCurrentStreak.copy(
						lastCheckInDate = today,
						currentStreak = unwrappedCurrentStreak.currentStreak + 1,
						bestStreak = max(unwrappedCurrentStreak.bestStreak, unwrappedCurrentStreak.currentStreak + 1)
					)
				}
			}

			saveStreak(streak, prefKey)
			Success(streak)
		} catch (e: Exception) {
			// Exceptions from today() or the read become StorageError.
			StorageError(e.message ?: "Unknown error occurred")
		}
	}

	/**
	 * reset currentstreak to 0.
	 */
	suspend fun clearStreak(prefKey: String): Boolean {
		// This method has no try block, unlike createStreak and incrementStreak.
		val current = getStreak(prefKey).first()
		val today = timeProvider.today()
		if (current !is Success) return false

		val oldStreak = current.streak
		// Current drops to 0 and both dates move to today, so the next CONSECUTIVE increment
		// counts to 1 even on the same day.
		val clearedStreak = Streak(
			lastCheckInDate = today,
			startDate = today,
			bestStreak = oldStreak.bestStreak,
			currentStreak = 0
		)

		return saveStreak(clearedStreak, prefKey)
	}
}
