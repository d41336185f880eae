package easy.launcher.workspace

import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.CommonUtils2
import coil.compose.AsyncImage
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.search.data.model.SponsoredPost
import components.SectionTitle
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.data.weather.WeatherConditionsUiModel
import news.entity.NewsArticleEntity
import ui.ArticleCard

/*
 * The -1 page's feed items, as HomeFeedContent lays them out: each section's title, cards, "view
 * more" link and native ad. Section titles have 16dp side padding and a 24dp top gap, as
 * WorkspaceSectionContent's titles do.
 */

private val titlePadding = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)

/**
 * The current conditions: the condition icon (none while there is none), the temperature with its
 * unit, the place and the conditions line, and a refresh button. A card without weather (the
 * empty model) offers a retry.
 */
@Composable
fun WeatherCard(weather: WeatherConditionsUiModel, onRefresh: () -> Unit, onRetry: () -> Unit) {
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (weather.iconResId != 0) {
                Image(painterResource(weather.iconResId), contentDescription = null, modifier = Modifier.size(64.dp))
            }
            Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(weather.temperature + "\u00b0", fontSize = 48.sp, style = MaterialTheme.typography.displayMedium)
                    Text(weather.temperatureUnit, style = MaterialTheme.typography.titleMedium)
                }
                Text(weather.location, style = MaterialTheme.typography.titleMedium)
                Text(weather.conditions, style = MaterialTheme.typography.bodyMedium)
            }
            IconButton(onClick = onRefresh) {
                Icon(painterResource(R.drawable.ic_baseline_refresh_24), contentDescription = stringResource(R.string.refresh))
            }
        }
        if (weather == WeatherConditionsUiModel.EMPTY) {
            TextButton(onClick = onRetry, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text(stringResource(R.string.tap_to_retry))
            }
        }
    }
}

/** The newest photo of the day, large: a tap shows its details, the download button saves it. */
@Composable
fun PotdFeaturedCard(photo: PhotoOfTheDay, onDownload: (PhotoOfTheDay) -> Unit, onSelect: (PhotoOfTheDay) -> Unit) {
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        AsyncImage(
            model = photo.url,
            contentDescription = photo.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable { onSelect(photo) },
            contentScale = ContentScale.Crop,
        )
        Row(modifier = Modifier.padding(start = 12.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(photo.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, maxLines = 2)
            TextButton(onClick = { onDownload(photo) }) {
                Text("Download")
            }
        }
    }
}

/** A row of up to three earlier photos: a tap shows a photo's details, a long press saves it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PotdGridRow(photos: List<PhotoOfTheDay>, onDownload: (PhotoOfTheDay) -> Unit, onSelect: (PhotoOfTheDay) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (photo in photos) {
            AsyncImage(
                model = photo.url,
                contentDescription = photo.title,
                modifier = Modifier.weight(1f).aspectRatio(1f)
                    .combinedClickable(onLongClick = { onDownload(photo) }, onClick = { onSelect(photo) }),
                contentScale = ContentScale.Crop,
            )
        }
        // A short last row keeps the thumbnails at a third of the width.
        repeat(3 - photos.size) { Spacer(Modifier.weight(1f)) }
    }
}

/** The sponsored posts' title; a tap opens the posts list. */
@Composable
fun SpocoTitle(onShowMore: () -> Unit) {
    SectionTitle(titlePadding.clickable(onClick = onShowMore), "Articles for You")
}

/** A sponsored post's card, as NegativeOne.appendSpocoItems draws it. */
@Composable
fun SpocoItem(post: SponsoredPost, onClick: (SponsoredPost) -> Unit) {
    ArticleCard(post, post.headline, post.imageScaled, post.affiliate, post.icon, "${post.readTime} min read", onClick)
}

/** The link under the sponsored posts to the posts list. */
@Composable
fun SpocoShowMoreButton(onShowMore: () -> Unit) {
    CommonUtils2.emitText(stringResource(R.string.view_more), onShowMore)
}

/** The featured apps: a row a offer (its icon, name and category); a tap opens the offer. */
@Composable
fun CpaOffersCard(offers: List<*>, onShowMore: () -> Unit, onOfferClick: (CpaOffer) -> Unit) {
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        for (offer in offers.filterIsInstance<CpaOffer>()) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onOfferClick(offer) }.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AsyncImage(model = offer.icon, contentDescription = null, modifier = Modifier.size(40.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(offer.appName, style = MaterialTheme.typography.titleSmall, maxLines = 1)
                    Text(offer.appCategory, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                }
            }
        }
        CommonUtils2.emitText(stringResource(R.string.view_more), onShowMore)
    }
}

/** The mini-games card; a tap opens the mini-games. */
@Composable
fun MiniGamesCard(onClick: () -> Unit) {
    ElevatedCard(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_mini_games_controller), contentDescription = null, modifier = Modifier.size(40.dp))
            Text("Mini Games", modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** The instant (web) games card, the games banner; a tap opens the web games. */
@Composable
fun InstantGamesCard(onClick: () -> Unit) {
    ElevatedCard(onClick = onClick, modifier = Modifier.fillMaxWidth(), content = WorkspaceSectionContent.GamesBannerAd)
}

/** The headlines' title; a tap opens the news list at the headlines' category. */
@Composable
fun HeadlinesTitle(onShowMore: (List<NewsArticleEntity>?) -> Unit, articles: List<NewsArticleEntity>) {
    SectionTitle(titlePadding.clickable { onShowMore(articles) }, "Headline News")
}

/**
 * A headline's card, as NegativeOne.appendNewsItems draws it: the title without its site suffix
 * after '|', the publisher with the page host's favicon, and the article's age.
 */
@Composable
fun HeadlineItem(article: NewsArticleEntity, onClick: (NewsArticleEntity) -> Unit) {
    val separatorIndex = article.title.indexOf('|')
    val title = if (separatorIndex > 0) article.title.substring(0, separatorIndex) else article.title
    ArticleCard(
        article,
        title.trim(),
        article.imageUrl ?: "",
        article.publisher ?: "",
        "https://www.google.com/s2/favicons?sz=64&domain=" + Uri.parse(article.pageUrl).host,
        DateUtils.getRelativeTimeSpanString(
            article.publishDate,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString(),
        onClick
    )
}

/** The link under the headlines to the news list. */
@Composable
fun NewsShowMoreButton(onShowMore: (List<NewsArticleEntity>?) -> Unit, articles: List<NewsArticleEntity>) {
    CommonUtils2.emitText(stringResource(R.string.view_more)) { onShowMore(articles) }
}

/**
 * The feed's native ads: the medium ad of the -1 page's unit in a card, its placement the hash of
 * the ad's list key (the keys HomeFeedContent gives them).
 */
@Composable
private fun NegativeOne.FeedAd(key: String) {
    ElevatedCard {
        NativeAdComposables.renderMedium(
            adUnitId = stringResource(R.string.native_negative_one),
            screenName = source,
            placementId = key.hashCode(),
            layoutId = R.layout.workspace_native_ad_medium,
        )
    }
}

@Composable
fun NegativeOne.WeatherAd() = FeedAd("weather_ad_0")

@Composable
fun NegativeOne.PhotoOfTheDayAd() = FeedAd("potd_ad_0")

@Composable
fun NegativeOne.CpaOffersAd() = FeedAd("cpa_offers_ad")

@Composable
fun NegativeOne.SpocoAd(slot: Int) = FeedAd("spoco_ad_$slot")

@Composable
fun NegativeOne.HeadlinesAd(slot: Int) = FeedAd("headlines_ad_$slot")
