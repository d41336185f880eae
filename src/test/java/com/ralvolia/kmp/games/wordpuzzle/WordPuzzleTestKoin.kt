package com.ralvolia.kmp.games.wordpuzzle

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.di.DefinitionDispatcher
import app.lambdas.SwitchFunction1
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import games.repository.GameDataStoreRepository
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import java.io.File
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import testsupport.startGameEventSinks

/**
 * Koin as the word games' screens resolve it: each game's own module as the program declares it
 * (SwitchFunction1 kind 1 for the word puzzle; for BranoLin its saved games and game view model as
 * ConfigBlockDispatcher kind 27 declares them), the Cue API as [cueApi], the debug switches, the games' preferences, an
 * ad host with no ads and the event sinks. Returns the word puzzle's saved-game repository.
 */
@Suppress("UNCHECKED_CAST")
fun startWordPuzzleKoin(cueApi: RepositoryMarker = object : RepositoryMarker {}): WordPuzzleSavedGameRepository {
    val context = ApplicationProvider.getApplicationContext<Context>()
    fun store(name: String) = PreferenceDataStoreFactory.create { File(context.filesDir, "$name-${System.nanoTime()}.preferences_pb") }
    startGameEventSinks()
    loadKoinModules(module {
        single<Context> { context }
        SwitchFunction1(1).invoke(this)
        includes(org.bouncycastle.i18n.a_2.h("branolin"))
        single<GameDataStoreRepository>(named("word_jumble_saved_game_repository"), definition = DefinitionDispatcher(11) as Definition<GameDataStoreRepository>)
        factory<BranoLinGameViewModel>(definition = DefinitionDispatcher(12) as Definition<BranoLinGameViewModel>)
        single<RepositoryMarker> { cueApi }
        single<DataStore<*>>(named("debug_mode_data_store"), definition = DefinitionDispatcher(0) as Definition<DataStore<*>>)
        single<DebugModeRepository>(definition = DefinitionDispatcher(1) as Definition<DebugModeRepository>)
        factory { AdComposables(null) }
        factory { PreferencesViewModel(GamePreferencesRepository(store("wp-prefs")), UserDataManager(UserDataRepository(store("wp-user"), UserData(gameActions = emptyList())))) }
    })
    return GlobalContext.get().get(named("word_puzzle_saved_game_repository"))
}
