/*
 * Retrofit interface that requests search completions for a query and returns the raw response
 * body, unparsed.
 */
package app.search.remote

import retrofit2.http.GET
import retrofit2.http.Query

import app.network.json.JsonTypeAdapters

import okhttp3.ResponseBody

import retrofit2.Call

interface SuggestionService {
    @GET("complete/search?client=firefox")
    @JsonTypeAdapters
    fun fetchSuggestions(@Query("q") query: String): Call<ResponseBody>
}
