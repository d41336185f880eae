/*
 * Packs one of two no-argument actions into a single function object tagged by a private mode.
 * Mode 0 launches a share of the image state on a coroutine scope, and mode 1 saves the word
 * through the view model and then pops the navigator.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * target and navigator are typed Any, so only the two public constructors keep each mode paired
 * with the right types; any mode other than 0 takes the save-and-pop branch.
 */
class ScreenActionCallback private constructor(
    private val mode: Int,
    private val word: String,
    private val target: Any,
    private val navigator: Any
) : () -> Unit {

    /**
     * Saving runs before pop, so saveGame gets the word while this screen is still on the
     * navigator stack.
     */
    constructor(screenState: BranoLinGameViewModel, word: String, navigator: Navigator) :
        this(1, word, screenState, navigator)

    /**
     * The share text travels in the word field and the image state in the navigator field.
     */
    constructor(scope: CoroutineScope, imageBitmap: MutableState<ImageBitmap?>, shareText: String) :
        this(0, shareText, scope, imageBitmap)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // Mode 0 shares the board image in a coroutine launched on the scope, so invoke returns
            // before the share completes.
            0 -> (target as CoroutineScope).launch {
                shareWithDelay(navigator as MutableState<ImageBitmap?>, word)
            }
            else -> {
                (target as BranoLinGameViewModel).saveGame(word)
                (navigator as Navigator).pop()
            }
        }
    }
}
