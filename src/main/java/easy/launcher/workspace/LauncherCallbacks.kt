package easy.launcher.workspace

import com.ralvolia.core.search.data.model.SponsoredPost
import easy.launcher.cpa.data.api.model.CpaOffer
import news.entity.NewsArticleEntity

/**
 * What the -1 page's feed opens: the weather details, news, sponsored posts, offers and games.
 * NegativeOne implements it; its feed content calls it.
 */
interface LauncherCallbacks {

    fun onStartWeatherDetailsActivity()

    fun onViewNewsArticle(article: NewsArticleEntity)

    fun onStartNewsActivity(articles: List<NewsArticleEntity>?)

    fun onViewSpocoArticle(post: SponsoredPost)

    fun onStartSpocoArticlesListActivity()

    fun onViewCpaOffer(offer: CpaOffer)

    fun onStartCpaOffersListActivity()

    fun onStartMiniGamesActivity()

    fun onStartWebGamesActivity()
}
