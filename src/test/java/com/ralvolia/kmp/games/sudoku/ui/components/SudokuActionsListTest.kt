/*
 * Renders the Sudoku actions list under a Koin context that holds only an AdComposables factory.
 * It checks the hint button's badge for a three-hint action, for no action, and with the debug
 * state's first flag on. Set-up makes a fresh UI dispatcher and starts Koin. Tear-down stops Koin,
 * so a later test can start its own.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import testsupport.freshUiDispatcher
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class SudokuActionsListTest {

    @Before
    fun setUp() {
        freshUiDispatcher()
        // The list resolves AdComposables from Koin, so the test supplies one built with null.
        startKoin { modules(module { factory { AdComposables(null) } }) }
    }

    @After
    fun tearDown() = stopKoin().let { }

    /**
     * Collects the texts of a node and all its descendants, parent first, so the badge filter
     * below sees every label on screen.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    // The hint button's badge: the hint action's count, "0" with no action, "∞" with infinite power.
    @Test
    fun theHintBadgeShowsTheCountOrInfinity() {
        // A Sudoku hint action with a count of 3, the number the badge should show.
        val hints = GameAction(GameAction.Type.HINT, 3, Game.ID.SUDOKU, 1)
        // The texts shown that are not the buttons' words: the hint button's badge.
        fun badge(debug: DebugModeState, action: GameAction?): List<String> =
            showCompose { SudokuActionsList(gameState = SudokuGame(), debugModeState = debug, ownGameAction = action, onAction = {}) }
                .texts().filter { text -> text.none { it.isLetter() } }
        assertEquals(listOf("3"), badge(DebugModeState(false, false), hints))
        assertEquals(listOf("0"), badge(DebugModeState(false, false), null))
        // The debug state's first flag set to true shows infinity even though the action holds 3
        // hints.
        assertEquals(listOf("\u221e"), badge(DebugModeState(true, false), hints))
    }
}
