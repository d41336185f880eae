package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.r_2

// Scrolls to the next page.
internal suspend fun r_2.scrollToNext() {
    // No upper bound here: with j() at 3 this passes 4.
    r_2.g(this, j() + 1)
}
