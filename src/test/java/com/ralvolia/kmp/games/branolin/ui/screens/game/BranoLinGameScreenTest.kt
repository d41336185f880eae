package com.ralvolia.kmp.games.branolin.ui.screens.game

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import cueapi.CueApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.R
import games.repository.GameDataStoreRepository
import io.ktor.http.Url
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import sharedresources.Res as SharedRes
import sharedresources.start_game
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

/**
 * BranoLin as the program reaches it: the mini-games screen on the program's own Koin, its Word
 * Jumble card, the home, the game; the Cue API is the stand-in, at the cue_api_base_url setting
 * (today's puzzle: "Fruit", APPLE, MANGO and PEACH).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class BranoLinGameScreenTest {

    private lateinit var controller: ActivityController<MiniGamesActivity>
    private var server: CueApiStubServer? = null

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server?.stop()
    }

    /** The enabled clickable nodes at or under [node] that show [text], in the tree's order. */
    private fun clickables(node: SemanticsNode, text: String): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
            (node.findText(text) != null || find(node) { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true } != null)
        ) listOf(node) else emptyList()) + node.children.flatMap { clickables(it, text) }

    /**
     * Taps the [index]th enabled clickable node that shows [text], once the frames have drawn it (a
     * tap's state is drawn a frame or two later).
     */
    private fun tap(decor: android.view.View, text: String, index: Int = 0) {
        var node: SemanticsNode? = null
        idleFramesUntil(5_000, listOf(decor)) {
            node = clickables(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode, text).getOrNull(index)
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The home's daily card opens today's game; spelling its words from the keys wins and saves it. */
    @Test
    fun theDailyGameOpenedFromTheHomeIsWonFromItsKeys() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        server = CueApiStubServer.start(Url(context.getString(R.string.cue_api_base_url)).port)
        controller = startMiniGames(context, "[\"Word Jumble\"]")
        val decor = controller.get().window.decorView
        fun shows(text: String) = findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode.findText(text) != null
        tap(decor, "Word Jumble")
        // The home shows today's theme; its card's button opens the game.
        idleFramesUntil(10_000, listOf(decor)) { shows("\"Fruit\"") }
        tap(decor, runBlocking { getString(SharedRes.string.start_game) }.lowercase())
        idleFramesUntil(10_000, listOf(decor)) { shows("Fruit") }
        listOf("APPLE", "MANGO", "PEACH").forEachIndexed { i, word ->
            // A tapped key stays in its place and clickable (a second tap frees it), so a letter's
            // second tap in a word takes the next key that shows it.
            word.forEachIndexed { j, c -> tap(decor, c.toString(), word.take(j).count { it == c }) }
            tap(decor, "submit")
            // The guess is counted (its keys leave the rows) before the next word's keys are tapped.
            idleFramesUntil(5_000, listOf(decor)) { shows("${i + 1}/3") }
        }
        val repository = GlobalContext.get().get<GameDataStoreRepository>(named("word_jumble_saved_game_repository"))
        idleFramesUntil(5_000, listOf(decor)) { runBlocking { (repository.getGame("daily_challenge_game").first() as BranoLinGame?)?.hasWon == true } }
    }
}
