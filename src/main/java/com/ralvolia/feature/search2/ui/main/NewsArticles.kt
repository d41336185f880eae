/*
 * Search result item that pairs one news category with its list of articles.
 */
package com.ralvolia.feature.search2.ui.main

import com.ralvolia.api.news.model.NewsArticle
import com.ralvolia.api.news.model.NewsCategory

internal data class NewsArticles(
    val category: NewsCategory,
    val articles: List<NewsArticle>,
) : SearchItem()
