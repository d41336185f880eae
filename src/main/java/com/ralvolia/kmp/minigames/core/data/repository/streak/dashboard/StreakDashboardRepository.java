package com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard;

/**
 * Declares no methods, so any class can implement it without code.
 */
public interface StreakDashboardRepository {
}
