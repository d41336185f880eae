/*
 * Holds the current page request; switchMap turns each new request into a fresh loading LiveData
 * and stops observing the previous one.
 */
package com.ralvolia.feature.search2.ui.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.ralvolia.core.network.NetworkResult
import news.data.SearchService

class PostsViewModel(val searchService: SearchService) : ViewModel() {
    val liveData = MutableLiveData<PostsRequest>()

    val posts: LiveData<NetworkResult<PostsResponse>> = liveData.switchMap(
        PostsLauncher(this)
    )

}
