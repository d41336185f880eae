/*
 * Lists five selection states, None through Mistake, with no behavior attached.
 */
package com.ralvolia.kmp.games.foundation.ui.theme

enum class CellSelectionState {
    None,
    RelativeSelected,
    Selected,
    SameNumber,
    Mistake
}
