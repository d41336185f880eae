package com.ralvolia.feature.search2.ui.main

import com.ralvolia.api.news.model.NewsCategory

/**
 * Passes the category's id and label up to SearchFilter. realtimeTopic may be null.
 */
internal data class RealtimeNewsArticles(
    val newsCategory: NewsCategory,
    val realtimeTopic: String?,
) : SearchFilter(newsCategory.id, newsCategory.label) {

    override fun toString(): String =
        "NewsArticles(newsCategory=$newsCategory, realtimeTopic=$realtimeTopic)"
}
