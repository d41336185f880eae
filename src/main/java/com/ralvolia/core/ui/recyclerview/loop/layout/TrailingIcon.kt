package com.ralvolia.core.ui.recyclerview.loop.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The arrow that follows a button's label. */
fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
