package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.launch

// Each case is a separate callback sharing this class; the target's type depends on the case.
internal class SudokuScreenAction(
    private val viewModel: Any?,
    private val isRefresh: Int
) : () -> Any? {
    /**
     * Each case casts the target to a different type, and the generic MutableState cast cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // isRefresh picks the case. 0 launches refreshData(true), and 2 sets the boolean state to
        // false (1, which forwards to the screen, is SudokuScreenStateAction). Any other value pops
        // the Navigator, and does nothing when it is null.
        return when (isRefresh) {
            0 -> {
                val gameViewModel = viewModel as GameViewModel
                gameViewModel.viewModelScope.launch {
                    gameViewModel.refreshData(true)
                }
                Unit
            }

            2 -> {
                (viewModel as MutableState<Boolean>).value = false
                Unit
            }

            else -> {
                (viewModel as Navigator?)?.pop()
                Unit
            }
        }
    }
}
