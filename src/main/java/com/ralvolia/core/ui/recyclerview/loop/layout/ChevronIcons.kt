package com.ralvolia.core.ui.recyclerview.loop.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** The chevron that the games' back buttons draw. */
object ChevronIcons {
    fun leftChevron(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft
}
