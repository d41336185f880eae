package com.ralvolia.feature.search2.ui.posts

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.ralvolia.core.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import search.list.SponsoredPostItem

/**
 * Builds a LiveData for each request that loads the page through the search service on the IO
 * dispatcher and emits every result.
 */
internal class PostsLauncher(private val viewModel: PostsViewModel) : (PostsRequest) -> LiveData<NetworkResult<PostsResponse>> {

    override fun invoke(request: PostsRequest): LiveData<NetworkResult<PostsResponse>> =
        liveData(Dispatchers.IO) {
            fetchPosts(this, viewModel, request)
        }
}

internal class PostExtrasWriter(private val item: SponsoredPostItem) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // Readers must use the same "post" key.
        bundle.putParcelable("post", item.post)
    }
}
