package com.ralvolia.kmp.core.review

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state of the review flow: the feedback text the user is typing.
 */
internal class ReviewFlowViewModel : ViewModel() {
    private val mutableFeedbackValue = MutableStateFlow("")
    val feedbackValue: StateFlow<String> = mutableFeedbackValue.asStateFlow()

    fun updateFeedbackValue(value: String) {
        mutableFeedbackValue.value = value
    }
}
