/*
 * A memberless abstract subtype of StreakModelBase that adds no state or behavior.
 */
package com.ralvolia.kmp.games.streak.data;

public abstract class ConsecutiveStreak extends StreakModelBase {
}
