/*
 * Declares the Retrofit endpoints for categories, sources, articles and search. Each is a suspend
 * call returning the raw Retrofit Response, so callers must check success and the body themselves.
 * The companion builds one Gson-backed Retrofit implementation on the first request and hands out
 * that same instance afterwards. Several functions share a path and differ only in which query key
 * they send; Kotlin overload resolution picks the function from the argument types.
 */
package com.ralvolia.api.news

import androidx.annotation.Keep

import com.ralvolia.api.news.model.NewsArticle
import com.ralvolia.api.news.model.NewsCategory
import com.ralvolia.api.news.model.NewsSource

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit reads these methods and their annotations by reflection, so code shrinking must not
 * strip or rename them.
 */
@Keep
interface NewsApis {

    /***************************
     *** CATEGORY FUNCTIONS ***
     ***************************/
    @GET("category/all")
    suspend fun getCategories(): Response<List<NewsCategory>>

    @GET("category")
    suspend fun getCategory(
            @Query("id") categoryId: Int,
    ): Response<NewsCategory>

    /**
     * Uses the same path as the id lookup; passing a String selects this overload and sends label
     * instead of id.
     */
    @GET("category")
    suspend fun getCategory(
            @Query("label") categoryLabel: String,
    ): Response<NewsCategory>

    /*************************************
     *** CATEGORY ARTICLES FUNCTIONS ***
     *************************************/
    @GET("article/")
    suspend fun getCategoryArticles(
            @Query("category_id") categoryId: Int,
            @Query("per_page") perPage: Int,
            @Query("page") page: Int
    ): Response<List<NewsArticle>>

    /**
     * Paging values go straight through as per_page and page, with no defaults applied here.
     */
    @GET("article/")
    suspend fun getCategoryArticles(
        @Query("category_label") categoryLabel: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): Response<List<NewsArticle>>

    /**************************
     *** SOURCE FUNCTIONS ***
     **************************/
    @GET("source/all")
    suspend fun getSources(): Response<List<NewsSource>>

    @GET("source")
    suspend fun getSource(
            @Query("id") sourceId: Int,
    ): Response<NewsSource>

    /*********************************
     *** SINGLE SOURCE ARTICLE FUNCTIONS ***
     *********************************/
    @GET("article/")
    suspend fun getSourceArticles(
        @Query("source_id") sourceId: Int,
            @Query("per_page") perPage: Int,
            @Query("page") page: Int,
    ): Response<List<NewsArticle>>

    /********************************************
     *** MULTI SOURCES ARTICLE FUNCTIONS ***
     ********************************************/
    @GET("article/")
    suspend fun getSourceArticles(
        @Query("source_ids") sourceId: IntArray,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
    ): Response<List<NewsArticle>>

    /*************************
     *** ARTICLE FUNCTIONS ***
     *************************/
    @GET("article")
    suspend fun getArticle(
            @Query("id") articleId: Int,
    ): Response<NewsArticle>

    /**************************
     ****** SEARCH FUNCTIONS *****
     **************************/
    @GET("search/term")
    suspend fun searchNewsArticles(
            @Query("query") query: String,
            @Query("per_page") perPage: Int,
            @Query("page") page: Int,
    ): Response<List<NewsArticle>>

    /**
     * Local search sends both locality and admin_area and, unlike the term search, takes no
     * free-text query.
     */
    @GET("search/local")
    suspend fun searchNewsArticles(
            @Query("locality") locality: String,
            @Query("admin_area") adminArea: String,
            @Query("per_page") perPage: Int,
            @Query("page") page: Int,
    ): Response<List<NewsArticle>>

    companion object {

        // Marked volatile so a reference stored by one thread is seen by other threads before they
        // enter the lock.
        @Volatile
        private var api: NewsApis? = null

        private fun createInstance(baseUrl: String, httpClient: OkHttpClient): NewsApis {
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            builder.client(httpClient)
            builder.addConverterFactory(GsonConverterFactory.create())
            val retrofit = builder.build()
            return retrofit.create<NewsApis>(NewsApis::class.java)
        }

        // baseUrl and httpClient matter only on the first call. Later calls return the cached
        // instance even when they pass a different URL or client.
        fun getInstance(baseUrl: String, httpClient: OkHttpClient): NewsApis {
            // The unlocked read skips synchronizing once the instance is set. The second read
            // inside the lock stops two threads that arrive together from each building an
            // instance.
            return api ?: synchronized(this) {
                api ?: createInstance(baseUrl, httpClient).also { api = it }
            }
        }
    }
}
