package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.material.f1_2

// Moves the modal sheet according to the requested visibility.
internal suspend fun f1_2.toggleSheet(isVisible: Boolean) {
    // True takes the e() branch, false takes c(); each finishes before this returns.
    if (isVisible) {
        e()
    } else {
        c()
    }
}
