package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

/**
 * Kind 0 casts owner to WordPuzzleViewModel; every other kind expects a WordPuzzleScreen.
 */
class RefreshDataAction(val owner: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val viewModel = owner as WordPuzzleViewModel
                viewModel.refreshData(true)
                Unit
            }
            else -> WordPuzzleScreen.createGameParams(owner as WordPuzzleScreen)
        }
    }
}
