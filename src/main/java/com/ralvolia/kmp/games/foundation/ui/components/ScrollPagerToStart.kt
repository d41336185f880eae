package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.r_2

// Moves the pager back to the first page.
internal suspend fun r_2.scrollToStart() {
    // Same call as scrollToFirst; both pass 0 to r_2.s.
    r_2.s(this, 0)
}
