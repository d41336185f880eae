/*
 * Resolves an ad unit key to its ad unit ID string resource, reading it through the context of a
 * ContextHolder that Koin injects lazily and synchronized on first use.
 */
package app.di

import app.ads.AdStrings
import app.mapping.ContextHolder
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AdUnitIds : KoinComponent {

    private val helper: ContextHolder by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    @JvmStatic
    fun getAdUnitId(key: AdUnitKey): String {
        val context = helper.context
        // Only the two minigame keys map to string resources; every other key falls through to an
        // empty string.
        return when (key) {
            AdUnitKey.BANNER_MINIGAMES -> context.getString(AdStrings.admob_banner_minigames)
            AdUnitKey.REWARDED_MINIGAMES -> context.getString(AdStrings.admob_rewarded_minigames)
            else -> ""
        }
    }
}
