/*
 * A memberless abstract root type, extended here by ConsecutiveStreak.
 */
package com.ralvolia.kmp.games.streak.data;

public abstract class StreakModelBase {
}
