package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerState

// Scrolls to the previous page.
internal suspend fun PagerState.scrollToPrevious() {
    // No lower bound here: with currentPage at 3 this passes 2, at 0 it passes -1.
    animateScrollToPage(currentPage - 1)
}
