/*
 * Converts an API news article into the stored article entity, and substitutes shared placeholder
 * category and source objects when the article lacks them.
 */
package news.mapper

import com.ralvolia.api.news.model.NewsArticle
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity
import sources.toNewsSourceItem

object NewsMappers {
    /**
     * Shared sentinel with id -1; every article without a category references this same instance.
     */
    val UNKNOWN_CATEGORY = NewsCategoryEntity(
        id = -1,
        label = "Unknown"
    )

    /**
     * Placeholder source, also with id -1, reused for articles without a source; it is marked
     * allowed and has no articles or clicks.
     */
    val UNKNOWN_SOURCE = NewsSourceEntity(
        id = -1,
        numArticles = 0,
        title = "Unknown",
        biasScore = 0.5,
        mainUrl = "",
        feedUrl = "",
        iconUrl = "",
        category = UNKNOWN_CATEGORY,
        allowState = AllowState.ALLOWED,
        clickCount = 0
    )

    /**
     * A missing category or source maps to the shared fallback and is never null; followed, read
     * and seen always start false.
     */
    fun toArticleEntity(article: NewsArticle): NewsArticleEntity {
        val category = article.category?.let { NewsCategoryEntity(it.id, it.label) }
            ?: UNKNOWN_CATEGORY
        // Converting a present source is delegated to toNewsSourceItem.
        val source = article.source?.toNewsSourceItem()
            ?: UNKNOWN_SOURCE

        return NewsArticleEntity(
            id = article.id,
            title = article.title,
            summary = article.summary,
            pageUrl = article.pageUrl,
            imageUrl = article.imageUrl,
            publisher = article.publisher,
            publisherUrl = article.publisherUrl,
            publishDate = article.publishDate,
            category = category,
            source = source,
            followed = false,
            read = false,
            seen = false
        )
    }
}
