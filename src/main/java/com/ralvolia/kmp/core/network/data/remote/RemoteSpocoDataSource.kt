/*
 * Wraps remote sponsored-content requests so callers get an ApiResponse instead of exceptions. The
 * three typed fetches share one pattern: decode the HTTP body into the target model and return it
 * with the response headers as Success. A caught Exception is mapped to an error variant: Ktor
 * response failures become HttpError with the numeric status, and anything else becomes
 * GenericError. The class keeps no state, so calls need no ordering.
 */
package com.ralvolia.kmp.core.network.data.remote

import com.ralvolia.kmp.core.network.models.ApiResponse
import com.ralvolia.kmp.core.network.models.SpocoResponse
import com.ralvolia.kmp.core.network.models.SponsoredLinksResponse
import com.ralvolia.kmp.core.network.models.SponsoredSitesResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse

class RemoteSpocoDataSource {

    suspend fun getSponsoredSites(): ApiResponse<SponsoredSitesResponse> {
        return try {
            val response: HttpResponse = TODO()
            // body<T>() decodes through the client's content negotiation, so a malformed payload
            // throws and falls into the GenericError branch.
            ApiResponse.Success(response.body<SponsoredSitesResponse>(), response.headers)
        } catch (e: Exception) {
            // ClientRequestException extends ResponseException, so the cast holds for both listed
            // cases. Example: a 404 gives HttpError(404, message, "Status: 404 Not Found Failure:
            // …", cause).
            when (e) {
                is ResponseException,
                is ClientRequestException,
                    -> ApiResponse.Error.HttpError(
                    (e as ResponseException).response.status.value,
                    e.message,
                    "Status: ${e.response.status} Failure: ${e.message}",
                    e.cause
                )

                else -> ApiResponse.Error.GenericError(
                    e.message,
                    "Something went wrong",
                    e.cause
                )
            }
        }
    }

    suspend fun getSponsoredPosts() {
        TODO()
    }

    suspend fun getTargetedPosts(): ApiResponse<SpocoResponse> {
        return try {
            val response: HttpResponse = TODO()
            // Same success and error mapping as getSponsoredSites, decoding into SpocoResponse.
            ApiResponse.Success(response.body<SpocoResponse>(), response.headers)
        } catch (e: Exception) {
            when (e) {
                is ResponseException,
                is ClientRequestException,
                    -> ApiResponse.Error.HttpError(
                    (e as ResponseException).response.status.value,
                    e.message,
                    "Status: ${e.response.status} Failure: ${e.message}",
                    e.cause
                )

                else -> ApiResponse.Error.GenericError(
                    e.message,
                    "Something went wrong",
                    e.cause
                )
            }
        }
    }

    suspend fun getQuickLinks(): ApiResponse<SponsoredLinksResponse> {
        return try {
            val response: HttpResponse = TODO()
            // Same mapping again, decoding into SponsoredLinksResponse; a change to error handling
            // must be repeated in all three methods.
            ApiResponse.Success(response.body<SponsoredLinksResponse>(), response.headers)
        } catch (e: Exception) {
            when (e) {
                is ResponseException,
                is ClientRequestException,
                    -> ApiResponse.Error.HttpError(
                    (e as ResponseException).response.status.value,
                    e.message,
                    "Status: ${e.response.status} Failure: ${e.message}",
                    e.cause
                )

                else -> ApiResponse.Error.GenericError(
                    e.message,
                    "Something went wrong",
                    e.cause
                )
            }
        }
    }

    suspend fun getArticleContentById() {
        TODO()
    }

    suspend fun getArticleContentByUrl() {
        TODO()
    }

    suspend fun getAffiliateCategories() {
        TODO()
    }

    suspend fun getAffiliateArticles() {
        TODO()
    }

    suspend fun getAuthorsByAffiliate() {
        TODO()
    }

}
