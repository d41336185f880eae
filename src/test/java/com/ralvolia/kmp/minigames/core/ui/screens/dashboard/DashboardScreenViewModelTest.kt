package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.platform.data.repository.CachedConfig
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.utils.result.ErrorResult
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.games.streak.data.DefaultStreakStrategy
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.streak.data.models.Streak
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.survey.GamesRepositoryImp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardScreenViewModelTest {

    private fun dataStore(name: String): DataStore<Preferences> {
        val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
        return PreferenceDataStoreFactory.create { File(dir, "$name-${System.nanoTime()}.preferences_pb") }
    }

    /** The remote dashboard config cannot be reached, so the bundled game order applies. */
    private val offlineConfig = object : CachedConfigRepository {
        override suspend fun getCachedConfig(id: String): CachedConfig? = null
        override suspend fun getConfigList(id: String): ResultMarker = ErrorResult(IOException("offline"))
    }

    private fun awaitState(viewModel: DashboardScreenViewModel, done: (DashboardScreenState) -> Boolean): DashboardScreenState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.state.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    @Test
    fun startCreatesDashboardStreakAndSavesNewSurvey() = runBlocking {
        // Built as the dashboard module builds it: both repositories share the "dashboard" store.
        val dashboardStore = dataStore("dashboard")
        val gamesRepository = GamesRepositoryImp(dashboardStore)
        val streakStrategy = DefaultStreakStrategy(dataStore("minigames_streaks"))
        val viewModel = DashboardScreenViewModel(
            gamesRepository,
            DashboardStreakRepositoryImpl(StreakStrategyHolder(streakStrategy), dashboardStore),
            emptyMap(),
            offlineConfig,
            listOf("sudoku", "word_puzzle"),
        )

        val state = awaitState(viewModel) { it.dashboardStreak != null }

        assertEquals(Streak.Type.CUMULATIVE, state.dashboardStreak!!.streak.type)
        assertFalse(state.hasPickedGames)
        assertEquals(GameSlugIndexMap.gameSlugIndex, state.gameListOrder)
        assertEquals(listOf("sudoku", "word_puzzle"), gamesRepository.getGamesSurveyList().first())
        assertEquals(false, gamesRepository.getHasPickedGames().first())

        viewModel.handleGamesPickedConfirmation()
        assertTrue(awaitState(viewModel) { it.hasPickedGames }.hasPickedGames)
    }
}
