/*
 * Maps each request set on the view model to a loading state, then to the subclass's loaded data
 * or an error; paging replaces the request with a copy for the next page.
 */
package com.ralvolia.core.network.lifecycle

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import kotlinx.coroutines.Dispatchers

@Keep
abstract class PagedRequestViewModel<R : SizeProvider, T> : ViewModel() {

    private val _request: MutableLiveData<R> = MutableLiveData()
    val request: LiveData<R> = _request

    /**
     * switchMap drops the previous request's block when a new request arrives, so a stale page
     * stops delivering results.
     */
    val response = _request.switchMap {
        liveData(Dispatchers.IO) {
            emit(NetworkLoading(null))
            runCatching { loadData(it!!) }
                .onSuccess {
                    emit(NetworkSuccess(it))
                }
                .onFailure {
                    emit(NetworkError(null, it))
                }
        }
    }

    abstract suspend fun loadData(req: R): T

    abstract fun copy(req: R, page: Int): R

    open fun requestArticles(request: R) {
        _request.value = request
    }

    open fun loadNextPage() {
        _request.value?.let {
            // The next page is the request's count() plus one, so a count of 2 yields page 3;
            // nothing happens before the first request.
            _request.value = copy(it, it.count() + 1)
        }
    }

}
