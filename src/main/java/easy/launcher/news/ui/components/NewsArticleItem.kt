package easy.launcher.news.ui.components

import news.entity.NewsArticleEntity

/**
 * Wraps a news article as a list entry.
 */
data class NewsArticleItem(
    val article: NewsArticleEntity
) : ListItem(id = article.id)
