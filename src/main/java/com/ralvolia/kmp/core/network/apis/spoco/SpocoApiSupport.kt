/*
 * Declares the suspend calls that a sponsored-content client must implement. Each call returns
 * either an ApiResponse.Success holding the body and headers or an ApiResponse.Error holding its
 * cause. Article, category and author lookups are scoped by an affiliate string, and the post
 * feeds are paged by a startFrom offset.
 */
package com.ralvolia.kmp.core.network.apis.spoco

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.network.models.ArticleCategoriesResponse
import com.ralvolia.kmp.core.network.models.ArticleContentResponse
import com.ralvolia.kmp.core.network.models.ArticlesResponse
import com.ralvolia.kmp.core.network.models.Author
import com.ralvolia.kmp.core.network.models.SpocoResponse
import com.ralvolia.kmp.core.network.models.SponsoredLinksResponse
import com.ralvolia.kmp.core.network.models.SponsoredSitesResponse
import io.ktor.http.Url

/**
 * The sponsored-content API: each call answers with an [ApiResponse] instead of throwing.
 */
abstract class SpocoApiSupport {
    /**
     * The four trailing arguments are nullable, so a caller may leave out paging, category or
     * keyword filtering.
     */
    abstract suspend fun getAffiliateArticles(
        affiliate: String,
        authorId: String,
        pageSize: Int?,
        pageNo: Int?,
        category: String?,
        keyword: String?,
    ): ApiResponse<ArticlesResponse>

    abstract suspend fun getAffiliateCategories(affiliate: String): ApiResponse<ArticleCategoriesResponse>

    abstract suspend fun getArticleContentById(id: String, affiliate: String): ApiResponse<ArticleContentResponse>

    /**
     * An alternative to getArticleContentById that needs only the article's Url, with no id or
     * affiliate.
     */
    abstract suspend fun getArticleContentByUrl(url: Url): ApiResponse<ArticleContentResponse>

    abstract suspend fun getAuthorsByAffiliate(affiliate: String): ApiResponse<List<Author>>

    abstract suspend fun getQuickLinks(): ApiResponse<SponsoredLinksResponse>

    /**
     * Has the same arguments and response type as getTargetedPosts; the two calls differ only by
     * name.
     */
    abstract suspend fun getSponsoredPosts(screenName: String, resultId: String, startFrom: Int): ApiResponse<SpocoResponse>

    abstract suspend fun getSponsoredSites(keyword: String): ApiResponse<SponsoredSitesResponse>

    abstract suspend fun getTargetedPosts(screenName: String, resultId: String, startFrom: Int): ApiResponse<SpocoResponse>
}
