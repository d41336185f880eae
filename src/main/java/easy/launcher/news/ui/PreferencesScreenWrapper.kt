package easy.launcher.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources17.ResStrings
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.ads.compose.NativeAdProvider
import id.ActivityLauncher

// Plain form of the news settings screen's lowered content (SettingsScreenLambda's levels,
// NewsSettingsContentLambda's kinds 0 and 1 and NewsSettingsListLambda): the ad provider, Koin
// scope, theme and a scaffold with the title and an up button (NewsScreenScaffold), then the list
// (the news sources header, then the hidden sources row) over the news banner. The settings
// activity draws SettingsScreenLambda, the first commit's form, in its place; nothing calls this.

/**
 * The news settings: under a "News sources" header, a row that opens the blocked (hidden) sources,
 * over the news banner.
 */
@Composable
internal fun PreferencesScreenWrapper(activity: EetNewsSettingsActivity, nativeAdProvider: NativeAdProvider) {
    NewsScreenScaffold(activity.title.toString(), nativeAdProvider) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            // Kind 1 of the click action opens the blocked sources screen.
            val openHiddenSources = remember(activity) { NewsSettingsClickAction(activity, 1) }
            LazyColumn(
                Modifier.weight(1f),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item("news_pref_cat_news_sources") {
                    Text(stringResource(ResStrings.news_pref_cat_news_sources), style = MaterialTheme.typography.titleSmall)
                }
                item("news_pref_hidden_sources") {
                    ListItem(
                        headlineContent = { Text(stringResource(ResStrings.news_pref_hidden_sources)) },
                        modifier = Modifier.fillMaxWidth().clickable(onClick = openHiddenSources),
                    )
                }
            }
            HorizontalDivider()
            NativeAdComposables.renderBanner50(
                adUnitId = stringResource(ResStrings.native_banner_headline_news),
                screenName = ActivityLauncher.screenName(activity),
                placementId = -1,
            )
        }
    }
}
