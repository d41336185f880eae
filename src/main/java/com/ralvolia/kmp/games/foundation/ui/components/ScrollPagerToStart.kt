package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerState

// Moves the pager back to the first page.
internal suspend fun PagerState.scrollToStart() {
    // Same call as scrollToFirst; both pass 0 to scrollToPage.
    scrollToPage(0)
}
