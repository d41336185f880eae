/*
 * Selecting a category pushes a page-1 request. uiModel then reloads on the IO dispatcher through
 * loadWallpapers, passing the earlier data along for later pages. Categories load on IO once
 * observed, and download results move through pendingDownload.
 */
package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import wallpapers.api.WallpapersApi
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.ralvolia.feature.wallpapers.util.WallpaperDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WallpapersViewModel(
    application: Application,
    internal val wallpapersApi: WallpapersApi,
    internal val downloadService: WallpaperDownloader,
) : AndroidViewModel(application) {
    @JvmField
    internal val pendingDownload = MutableLiveData<Result<Uri>?>()
    /**
     * A read-only view of pendingDownload, which is the same LiveData object.
     */
    val state: LiveData<Result<Uri>?> = pendingDownload
    internal val requests = MutableLiveData<WallpapersRequest>()
    /**
     * Emits only each request's category, so a new page of the same category emits the same value
     * again.
     */
    val requestFlow = requests
        .asFlow()
        .map { it.category }
    val categories = liveData(Dispatchers.IO) {
        loadCategories(this, this@WallpapersViewModel)
    }
    val uiModel: LiveData<NetworkResult<WallpapersUiModel>> = requests
        .switchMap { request ->
            val wallpapersUiModel: WallpapersUiModel? = if (request.page != 1) {
                // Reading uiModel inside its own switchMap gives the previous result. Page 2
                // builds on loading or successful data, and an error drops that data.
                when (val value = uiModel.value) {
                    is NetworkLoading -> value.data
                    is NetworkSuccess -> value.data
                    else -> null
                }
            } else {
                // Page 1 discards any earlier results.
                null
            }

            // switchMap stops observing the previous load, so only the newest request reaches
            // uiModel.
            liveData(Dispatchers.IO) {
                loadWallpapers(this@WallpapersViewModel, request, wallpapersUiModel, this)
            }
        }

    fun selectCategory(category: String) {
        // setValue must run on the main thread.
        requests.setValue(WallpapersRequest(category, 1))
    }

    fun downloadWallpaper(wallpaper: Wallpaper) {
        // viewModelScope cancels the download when the view model is cleared.
        viewModelScope.launch { downloadWallpaper(this@WallpapersViewModel, wallpaper) }
    }
}
