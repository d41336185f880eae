/*
 * Exposes two LiveData streams that run blocking network calls on the IO dispatcher: search
 * suggestions for a query, and trending searches for the device's country. Each stream first emits
 * a loading state. It then emits either a success holding the parsed result, which is null when
 * the response has no body, or an error holding the thrown exception.
 */
package com.ralvolia.core.google.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import com.ralvolia.core.google.model.TrendingSearchItem
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import java.util.Locale

class GoogleSearchViewModel @Inject constructor(
    private val suggestApi: SuggestionService,
    private val trendsApi: TrendingService,
) : ViewModel() {
    /**
     * Read once when the view model is created, so a later locale change does not affect trending.
     */
    private val locale = Locale.getDefault().country
    /**
     * Each call returns a new LiveData, so every call starts its own request when observed.
     */
    fun suggestions(query: String) = liveData<NetworkResult<Array<String>?>>(Dispatchers.IO) {
        emit(NetworkLoading(null))
        runCatching {
            suggestApi.fetchSuggestions(query)
                .execute()
                .body()
                ?.string()
                ?.let {
                    // Only the second element of the top-level array is read as the suggestion
                    // list.
                    JSONArray(it).getJSONArray(1).parseSuggestions()
                }
        }.onSuccess {
            emit(NetworkSuccess(it))
        }.onFailure {
            emit(NetworkError(error = it))
        }
    }

    val trending =
        liveData<NetworkResult<List<TrendingSearchItem>?>>(Dispatchers.IO) {
            emit(NetworkLoading(null))
            runCatching {
                trendsApi.fetchTrending(locale).execute().body()?.channel?.items
            }.onSuccess {
                emit(NetworkSuccess(it))
            }.onFailure {
                emit(NetworkError(error = it))
            }
        }

}

/**
 * Joins the elements with commas, splits them back apart and strips surrounding quotes, so
 * ["a","b"] becomes a and b.
 */
private fun JSONArray.parseSuggestions(): Array<String> =
    join(",").split(",").map { it.removeSurrounding("\"") }.toTypedArray()
