package app.config

import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import app.callbacks3.ItemRenderer
import app.crash.prefs.CrashPreferences
import app.di.DefinitionDispatcher
import app.di.FactoryDispatcher
import app.emergency.widget.EmergencySlideView
import androidx.palette.graphics.Palette
import app.util.AppUtils
import app.weather.WeatherLocations
import androidx.compose.foundation.lazy.LazyListScope
import androidx.datastore.core.DataStore
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.preferences.PreferenceMarker
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.streak.data.StreakStrategyHolder
import com.ralvolia.kmp.games.sudoku.ui.screens.board.GameViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeViewModel
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeViewModel
import ezvcard.property.SimpleProperty
import games.repository.GameDataStoreRepository
import savedgames.SavedGameRepository as SudokuSavedGameRepository
import kotlin.text.MatchResult
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import timber.log.Timber
import easy.launcher.R
import android.os.Bundle
import android.content.Context
import android.view.View

/**
 * Shared implementation of several small callbacks; [selector] picks which one runs.
 */
class ConfigBlockDispatcher(private val selector: Int) : (Any?) -> Any? {
    /**
     * Casts are unchecked, so an argument of the wrong type for the current selector throws
     * ClassCastException. Any selector outside 0..28 does nothing and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        // Selector 0 fetches the Android Context from the global Koin container, so Koin must
        // already be started or GlobalContext.get() throws; the base URL string then overwrites
        // the builder's existing parts.
        0 -> {
            val it = p1 as URLBuilder
            // Protocol, host, port and path come from the cue_api_base_url setting.
            it.takeFrom(GlobalContext.get().get<Context>().getString(R.string.cue_api_base_url))
            Unit
        }
        // Selector 1 appends three fixed headers. Append adds to any existing values of the same
        // name rather than replacing them, so running this twice on one builder yields duplicate
        // entries.
        1 -> {
            val it = p1 as HeadersBuilder
            it.append("Accept", "application/json")
            it.append("Content-Type", "application/json")
            it.append("X-App-Id", "YOUR_APP_ID")
            Unit
        }
        2 -> {
            val it = p1 as Module
            // The named qualifier keeps this DataStore binding apart from other DataStore
            // singletons registered under different names, such as minigames_streaks in selector
            // 11.
            it.single<DataStore<*>>(named("debug_mode_data_store"), definition = DefinitionDispatcher(0) as Definition<DataStore<*>>)
            // The repository is registered without a qualifier, so consumers resolve it by type
            // alone.
            it.single<DebugModeRepository>(definition = DefinitionDispatcher(1) as Definition<DebugModeRepository>)
            Unit
        }
        3 -> {
            val it = p1 as Module
            it.includes(org.bouncycastle.i18n.a_2.h("game_preferences"))
            it.single<PreferenceMarker>(definition = DefinitionDispatcher(4) as Definition<PreferenceMarker>)
            // A factory builds a new instance on every request, so it is never created at start.
            it.factory<PreferencesViewModel>(definition = FactoryDispatcher(2) as Definition<PreferencesViewModel>)
            Unit
        }
        // Selectors 4 and 5 look a name up in a WeatherLocations map, and a name missing from the
        // map comes back unchanged, so a key absent from stateAbbreviations returns itself.
        4 -> {
            val it = p1 as String
            WeatherLocations.stateAbbreviations[it] ?: it
        }
        5 -> {
            val it = p1 as String
            WeatherLocations.countryAbbreviations[it] ?: it
        }
        6 -> {
            val it = p1 as Bundle
            // The flag is written into the caller's Bundle in place, and nothing is returned.
            it.putBoolean("prompt_review", true)
            Unit
        }
        7 -> {
            // Selector 7 configures a kotlinx.serialization Json builder. Parsing is strict,
            // unknown keys make decoding fail, NaN and Infinity are accepted as numbers, and
            // polymorphic values use an object with a type discriminator rather than an array.
            val it = p1 as JsonBuilder
            it.isLenient = false
            it.ignoreUnknownKeys = false
            it.allowSpecialFloatingPointValues = true
            it.useArrayPolymorphism = false
            Unit
        }
        8 -> {
            // Returns the property's value as it is, which may be null.
            val holder = p1 as SimpleProperty<*>
            holder.value
        }
        9 -> {
            val it = p1 as String
            Timber.d("onSessionStarted: Clarity session started with session ID, $it")
            Unit
        }
        10 -> {
            // The Int is not read, so any Int yields true, but a non-Int argument still throws at
            // the cast.
            val it = p1 as Int
            true
        }
        11 -> {
            val it = p1 as Module
            it.single<DataStore<*>>(named("minigames_streaks"), definition = DefinitionDispatcher(6) as Definition<DataStore<*>>)
            it.single<StreakStrategyHolder>(named("default_streak_repository"), definition = DefinitionDispatcher(7) as Definition<StreakStrategyHolder>)
            Unit
        }
        // Selectors 12 to 15 classify a single Char through AppUtils and return its Boolean
        // result.
        12 -> AppUtils.isUriUnreserved(p1 as Char)
        13 -> AppUtils.isUriSafe(p1 as Char)
        14 -> AppUtils.isUriSafe(p1 as Char)
        15 -> AppUtils.isUriUnreserved(p1 as Char)
        16 -> {
            // Selector 16 pairs capture groups 2 and 4. A group that took no part in the match
            // becomes an empty string, so a match with only group 2 set yields (value, "").
            val it0 = p1 as MatchResult
            (it0.groups[2]?.value ?: "") to (it0.groups[4]?.value ?: "")
        }
        17 -> {
            val cookiePair = p1 as Pair<String, String>
            // The value is unquoted only when it both starts and ends with a double quote, and the
            // key is untouched. For example, "\"abc\"" becomes abc, while "\"abc" stays as it is.
            // A lone quote character passes this test but has fewer than two characters, so
            // removeSurrounding leaves it unchanged.
            if (cookiePair.second.startsWith("\"") && cookiePair.second.endsWith("\"")) {
                cookiePair.copy(second = cookiePair.second.removeSurrounding("\""))
            } else cookiePair
        }
        18 -> {
            // A null value gives the bare key, so ("a", "1") gives a=1 and ("flag", null) gives
            // flag.
            val (k, v) = p1 as Pair<String, String?>
            if (v != null) "$k=$v" else k
        }
        19 -> {
            val it = p1 as Module
            // The saved-game repository is a named singleton, while both view models are
            // factories, so each request gets a fresh instance.
            it.includes(org.bouncycastle.i18n.a_2.h("sudoku"))
            it.single<SudokuSavedGameRepository>(named("sudoku_saved_game_repository"), definition = DefinitionDispatcher(8) as Definition<SudokuSavedGameRepository>)
            it.factory<GameViewModel>(definition = DefinitionDispatcher(9) as Definition<GameViewModel>)
            it.factory<SudokuHomeViewModel>(definition = DefinitionDispatcher(10) as Definition<SudokuHomeViewModel>)
            Unit
        }
        20 -> {
            val item = p1 as Palette
            Unit
        }
        // Selector 21 prefixes a bullet and a space, so "eggs" becomes "• eggs".
        21 -> {
            val str = p1 as String
            "• $str"
        }
        22 -> {
            val it = p1 as LazyListScope
            // The keys must stay unique within the lazy list, because Compose throws on a
            // duplicate key. These fixed keys let item state survive recomposition.
            it.item(key = "instruction_two_1", content = ItemRenderer.bannerItem)
            it.item(key = "instruction_two_2", content = ItemRenderer.titleItem)
            Unit
        }
        23 -> {
            val it = p1 as View
            Unit
        }
        24 -> {
            val it = p1 as View
            Unit
        }
        25 -> {
            val it = p1 as View
            Unit
        }
        26 -> {
            val it = p1 as Context
            // The application context is passed rather than the given one, so the preferences
            // object does not hold on to an Activity or another short-lived context.
            CrashPreferences(it.applicationContext)
        }
        27 -> {
            val it = p1 as Module
            // Only the singleton repository may be created at start. The two view-model
            // factories never are.
            it.includes(org.bouncycastle.i18n.a_2.h("branolin"))
            // This repository is resolved by its qualifier name as well as its type.
            it.single<GameDataStoreRepository>(named("word_jumble_saved_game_repository"), definition = DefinitionDispatcher(11) as Definition<GameDataStoreRepository>)
            it.factory<BranoLinGameViewModel>(definition = DefinitionDispatcher(12) as Definition<BranoLinGameViewModel>)
            it.factory<BranoLinHomeViewModel>(definition = DefinitionDispatcher(13) as Definition<BranoLinHomeViewModel>)
            Unit
        }
        // Selector 28 builds a new view on every call and requires a Context argument.
        28 -> EmergencySlideView(p1 as Context)
        // The else kind, a String parse that nothing builds, moved verbatim to StringParseBlock.
        else -> Unit
    }
}
