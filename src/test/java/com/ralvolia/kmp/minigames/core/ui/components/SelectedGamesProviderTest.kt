/*
 * Checks the two kinds of SelectedGamesProvider. Kind 0 answers the value of the sheet state it
 * wraps, and kind 1 answers the games list as a map under selected_games. freshUiDispatcher runs
 * before each test, and showCompose composes a block so that rememberModalBottomSheetState can
 * build a real state.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.freshUiDispatcher
import testsupport.showCompose

@OptIn(ExperimentalMaterialApi::class)
@RunWith(RobolectricTestRunner::class)
class SelectedGamesProviderTest {

    @Before
    fun setUp() = freshUiDispatcher()

    @Test
    fun kindZeroReadsTheSheetsValueAndTheOtherKindTheSelectedGamesParam() {
        var sheetState: ModalBottomSheetState? = null
        // The state can only be created inside composition, so it is captured into the local var.
        // It starts Hidden and nothing changes it, so kind 0 must answer Hidden.
        showCompose { sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden) }

        assertEquals(ModalBottomSheetValue.Hidden, SelectedGamesProvider(sheetState, 0).invoke())
        // The names are joined with a comma and a space, so Chess and Trivia give "Chess, Trivia".
        assertEquals(mapOf("selected_games" to "Chess, Trivia"), SelectedGamesProvider(listOf("Chess", "Trivia"), 1).invoke())
    }
}
