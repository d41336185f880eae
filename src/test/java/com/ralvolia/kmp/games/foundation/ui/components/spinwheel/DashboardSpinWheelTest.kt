package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import easy.launcher.LauncherApplication
import gamesresources.Res as GamesRes
import gamesresources.maybe_later
import gamesresources.spin_now
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

/**
 * The mini-games dashboard's spin wheel as the program reaches it (EetMiniGamesActivity's screen on
 * the program's own Koin): a player who last spun yesterday is offered the day's spin and puts it off
 * (which grants a spin), the free-spin button opens the wheel with it, and its spin keeps the day's
 * date, so the offer is not made again that day; when the wheel stops, the
 * window closes for the slice's result (the wheel picks the slice at random: half of them
 * are prizes, whose gift box stopped the dashboard's recomposition while its art was missing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class DashboardSpinWheelTest {

    private lateinit var controller: ActivityController<MiniGamesActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private fun root(view: android.view.View): SemanticsNode = findRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun latestDialog() = ShadowDialog.getLatestDialog() as ComponentDialog?

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun SemanticsNode.click() =
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun thePutOffDailySpinOpensTheWheelAndItsSpinKeepsTheDay() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val manager = GlobalContext.get().get<UserDataManager>()
        fun stored() = runBlocking { manager.getUserData().first()!! }
        val yesterday = DateUtils2.currentDate().minus(1, DateTimeUnit.DAY).toString()
        runBlocking { manager.saveUserData(stored().copy(lastDateSpinWheel = yesterday)) }
        controller = startMiniGames(context, "[\"Sudoku\"]")
        val decor = controller.get().window.decorView
        val (maybeLater, spinNow) = runBlocking { getString(GamesRes.string.maybe_later) to getString(GamesRes.string.spin_now) }

        // The player is offered the day's free spin; putting it off grants one.
        idleFramesUntil(10_000, listOf(decor)) { latestDialog()?.isShowing == true && root(latestDialog()!!.window!!.decorView).findText(maybeLater) != null }
        val daily = latestDialog()!!
        root(daily.window!!.decorView).findText(maybeLater)!!.click()
        idleFramesUntil(10_000, listOf(decor)) { root(decor).findText("FREE SPIN") != null }

        assertEquals(1, stored().spins)
        assertEquals(yesterday, stored().lastDateSpinWheel)

        root(decor).findText("FREE SPIN")!!.click()
        idleFramesUntil(10_000, listOf(decor)) { latestDialog() !== daily && latestDialog()?.isShowing == true }
        val wheel = latestDialog()!!
        assertTrue("1" in root(wheel.window!!.decorView).texts())
        root(wheel.window!!.decorView).findText(spinNow)!!.click()

        // The spin starts (its buttons go) and the day of the spin is kept.
        val today = DateUtils2.currentDate().toString()
        idleFramesUntil(10_000, listOf(decor, wheel.window!!.decorView)) { stored().lastDateSpinWheel == today }
        assertNull(root(wheel.window!!.decorView).findText(spinNow))

        // When the wheel stops, its window closes for the result.
        idleFramesUntil(15_000, listOf(decor, wheel.window!!.decorView)) { !wheel.isShowing }
    }
}
