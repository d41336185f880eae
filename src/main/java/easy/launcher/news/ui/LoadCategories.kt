/*
 * Drives a LiveData scope through the states of loading the category list. It emits loading with
 * no data, then either the repository's categories as success or the thrown exception as an error.
 */
package easy.launcher.news.ui

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import news.entity.NewsCategoryEntity

internal suspend fun NewsListViewModel.loadCategories(scope: LiveDataScope<NetworkResult<List<NewsCategoryEntity>>>) {
    // Loading is emitted before the fetch, so observers see it while the repository call runs.
    scope.emit(NetworkLoading(null))
    runCatching {
        repository.getCategories()
    }.onSuccess {
        scope.emit(NetworkSuccess(it))
    }.onFailure {
        scope.emit(NetworkError(error = it))
    }
}
