package app.di

import com.ralvolia.kmp.games.foundation.data.repository.preferences.GamePreferencesRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.PreferenceMarker
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import org.koin.core.scope.Scope as KoinScope

/**
 * Koin factory definitions, selected by [kind] (written from its one caller,
 * app.config.ConfigBlockDispatcher kind 3): 2 builds the games' PreferencesViewModel from the
 * scope's preferences repository and user-data manager; no other kind is built. Kind 3 declares
 * the repository as the PreferenceMarker, so it is looked up under that type.
 */
class FactoryDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as KoinScope
        return PreferencesViewModel(scope.get<PreferenceMarker>() as GamePreferencesRepository, scope.get())
    }
}
