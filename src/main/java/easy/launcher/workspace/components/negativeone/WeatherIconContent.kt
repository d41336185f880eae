/*
 * Draws one of two fixed icons as a function object that takes a Composer and flags, with the icon
 * chosen by an integer kind. The companion holds one shared instance per kind.
 */
package easy.launcher.workspace.components.negativeone

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds

/**
 * Kind 0 draws the info icon. Every other value, not only 1, falls through to the refresh branch.
 */
class WeatherIconContent(private val kind: Int) : (Composer, Int) -> Unit {

    companion object {
        @JvmField
        val infoIcon = WeatherIconContent(0)
        @JvmField
        val refreshIcon = WeatherIconContent(1)
    }

    override fun invoke(composer: Composer, i: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, i)
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                // The info icon is 20.dp at 75% alpha, tinted white, with a fixed English
                // description.
                val modifier = Modifier.size(20.dp).alpha(0.75f)
                // The outlined info vector is the library's Icons.Outlined.Info, which the code
                // built inline and cached.
                Icon(Icons.Outlined.Info, "Show info", modifier, Color.White)
            }
            else -> {
                // The painter and description are looked up on every run; unlike the info
                // vector, nothing is cached here.
                Icon(
                    painterResource(DrawableIds.ic_baseline_refresh_24),
                    stringResource(SpokenEmojiIds.refresh)
                )
            }
        }
    }
}
