package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.r_2

// Scrolls the pager to the initial page.
internal suspend fun r_2.scrollToFirst() {
    // Passes 0 through r_2.s, the same call that scrollToStart makes.
    r_2.s(this, 0)
}
