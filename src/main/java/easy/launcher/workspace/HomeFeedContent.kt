/*
 * Turns the current feed state into keyed rows of a lazy list, adding sections in a fixed order:
 * weather, photo of the day, sponsored posts, offers and games, then headlines. Each section reads
 * its own field of `uiState.value`. It renders only from the data carried by a loading or success
 * result, and a null field skips that section. Clicks go to `callbacks`, `viewModel` and
 * `potdRepository`. Selecting a photo writes to the shared `selectedPhoto` state. Ad rows come
 * from the `actions` object.
 */
package easy.launcher.workspace

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import easy.launcher.data.potd.PhotoOfTheDayViewModel
import easy.launcher.data.weather.WeatherConditionsUiModel
import easy.launcher.workspace.viewmodel.NegativeOneViewModel as WorkspaceViewModel
import news.entity.NewsArticleEntity

/**
 * As a `(LazyListScope) -> Unit`, an instance can be passed directly wherever lazy list content is
 * expected, and each call to `invoke` re-emits every item from the state as it is at that moment.
 */
class HomeFeedContent(
    private val uiState: State<NegativeOneUiModel>,
    private val actions: NegativeOne,
    private val callbacks: LauncherCallbacks,
    private val viewModel: WorkspaceViewModel,
    private val potdRepository: PhotoOfTheDayViewModel,
    private val selectedPhoto: MutableState<PhotoOfTheDay?>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val handlers = callbacks
        val navs = actions
        val weather = uiState.value.weather
        if (weather != null) {
            // Both loading and success results expose `data`, so either can render; any other
            // result type gives null here.
            val data = when (weather) {
                is NetworkLoading -> weather.data
                is NetworkSuccess -> weather.data
                else -> null
            }
            // A null result falls back to `EMPTY`, so a non-null weather state that is neither
            // loading nor success still reaches the card rather than dropping the section.
            val weatherData = (data ?: WeatherConditionsUiModel.EMPTY) as WeatherConditionsUiModel?
            if (weatherData != null) {
                val onRefresh = viewModel::refreshWeather
                val onRetry = viewModel::retryWeather
                // Item keys share one namespace across the whole list and must be unique; fixed
                // strings keep each row's identity stable across recompositions.
                listScope.item(key = "weather") {
                    WeatherCard(weatherData, onRefresh, onRetry)
                }
                listScope.item(key = "weather_ad_0") {
                    navs.WeatherAd()
                }
            }
        }
        val potdList = uiState.value.potd
        if (potdList != null) {
            val raw = when (potdList) {
                is NetworkLoading -> potdList.data
                is NetworkSuccess -> potdList.data
                else -> null
            } as List<PhotoOfTheDay>?
            if (raw != null) {
                // Only the first photo of each start date is kept
                val filtered = raw.distinctBy { it.startDate }.takeIf { it.isNotEmpty() }
                // `takeIf` turns an empty list into null, so the title, featured card, rows and ad
                // are all omitted together.
                if (filtered != null) {
                    // The first photo after de-duplication is featured and the rest fill rows of
                    // three; for example, 8 photos give 1 featured plus rows of 3, 3 and 1, keyed
                    // `potd_row_0` to `potd_row_2`.
                    val featured = filtered.first()
                    val rest = filtered.drop(1)
                    val onDownload = potdRepository::downloadPhotoOfTheDay
                    // Only the shared `MutableState` is written here; whoever owns `selectedPhoto`
                    // reacts to the change.
                    val onSelect: (PhotoOfTheDay) -> Unit = { photo -> selectedPhoto.value = photo }
                    listScope.item(key = "potd_title", content = WorkspaceSectionContent.PhotoOfTheDayTitle)
                    listScope.item(key = "potd_featured") {
                        PotdFeaturedCard(featured, onDownload, onSelect)
                    }
                    val chunks = rest.chunked(3)
                    var index = 0
                    for (entry in chunks) {
                        val rowIndex = index + 1
                        val chunk = entry
                        // Each lambda captures its own `chunk` val, and the running `index` makes
                        // every row key distinct.
                        listScope.item(key = "potd_row_$index") {
                            PotdGridRow(chunk, onDownload, onSelect)
                        }
                        index = rowIndex
                    }
                    // The ad follows the grid even when there are no photos beyond the featured
                    // one.
                    listScope.item(key = "potd_ad_0") {
                        navs.PhotoOfTheDayAd()
                    }
                }
            }
        }
        val spocoList = uiState.value.spoco
        if (spocoList != null) {
            val raw = when (spocoList) {
                is NetworkLoading -> spocoList.data
                is NetworkSuccess -> spocoList.data
                else -> null
            } as List<SponsoredPost>?
            if (raw != null) {
                // Posts without a scaled image are dropped before the cap below is applied.
                val filtered = raw.filter { it.imageScaled.length > 0 }.takeIf { it.isNotEmpty() }
                if (filtered != null) {
                    val onItemClick = handlers::onViewSpocoArticle
                    val onShowMore = handlers::onStartSpocoArticlesListActivity
                    listScope.item(key = "spoco_title") {
                        SpocoTitle(onShowMore)
                    }
                    // At most 10 posts show, split into blocks of 6; for example, 10 posts give
                    // blocks of 6 and 4 with one `spoco_ad_0` between them.
                    val sponsoredSlice = filtered.take(10)
                    val chunks = sponsoredSlice.chunked(6)
                    var index = 0
                    for (entry in chunks) {
                        val rowIndex = index + 1
                        val chunkItems = entry
                        // Rows are keyed by `uid`, so two posts with the same uid would clash as
                        // list keys.
                        listScope.items(chunkItems, key = { it.uid }) { post ->
                            SpocoItem(post, onItemClick)
                        }
                        // Ads go only between blocks and never after the last, so a single block
                        // gets no ad.
                        if (index < chunks.size - 1) {
                            val slotIndex = index
                            listScope.item(key = "spoco_ad_$slotIndex") {
                                navs.SpocoAd(slotIndex)
                            }
                        }
                        index = rowIndex
                    }
                    listScope.item(key = "spoco_button") {
                        SpocoShowMoreButton(onShowMore)
                    }
                }
            }
        }
        val cpaOffers = uiState.value.cpaOffers
        if (cpaOffers != null) {
            // Offers are neither filtered nor checked for emptiness; any non-null list, even an
            // empty one, shows the offers card.
            val offers = when (cpaOffers) {
                is NetworkLoading -> cpaOffers.data
                is NetworkSuccess -> cpaOffers.data
                else -> null
            } as List<*>?
            if (offers != null) {
                val onOfferClick = handlers::onViewCpaOffer
                val onOffersMore = handlers::onStartCpaOffersListActivity
                val onMiniGamesClick = handlers::onStartMiniGamesActivity
                val onInstantGamesClick = handlers::onStartWebGamesActivity
                listScope.item(key = "cpa_offers_title", content = WorkspaceSectionContent.FeaturedAppsTitle)
                listScope.item(key = "cpa_offers_card") {
                    CpaOffersCard(offers, onOffersMore, onOfferClick)
                }
                listScope.item(key = "cpa_offers_ad") {
                    navs.CpaOffersAd()
                }
                // The games title and both game cards depend on the offers data being present,
                // even though they use none of it.
                listScope.item(key = "mini_games_title", content = WorkspaceSectionContent.InstantGamesTitle)
                listScope.item(key = "mini_games_card") {
                    MiniGamesCard(onMiniGamesClick)
                }
                listScope.item(key = "instant_games_card") {
                    InstantGamesCard(onInstantGamesClick)
                }
            }
        }
        val newsList = uiState.value.news
        if (newsList != null) {
            val raw = when (newsList) {
                is NetworkLoading -> newsList.data
                is NetworkSuccess -> newsList.data
                else -> null
            } as List<NewsArticleEntity>?
            if (raw != null) {
                // Articles without an image URL are dropped, and there is no cap; for example, 14
                // articles give blocks of 6, 6 and 2 with ads `headlines_ad_0` and
                // `headlines_ad_1`.
                val filtered = raw.filter { !it.imageUrl.isNullOrEmpty() }.takeIf { it.isNotEmpty() }
                if (filtered != null) {
                    val onItemSelect = handlers::onViewNewsArticle
                    val onNewsMore = handlers::onStartNewsActivity
                    listScope.item(key = "headlines_title") {
                        HeadlinesTitle(onNewsMore, filtered)
                    }
                    val chunks = filtered.chunked(6)
                    var index = 0
                    for (entry in chunks) {
                        val rowIndex = index + 1
                        val chunkItems = entry
                        listScope.items(chunkItems, key = { it.id }) { article ->
                            HeadlineItem(article, onItemSelect)
                        }
                        if (index < chunks.size - 1) {
                            val slotIndex = index
                            listScope.item(key = "headlines_ad_$slotIndex") {
                                navs.HeadlinesAd(slotIndex)
                            }
                        }
                        index = rowIndex
                    }
                    // The title and the button both get the filtered list along with the same
                    // navigation callback.
                    listScope.item(key = "headlines_button") {
                        NewsShowMoreButton(onNewsMore, filtered)
                    }
                }
            }
        }
    }
}
