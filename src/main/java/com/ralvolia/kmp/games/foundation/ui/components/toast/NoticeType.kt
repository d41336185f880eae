/*
 * Notice kinds, each with the colour used when no custom colour is set.
 */
package com.ralvolia.kmp.games.foundation.ui.components.toast

import androidx.compose.ui.graphics.Color

enum class NoticeType(val defaultColor: Color) {
    SUCCESS(defaultColor = Color(0xFF1B5E20)), ERROR(defaultColor = Color(0xFFB71C1C))
}
