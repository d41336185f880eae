/*
 * Shows the games survey list inside the given activity and, on each composition, applies the
 * user's saved theme preference as that activity's local night mode. The titles come from a JSON
 * string-list intent extra when one is present, and otherwise from GameTitles.GAME_TITLES. The
 * preference state comes from the Koin-provided PreferencesViewModel.
 */
package app.minigames.ui

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.games.GameTitles
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.minigames.core.ui.GamesSurveyList
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.compose.viewmodel.koinViewModel

class MiniGamesThemeContent(
    private val activity: MiniGamesActivity
) {
    @Composable
    operator fun invoke() {
        val viewModel: PreferencesViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()

        // Only a missing extra selects the default list; an extra holding invalid JSON makes
        // decodeFromString throw instead of falling back.
        val gameTitles = activity.intent.getStringExtra("games_survey_list_extra")
            ?.let { Json.decodeFromString<List<String>>(it) }
            ?: @Suppress("UNCHECKED_CAST") (GameTitles.GAME_TITLES as List<String>)

        val themeLabel = ThemeLabel.fromDisplayName(state.theme)
        // The when is used as an expression, so any label added to ThemeLabel needs a branch here
        // or this stops compiling.
        activity.delegate.localNightMode = when (themeLabel) {
            ThemeLabel.Light -> MODE_NIGHT_NO
            ThemeLabel.Dark -> MODE_NIGHT_YES
            ThemeLabel.System -> MODE_NIGHT_FOLLOW_SYSTEM
        }

        GamesSurveyList(gameTitles)
    }
}
