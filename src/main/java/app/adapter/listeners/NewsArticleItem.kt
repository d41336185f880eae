/*
 * News article row. Any two rows with the same layout count as one item, and the content is
 * unchanged only when the articles are equal.
 */
package app.adapter.listeners

import app.resources.IntResources
import com.ralvolia.api.news.model.NewsArticle
import app.item.DiffItem
import app.item.DiffableItem

open class NewsArticleItem(val article: NewsArticle, val highlighted: Boolean) : DiffItem, DiffableItem {

    override val viewType: Int
        get() = IntResources.feature_search2_item_news_article

    final override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }

    final override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return (newItem is NewsArticleItem) && article == newItem.article
    }

    /**
     * Keeps the publisher URL's host: the text after "://", cut at the next slash. A URL with no
     * scheme is cut at its first slash.
     */
    fun getLogoUrl(): String {
        return "https://logo.clearbit.com/" + article.publisherUrl
            .substringAfter("://")
            .substringBefore("/")
    }

    /**
     * For the title "Rain expected | Daily Post" with publisher "Daily Post", this returns "Rain
     * expected".
     */
    fun getCleanTitle(): String {
        return article.title.removeSuffix(
            "| " + article.publisher
        ).trim().toString()
    }
}
