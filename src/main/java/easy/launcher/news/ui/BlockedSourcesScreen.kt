package easy.launcher.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources17.ResStrings
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import id.ActivityLauncher
import news.entity.NewsSourceEntity

// Plain form of the blocked sources screen's lowered content (its two Java layer classes and the
// news renderer's kind 0; left-out.txt names them): the sources as results, the ad provider, the
// theme and a scaffold with the title and an up button (NewsScreenScaffold), then the states over
// the news banner. The rows are BlockedSourceItemContent, as the callbacks3 dispatcher's last kind
// lays them out.

/**
 * The blocked news sources, each with a button that asks to unblock it, over the news banner;
 * loading until the first list, an empty text for none.
 */
@Composable
internal fun BlockedSourcesScreen(activity: EetNewsBlockedSourcesActivity) {
    // ForwardingFlow turns every list into a success.
    val flow = remember(activity) { ForwardingFlow(activity.userViewModel.getBlockedNewsSourcesLiveData().asFlow()) }
    val sources by flow.collectAsStateWithLifecycle(NetworkLoading(null))
    NewsScreenScaffold(activity.title.toString(), activity.nativeAdProvider) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                when (val result = sources as NetworkResult<*>) {
                    is NetworkLoading<*> -> CircularProgressIndicator()
                    is NetworkError<*> -> Text(stringResource(ResStrings.toast_an_error_occurred))
                    is NetworkSuccess<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = result.data as List<NewsSourceEntity>
                        if (list.isEmpty()) {
                            Text(stringResource(ResStrings.news_empty_text_blocked_sources))
                        } else {
                            LazyColumn(
                                Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                items(list.size) { index -> BlockedSourceItemContent(list, activity, index) }
                            }
                        }
                    }
                }
            }
            HorizontalDivider()
            // The banner's placement is -1, where the list's ads pass their index.
            NativeAdComposables.renderBanner50(
                adUnitId = stringResource(ResStrings.native_banner_headline_news),
                screenName = ActivityLauncher.screenName(activity),
                placementId = -1,
            )
        }
    }
}
