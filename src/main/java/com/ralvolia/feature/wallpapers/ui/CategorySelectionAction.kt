/*
 * A click handler that can be passed as a plain function. Invoking it switches the view model to
 * its category, resetting the activity's ad manager first, and scrolls the grid back to the top.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Category selection action.
 */
class CategorySelectionAction(
    val category: String,
    val activity: TabbedWallpapersActivity,
    val scope: CoroutineScope,
    val selectedCategory: State<*>,
    val gridState: LazyGridState
) : () -> Unit {

    override fun invoke() {
        // Re-tapping the category already selected skips the ad reset and selectCategory, but the
        // grid still scrolls to the top.
        if (selectedCategory.value != category) {
            activity.adManager.reset()

            with(activity.viewModel) {
                selectCategory(category)
            }
        }
        // scrollToItem suspends, so it runs in a coroutine on the given scope.
        scope.launch {
            gridState.scrollToItem(0)
        }
    }
}
