package com.ralvolia.kmp.minigames.core.data.repository.survey;

/**
 * Declares no methods, so any class can implement it without code.
 */
public interface SurveyRepository {
}
