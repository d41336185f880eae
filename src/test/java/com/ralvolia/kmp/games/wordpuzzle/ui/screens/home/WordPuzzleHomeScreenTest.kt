package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame
import com.ralvolia.kmp.games.wordpuzzle.startWordPuzzleKoin
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.find
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class WordPuzzleHomeScreenTest {

    @Before
    fun setUp() {
        freshUiDispatcher()
    }

    // The tap leaves Compose's global snapshot watcher a turn on the main looper; the next test's
    // freshUiDispatcher() would drop it, and the watcher would announce nothing again in this
    // sandbox (a later test's taps would then be drawn a frame late).
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** With a random game saved, the home offers to resume it; its daily button opens the daily game. */
    @Test
    fun theHomeOffersTheSavedRandomGameAndOpensTheDailyGame() {
        val repository = startWordPuzzleKoin()
        runBlocking { repository.saveGame(WordPuzzleGame(word = "slate", currentRowIndex = 2), "random_game") }
        var navigator: Navigator? = null
        val root = showCompose { KoinContext(GlobalContext.get()) { Navigator(WordPuzzleHomeScreen()) { navigator = it; CurrentScreen() } } }
        idleFramesUntil(5_000) { root.findText("Resume") != null }
        val daily = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.findText("Daily") != null }!!
        daily.config[SemanticsActions.OnClick].action!!.invoke()
        idleFramesUntil(5_000) { navigator!!.lastItem is WordPuzzleScreen }
        assertFalse((navigator!!.lastItem as WordPuzzleScreen).isRandom)
    }
}
