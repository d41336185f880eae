/*
 * Koin definition lambdas for the games app are folded into one Function2 whose integer kind picks
 * the branch, so a single class stands in for many factories. Most branches take the Koin scope as
 * p1 and, when the caller passed parameters, a ParametersHolder as p2, then resolve dependencies
 * by class and string qualifier and build a DataStore, repository, holder or view model. Kinds 0
 * and 6 create preference stores, and other kinds look stores up by qualifier, so file names,
 * requested qualifiers and registrations must stay in step. Kinds 17, 25, 26 and 27 are plain
 * helpers rather than definitions, and an unknown kind yields Unit.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidscope.ScopeContext
import app.games.AppContextHolder
import applist.AppListItem
import applist.FolderListItem
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.core.analytics.AnalyticsTracker
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepository
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepositoryImpl
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.foundation.data.repository.SavedGameRepository
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.streak.data.DefaultStreakStrategy
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.screens.board.GameViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeViewModel
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeViewModel
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreenViewModel
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeViewModel
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.DashboardStreakRepositoryImpl
import com.ralvolia.kmp.minigames.core.data.repository.streak.dashboard.StreakDashboardRepository
import com.ralvolia.kmp.minigames.core.data.repository.survey.GamesRepositoryImp
import com.ralvolia.kmp.minigames.core.data.repository.survey.SurveyRepository
import com.ralvolia.kmp.minigames.core.notifications.StreakNotificationManagerImpl
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenViewModel
import com.mikepenz.aboutlibraries.entity.License
import easy.launcher.LauncherApplication
import games.repository.GameDataStoreRepository
import lambdas.IndexedLambda
import app.mapping.ContextHolder
import okio.Path
import okio.Path.Companion.toPath
import org.json.JSONObject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope as KoinScope
import savedgames.SavedGameRepository as SudokuSavedGameRepository

/**
 * Definition lambdas for the dependency graph, selected by [kind].
 */
class DefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                val producePath = IndexedLambda(22, context, "debug_mode_data_store")
                // The store has no corruption handler and no migrations, so a corrupt file makes
                // reads throw instead of resetting the data. produceFile runs only when DataStore
                // first needs the file, and its result must be a String for the cast to succeed.
                // DataStore allows one active instance per file in a process, so this definition
                // should be created once.
                PreferenceDataStoreFactory.createWithPath(
                    corruptionHandler = null,
                    migrations = emptyList(),
                    produceFile = { (producePath() as String).toPath() },
                )
            }
            1 -> {
                val scope = p1 as KoinScope
                // Looks the store up by the same name that kind 0 gives its file. The cast to
                // DataStore<Preferences> is unchecked, so a store of another type under that name
                // would fail only when read.
                DebugModeRepository(scope.get(DataStore::class, named("debug_mode_data_store"), null) as DataStore<Preferences>)
            }
            2 -> {
                val scope = p1 as KoinScope
                // Resolves the concrete implementation and returns it unchanged, so callers get
                // whatever the CueApiRepositoryImpl binding supplies, shared or fresh as that
                // binding decides.
                scope.get(CueApiRepositoryImpl::class, null, null) as CueApiRepositoryImpl
            }
            3 -> {
                val scope = p1 as KoinScope
                ContextHolder(scope.get(Context::class, null, null) as Context)
            }
            4 -> {
                val scope = p1 as KoinScope
                GamePreferencesRepository(scope.get(DataStore::class, named("game_preferences"), null) as DataStore<Preferences>)
            }
            5 -> {
                val scope = p1 as KoinScope
                UserDataManager(scope.get(UserDataRepository::class, null, null) as UserDataRepository)
            }
            6 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                // Built the same way as kind 0, but for the streak store; the file name matches
                // the qualifier that kind 7 requests.
                val producePath = IndexedLambda(22, context, "minigames_streaks")
                PreferenceDataStoreFactory.createWithPath(
                    corruptionHandler = null,
                    migrations = emptyList(),
                    produceFile = { (producePath() as String).toPath() },
                )
            }
            7 -> {
                val scope = p1 as KoinScope
                // Streak logic reads and writes through the minigames_streaks store. Kind 20
                // fetches a StreakStrategyHolder under the qualifier default_streak_repository.
                StreakStrategyHolder(DefaultStreakStrategy(scope.get(DataStore::class, named("minigames_streaks"), null) as DataStore<Preferences>))
            }
            8 -> {
                val scope = p1 as KoinScope
                // The serializer is passed with the sudoku store so the repository can encode and
                // decode SudokuGame values.
                SudokuSavedGameRepository(scope.get(DataStore::class, named("sudoku"), null) as DataStore<Preferences>, SudokuGame.serializer())
            }
            9 -> {
                val scope = p1 as KoinScope
                val params = p2 as ParametersHolder
                // Parameters are positional: index 0 must be a GameDifficulty and indexes 1 to 3
                // Booleans, in the constructor's order. A missing index or a value of another type
                // makes elementAt throw.
                val difficulty = params.elementAt(0, GameDifficulty::class) as GameDifficulty
                val booleanValue = params.elementAt(1, Boolean::class) as Boolean
                val booleanValue1 = params.elementAt(2, Boolean::class) as Boolean
                val booleanValue2 = params.elementAt(3, Boolean::class) as Boolean
                GameViewModel(
                    scope.get(RepositoryMarker::class, null, null) as RepositoryMarker,
                    scope.get(SudokuSavedGameRepository::class, named("sudoku_saved_game_repository"), null) as SudokuSavedGameRepository,
                    difficulty,
                    booleanValue,
                    booleanValue1,
                    booleanValue2,
                )
            }
            10 -> {
                val scope = p1 as KoinScope
                // This kind and kind 9 resolve the same qualifier, so the home screen and the
                // board share one repository when it is bound as a single instance.
                SudokuHomeViewModel(scope.get(SudokuSavedGameRepository::class, named("sudoku_saved_game_repository"), null) as SudokuSavedGameRepository)
            }
            11 -> {
                val scope = p1 as KoinScope
                // Follows the same pattern as kind 8, for BranoLinGame over the branolin store.
                GameDataStoreRepository(scope.get(DataStore::class, named("branolin"), null) as DataStore<Preferences>, BranoLinGame.serializer())
            }
            12 -> {
                val scope = p1 as KoinScope
                val params = p2 as ParametersHolder
                // Same positional rule: exactly two booleans, in the order BranoLinGameViewModel
                // takes them.
                val booleanValue = params.elementAt(0, Boolean::class) as Boolean
                val booleanValue1 = params.elementAt(1, Boolean::class) as Boolean
                BranoLinGameViewModel(
                    scope.get(RepositoryMarker::class, null, null) as RepositoryMarker,
                    scope.get(GameDataStoreRepository::class, named("word_jumble_saved_game_repository"), null) as GameDataStoreRepository,
                    booleanValue,
                    booleanValue1,
                )
            }
            13 -> {
                val scope = p1 as KoinScope
                BranoLinHomeViewModel(
                    scope.get(RepositoryMarker::class, null, null) as CueApiRepository,
                    scope.get(GameDataStoreRepository::class, named("word_jumble_saved_game_repository"), null) as GameDataStoreRepository,
                )
            }
            14 -> {
                val scope = p1 as KoinScope
                // Unlike kinds 8 and 11, this repository takes only the store and no serializer
                // argument.
                WordPuzzleSavedGameRepository(scope.get(DataStore::class, named("wordpuzzle"), null) as DataStore<Preferences>)
            }
            15 -> {
                val scope = p1 as KoinScope
                WordPuzzleHomeViewModel(scope.get(WordPuzzleSavedGameRepository::class, named("word_puzzle_saved_game_repository"), null) as WordPuzzleSavedGameRepository)
            }
            16 -> {
                val scope = p1 as KoinScope
                val params = p2 as ParametersHolder
                // Three positional booleans. Their order must match both the caller and
                // WordPuzzleScreenViewModel's parameter order.
                val booleanValue = params.elementAt(0, Boolean::class) as Boolean
                val booleanValue1 = params.elementAt(1, Boolean::class) as Boolean
                val booleanValue2 = params.elementAt(2, Boolean::class) as Boolean
                WordPuzzleScreenViewModel(
                    scope.get(RepositoryMarker::class, null, null) as RepositoryMarker,
                    scope.get(WordPuzzleSavedGameRepository::class, named("word_puzzle_saved_game_repository"), null) as WordPuzzleSavedGameRepository,
                    booleanValue,
                    booleanValue1,
                    booleanValue2,
                )
            }
            17 -> {
                val json = p1 as JSONObject
                val key = p2 as String
                // name is read with getString, which throws JSONException when the key is absent.
                // The other fields use optString, so a missing key does not fail. p2 is passed
                // through as the last argument.
                License(
                    json.getString("name"),
                    json.optString("url"),
                    json.optString("year"),
                    json.optString("spdxId"),
                    json.optString("content"),
                    key,
                )
            }
            18 -> {
                val scope = p1 as KoinScope
                // Uses the dashboard store, which kind 20 also resolves, so both repositories work
                // on whatever instance that qualifier yields.
                GamesRepositoryImp(scope.get(DataStore::class, named("dashboard"), null) as DataStore<Preferences>)
            }
            19 -> {
                val scope = p1 as KoinScope
                // Each saved-game repository is fetched by its qualifier and keyed by Game.ID.
                // mapOf keeps insertion order, so iteration runs sudoku, word jumble, then word
                // puzzle.
                mapOf(
                    Game.ID.SUDOKU to scope.get<Any>(SudokuSavedGameRepository::class, named("sudoku_saved_game_repository"), null),
                    Game.ID.WORD_JUMBLE to scope.get<Any>(GameDataStoreRepository::class, named("word_jumble_saved_game_repository"), null),
                    Game.ID.WORD_PUZZLE to scope.get<Any>(WordPuzzleSavedGameRepository::class, named("word_puzzle_saved_game_repository"), null),
                )
            }
            20 -> {
                val scope = p1 as KoinScope
                DashboardStreakRepositoryImpl(
                    scope.get(StreakStrategyHolder::class, named("default_streak_repository"), null) as StreakStrategyHolder,
                    scope.get(DataStore::class, named("dashboard"), null) as DataStore<Preferences>,
                )
            }
            21 -> {
                val scope = p1 as KoinScope
                // Map is fetched unqualified, and the cast to Map<Game.ID, SavedGameRepository> is unchecked
                // because of type erasure. A differently keyed map bound unqualified would only
                // fail later, on use.
                DashboardScreenViewModel(
                    scope.get(SurveyRepository::class, null, null) as SurveyRepository,
                    scope.get(StreakDashboardRepository::class, null, null) as StreakDashboardRepository,
                    scope.get(Map::class, null, null) as Map<Game.ID, SavedGameRepository>,
                    scope.get(CachedConfigRepository::class, named("platform_config_minigames"), null) as CachedConfigRepository,
                )
            }
            22 -> {
                val scope = p1 as KoinScope
                AppContextHolder(scope.get(Context::class, null, null) as Context)
            }
            23 -> {
                val scope = p1 as KoinScope
                StreakNotificationManagerImpl(ScopeContext.androidContext(scope))
            }
            24 -> {
                val scope = p1 as KoinScope
                AdComposables(scope.get(RewardAdManager::class, null, null) as RewardAdManager)
            }
            25 -> {
                // Kinds 25 and 26 return their first argument as an Int and ignore p2; a null or
                // non-Int argument fails at the cast.
                p1 as Int
            }
            26 -> {
                p1 as Int
            }
            27 -> {
                val item = p1
                val query = p2 as CharSequence?
                if (query == null || query.isBlank()) {
                    true
                } else if (item is AppListItem) {
                    // Titles match case-insensitively anywhere in the string, so the query "cal"
                    // matches both "Calendar" and "Local".
                    item.info.title.contains(query, true)
                } else if (item is FolderListItem) {
                    item.info.title.contains(query, true)
                } else {
                    // Whenever a query is present, any item that is neither an app nor a folder is
                    // filtered out.
                    false
                }
            }
            28 -> {
                // Reads the application's static state before the tracker is created
                LauncherApplication.initState
                AnalyticsTracker()
            }
            else -> {
                // An unknown kind returns Unit instead of throwing, so a wrong index shows up only
                // where the result is cast.
                Unit
            }
        }
    }
}
