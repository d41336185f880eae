/*
 * Gives composables the view model's feedback setter, remembered per view model instance.
 */
package com.ralvolia.kmp.core.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun ReviewFlowViewModel.FeedbackValueUpdate(): (String) -> Unit = remember(this) {
    this::updateFeedbackValue
}
