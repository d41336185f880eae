/*
 * Holds shared composable lambdas used as slot content: dialog button labels, section titles for
 * lazy list and lazy grid items, and a games banner image. Each is a single stored instance, and
 * `@JvmField` exposes it as a static field on the object. Callers such as the home feed pass these
 * directly as item content.
 */
package easy.launcher.workspace

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralvolia.core.config.RemoteConfigBase
import components.SectionTitle
import easy.launcher.R

object WorkspaceSectionContent {
    /**
     * The label comes from the platform's own string resource, so it follows the system language.
     */
    @JvmField
    val CancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.cancel))
    }

    @JvmField
    val OkButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(android.R.string.ok))
    }

    /**
     * The three list titles share the same padding and use literal text rather than string
     * resources.
     */
    @JvmField
    val PhotoOfTheDayTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            "Photo of the Day"
        )
    }

    @JvmField
    val FeaturedAppsTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            "Featured Apps"
        )
    }

    @JvmField
    val InstantGamesTitle: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            "Instant Games"
        )
    }

    @JvmField
    val GamesBannerAd: @Composable ColumnScope.() -> Unit = {
        val contextLocal = LocalContext.current
        val bannerUrlStr = RemoteConfigBase.getPreferences(contextLocal)
            .getString("games_banner_ad_url", null)
            ?.takeIf { it.isNotEmpty() }
        // Without a configured, parseable banner URL the bundled banner image is shown
        val adUri = bannerUrlStr?.let { runCatching { Uri.parse(it) }.getOrNull() }
            ?: LocalContext.current.let { resourceContext ->
                Uri.Builder()
                    .scheme("android.resource")
                    .authority(resourceContext.resources.getResourcePackageName(R.drawable.ad_games_mrect))
                    .appendPath(resourceContext.resources.getResourceTypeName(R.drawable.ad_games_mrect))
                    .appendPath(resourceContext.resources.getResourceEntryName(R.drawable.ad_games_mrect))
                    .build()
            }
        AsyncImage(
            model = adUri,
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
    }

    /**
     * This title is for grid items; it adds more top padding plus bottom padding, and takes its
     * text from an app string resource.
     */
    @JvmField
    val QuickSettingsTitle: @Composable LazyGridItemScope.() -> Unit = {
        SectionTitle(
            Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp),
            stringResource(R.string.quick_setting_section_title)
        )
    }
}
