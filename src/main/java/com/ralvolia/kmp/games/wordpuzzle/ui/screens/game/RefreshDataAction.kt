/*
 * Works as a no-argument callback that either starts a data refresh or builds Koin parameters from
 * a screen's three flags.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/**
 * Kind 0 casts owner to WordPuzzleScreenViewModel; every other kind expects a WordPuzzleScreen.
 */
class RefreshDataAction(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val viewModel = owner as WordPuzzleScreenViewModel
                // The refresh is launched in viewModelScope, so invoke returns Unit without
                // waiting for refreshData(true).
                viewModel.viewModelScope.launch { viewModel.refreshData(true) }
                Unit
            }
            else -> (owner as WordPuzzleScreen).let { parametersOf(it.isRandom, it.isRandomNew, it.isRetry) }
        }
    }
}
