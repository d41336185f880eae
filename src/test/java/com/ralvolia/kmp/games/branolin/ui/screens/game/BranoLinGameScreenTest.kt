package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.core.utils.SystemDateProvider
import com.ralvolia.kmp.core.utils.result.Loading
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.core.utils.result.SuccessResult
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.foundation.data.models.BranoLinPuzzle
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.wordpuzzle.startWordPuzzleKoin
import games.repository.GameDataStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.WordJumbleHomeScreenContentRankings
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import testsupport.find
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.showCompose
import wordpuzzleresources.Res
import wordpuzzleresources.daily_pending

@RunWith(RobolectricTestRunner::class)
class BranoLinGameScreenTest {

    /** The Cue API as the view model reaches it: loading, then today's puzzle. */
    private class Puzzles(private val result: ResultMarker) : CueApiRepository, RepositoryMarker {
        override fun getBranoLinPuzzleOfTheDay(): Flow<ResultMarker> = flowOf(Loading, result)
        override fun getBranoLinRandomPuzzle(): Flow<ResultMarker> = flowOf(Loading, result)
        override fun getSudokuDailyPuzzle(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleDictionary(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleRandomWord(): Flow<ResultMarker> = throw UnsupportedOperationException()
        override fun getWordPuzzleWotd(): Flow<ResultMarker> = throw UnsupportedOperationException()
    }

    private object HomeScreen : Screen {
        private fun readResolve(): Any = HomeScreen

        @androidx.compose.runtime.Composable
        override fun Content() {}
    }

    @Before
    fun setUp() {
        freshUiDispatcher()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Taps the first enabled clickable node that shows [text], once the frames have drawn one (a tap's state is drawn a frame or two later). */
    private fun SemanticsNode.click(text: String) {
        var node: SemanticsNode? = null
        idleFramesUntil(5_000) {
            node = find(this) {
                it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                    (it.findText(text) != null || find(it) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true } != null)
            }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The BranoLin home's challenge tap opens today's game; spelling both words from its keys wins and saves it. */
    @Test
    fun theDailyGameOpenedFromTheHomeIsWonFromItsKeys() {
        val today = SystemDateProvider().today()
        startWordPuzzleKoin(Puzzles(SuccessResult(BranoLinPuzzle(today.toString(), "pets", listOf("cat", "dog")))))
        var navigator: Navigator? = null
        val root = showCompose { KoinContext(GlobalContext.get()) { Navigator(HomeScreen) { navigator = it; CurrentScreen() } } }
        idleFramesUntil(5_000) { navigator != null }
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
        }
        WordJumbleHomeScreenContentRankings(22, haptic, navigator!!).invoke(Challenge(Challenge.Type.DAILY, "", "", Res.drawable.daily_pending, ""))
        idleFramesUntil(20_000) { root.findText("Pets") != null }
        listOf("CAT", "DOG").forEachIndexed { i, word ->
            word.forEach { root.click(it.toString()) }
            root.click("submit")
            // The guess is counted (its keys leave the rows) before the next word's keys are tapped.
            idleFramesUntil(5_000) { root.findText("${i + 1}/2") != null }
        }
        val repository = GlobalContext.get().get<GameDataStoreRepository>(named("word_jumble_saved_game_repository"))
        idleFramesUntil(5_000) { runBlocking { (repository.getGame("daily_challenge_game").first() as BranoLinGame?)?.hasWon == true } }
    }
}
