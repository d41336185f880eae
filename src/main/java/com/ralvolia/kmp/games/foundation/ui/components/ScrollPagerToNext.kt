package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerState

// Scrolls to the next page.
internal suspend fun PagerState.scrollToNext() {
    // No upper bound here: with currentPage at 3 this passes 4.
    animateScrollToPage(currentPage + 1)
}
