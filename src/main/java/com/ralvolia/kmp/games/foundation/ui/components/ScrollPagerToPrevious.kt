package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.r_2

// Scrolls to the previous page.
internal suspend fun r_2.scrollToPrevious() {
    // No lower bound here: with j() at 3 this passes 2, at 0 it passes -1.
    r_2.g(this, j() - 1)
}
