/*
 * Exercises PreferencesViewModel against real Preferences DataStore files. One test takes the view
 * model from the Koin that LauncherApplication starts; the others build it directly on fresh
 * stores with the defaults below. Events go in through onEvent or updateLastSpinWheelDate, are
 * written asynchronously and then appear in the state flow, so each check either polls state with
 * awaitState or, where the state will not change, runs settle and reads the store back through a
 * UserDataManager. stopKoin after each test clears the program's Koin for the next one.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.Reward
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen
import easy.launcher.LauncherApplication
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PreferencesViewModelTest {

    /**
     * Used only by the tests that build their own repository: no spins, word-puzzle hints at 2 and
     * bombs at 0, so an untouched store reads counts [2, 0].
     */
    private val defaults = UserData(
        spins = 0,
        gameActions = listOf(
            GameAction(GameAction.Type.HINT, 2, Game.ID.WORD_PUZZLE, 1),
            GameAction(GameAction.Type.BOMB, 0, Game.ID.WORD_PUZZLE, 1),
        ),
    )

    private fun dataStore(name: String): DataStore<Preferences> {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        // The nanoTime suffix gives each call a new file, so tests and the stores within a test
        // never share data.
        return PreferenceDataStoreFactory.create { File(dir, "$name-${System.nanoTime()}.preferences_pb") }
    }

    /**
     * A view model over the given stores, built without Koin.
     */
    private fun viewModel(prefs: DataStore<Preferences>, user: DataStore<Preferences>) =
        PreferencesViewModel(GamePreferencesRepository(prefs), UserDataManager(UserDataRepository(user, defaults)))

    /** Runs the main looper until the state satisfies the check, or fails after five seconds. */
    private fun PreferencesViewModel.awaitState(check: (PreferencesState) -> Boolean): PreferencesState {
        // A 5,000 ms deadline, polled every 10 ms, with the main looper idled each round so queued
        // work runs.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(state.value)) return state.value
            Thread.sleep(10)
        }
        throw AssertionError("state never matched; last: ${state.value}")
    }

    /** Lets launched writes finish when there is no state change to wait for. */
    private fun settle() {
        // About 30 × 10 ms of sleeping plus looper idling: a fixed wait, since no condition marks
        // the end of the writes.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun stopProgramKoin() = stopKoin()

    /**
     * Each view model is the program's own: taken from the Koin that LauncherApplication starts
     * (ConfigBlockDispatcher kind 3's store, UserDataModuleLambda's user data with the games'
     * defaults), as DashboardScreen's koinViewModel asks for it.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun themeSpinsRewardAndSpinWheelDateAreKeptAndReadBack() {
        // Built by the program's Koin definition, as the KDoc above describes.
        val first = GlobalContext.get().get<PreferencesViewModel>()
        // The starting bomb count is read from the loaded state rather than from the local
        // defaults, since the program's defaults are its own.
        val bombs = first.awaitState { it.userData != null }.userData!!.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.BOMB)!!.count

        first.onEvent(ThemeChangedEvent("Dark"))
        first.onEvent(OnSpinGranted())
        first.awaitState { it.theme == "Dark" && it.userData?.spins == 1 }
        first.onEvent(OnSpinGranted())
        first.awaitState { it.userData?.spins == 2 }
        // Dismissing the daily check uses a spin: 2 → 1.
        first.onEvent(DailyCheckDismissedEvent)
        first.awaitState { it.userData?.spins == 1 }
        // The wheel's Bomb prize for the word puzzle.
        first.onEvent(OnRewardGranted(Reward(1, "Bomb", Game.ID.WORD_PUZZLE)))
        first.awaitState { it.userData?.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.BOMB)?.count == bombs + 1 }
        // Stored as LocalDate's ISO text, as the next check compares.
        first.updateLastSpinWheelDate(LocalDate(2026, 3, 5))
        first.awaitState { it.userData?.lastDateSpinWheel == "2026-03-05" }

        // A new view model from the program's Koin reads everything back.
        val second = GlobalContext.get().get<PreferencesViewModel>()
        // Waits until the user data and the theme have both loaded.
        val restored = second.awaitState { it.userData != null && it.theme == "Dark" }
        // Spins went 0 → 1 → 2 → 1.
        assertEquals(1, restored.userData!!.spins)
        assertEquals(bombs + 1, restored.userData!!.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.BOMB)!!.count)
        assertEquals("2026-03-05", restored.userData!!.lastDateSpinWheel)
    }

    @Test
    fun usingASpinWithNoneLeftKeepsZero() {
        // Kept so a second manager can read the same store afterwards.
        val user = dataStore("user_data")
        val vm = viewModel(dataStore("game_preferences"), user)
        vm.awaitState { it.userData != null }
        // Uses a spin while the count is already 0.
        vm.onEvent(DailyCheckDismissedEvent)
        settle()
        // A separate manager over the same DataStore instance reads what was written, not the view
        // model's state.
        val manager = UserDataManager(UserDataRepository(user, defaults))
        // The count stays at 0 instead of going negative.
        assertEquals(0, runBlocking { manager.getUserData().first()!!.spins })
    }

    /**
     * The wheel stopping on Extra Spin: the dashboard's spin end uses the spin and, at once, its
     * result grants one (DashboardScreen's onSpinWheelClosed, then onSpinWheelEvent), so the count
     * stays; each of the two read-modify-writes must see the other's save.
     */
    @Test
    fun aSpinThatLandsOnExtraSpinUsesOneAndGrantsOne() {
        val vm = viewModel(dataStore("game_preferences"), dataStore("user_data"))
        vm.awaitState { it.userData != null }
        vm.onEvent(OnSpinGranted())
        vm.awaitState { it.userData?.spins == 1 }
        // Both calls are made back to back without waiting, so the second write starts while the
        // first may be in progress: 1 → 0 → 1.
        DashboardScreen.onSpinWheelClosed(vm)
        DashboardScreen.onSpinWheelEvent(vm, ExtraSpin.INSTANCE)
        settle()
        assertEquals(1, runBlocking { vm.userDataManager.getUserData().first()!!.spins })
    }

    @Test
    fun rewardForAnUnknownActionChangesNoCount() {
        val user = dataStore("user_data")
        val vm = viewModel(dataStore("game_preferences"), user)
        vm.awaitState { it.userData != null }
        // The defaults hold no actions for the Sudoku game, so the reward finds nothing to add to.
        vm.onEvent(OnRewardGranted(Reward(1, "Bomb", Game.ID.SUDOKU)))
        settle()
        // The spin grant gives a state change to wait for; the counts are then read from that
        // state.
        vm.onEvent(OnSpinGranted())
        val state = vm.awaitState { it.userData?.spins == 1 }
        // Hint 2 and bomb 0, unchanged.
        assertEquals(listOf(2, 0), state.userData!!.gameActions.map { it.count })
    }

    @Test
    fun themeDefaultsToSystemAndDailyCheckIsDueUntilTheWheelIsOpenedToday() {
        val user = dataStore("user_data")
        val vm = viewModel(dataStore("game_preferences"), user)
        // A fresh store's theme reads "System".
        assertEquals("System", vm.awaitState { it.userData != null }.theme)
        // With no spin-wheel date stored, the daily check is due.
        assertTrue(runBlocking { vm.userDataManager.shouldShowDailyCheck() })
        val today = com.ralvolia.kmp.core.utils.DateUtils2.currentDate()
        vm.updateLastSpinWheelDate(today)
        vm.awaitState { it.userData?.lastDateSpinWheel == today.toString() }
        // Once today's date is saved, it is no longer due.
        assertEquals(false, runBlocking { vm.userDataManager.shouldShowDailyCheck() })
    }
}
