package adunits

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ads.AdStrings
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey

/** The ad unit id that the app's string resources hold for the given mini-games key. */
@Composable
fun adUnitIdFor(key: AdUnitKey): String = LocalContext.current.getString(
    when (key) {
        AdUnitKey.BANNER_MINIGAMES -> AdStrings.admob_banner_minigames
        AdUnitKey.REWARDED_MINIGAMES -> AdStrings.admob_rewarded_minigames
    }
)
