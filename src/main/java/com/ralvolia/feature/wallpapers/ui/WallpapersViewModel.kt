package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import wallpapers.api.WallpapersApi
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.wallpapers.util.WallpaperDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

class WallpapersViewModel(
    application: Application,
    private val wallpapersApi: WallpapersApi,
    private val downloadService: WallpaperDownloader,
) : AndroidViewModel(application) {
    private val mutableState = MutableLiveData<String>()
    val state: LiveData<String> = mutableState
    private val requests = MutableLiveData<WallpapersRequest>()
    val requestFlow = requests
        .asFlow()
        .map { it.category }
    /**
     * Categories load on the IO dispatcher once the LiveData becomes active.
     */
    val categories = liveData(Dispatchers.IO) {
        loadCategories(downloadService)
    }
    /**
     * switchMap drops the previous load, so only the latest request's result is observed.
     */
    val uiModel: LiveData<NetworkResult> = requests
        .switchMap { request ->
            val wallpapersUiModel: WallpapersUiModel? = if (request.page != 1) {
                // For pages after 1, earlier loading or successful data is carried forward; any
                // other state restarts from null.
                when (val value = uiModel.value) {
                    is NetworkLoading -> value.data as WallpapersUiModel?
                    is NetworkSuccess -> value.data as WallpapersUiModel?
                    else -> null
                }
            } else {
                // Page 1 never reuses earlier data, even from the same category.
                null
            }

            liveData(Dispatchers.IO) {
                loadUiModel(wallpapersApi, request, wallpapersUiModel)
            }
        }

    fun selectCategory(category: String) {
        // Choosing a category always restarts at page 1.
        requests.m(WallpapersRequest(category, 1))
    }
}
