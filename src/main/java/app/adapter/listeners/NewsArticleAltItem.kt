/*
 * The same news article row as NewsArticleItem, drawn with the alternate article layout.
 */
package app.adapter.listeners

import app.resources.IntResources
import com.ralvolia.api.news.model.NewsArticle

class NewsArticleAltItem(
    article: NewsArticle,
    highlighted: Boolean
) : NewsArticleItem(article, highlighted) {

    override val viewType: Int
        get() = IntResources.feature_search2_item_news_article_alt
}
