package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerState

// Scrolls the pager to the initial page.
internal suspend fun PagerState.scrollToFirst() {
    // Passes 0 to scrollToPage, the same call that scrollToStart makes.
    scrollToPage(0)
}
