package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two actions share one callable. Each public constructor fixes `mode`, so the casts in invoke
 * always match the stored types.
 */
class ScreenActionCallback private constructor(
    private val mode: Int,
    private val word: String,
    private val target: Any,
    private val navigator: Any
) : () -> Unit {

    constructor(screenState: BranoLinGameViewModel, word: String, navigator: Navigator) :
        this(1, word, screenState, navigator)

    constructor(scope: CoroutineScope, wordState: MutableState<Boolean>, word: String) :
        this(0, word, scope, wordState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // Mode 0 runs wordSaveAction in a coroutine launched on the scope, so invoke returns
            // before the save completes.
            0 -> (target as CoroutineScope).launch {
                wordSaveAction(navigator as MutableState<Boolean>, word)
            }
            else -> {
                (target as BranoLinGameViewModel).saveGame(word)
                (navigator as Navigator).d()
            }
        }
    }
}
