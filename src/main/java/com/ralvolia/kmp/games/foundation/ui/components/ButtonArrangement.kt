/*
 * Two-value enum choosing between a vertical and a horizontal button arrangement.
 */
package com.ralvolia.kmp.games.foundation.ui.components

enum class ButtonArrangement {
    VERTICAL,
    HORIZONTAL,
}
