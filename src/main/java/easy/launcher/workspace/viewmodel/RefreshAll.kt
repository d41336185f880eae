/*
 * Refreshes the five sections of the negative-one screen in parallel. It first marks every section
 * as loading and then launches one coroutine per section, each of which fetches its data and
 * writes the result back into the shared `mutableState`. Each fetch catches its own exceptions
 * through `runCatching`, so a failure in one section becomes a `NetworkError` for that section and
 * the others are unaffected. The sections can finish in any order, and each write copies the
 * current state so that only its own field is replaced.
 */
package easy.launcher.workspace.viewmodel

import android.app.Application
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.mapper.NewsMappers
import util.isPackageInstalled
import news.data.SponsoredSearchRepository

/**
 * The coroutines launched below belong to the caller's `scope`, so cancelling that scope stops any
 * fetch that is still pending.
 */
internal fun NegativeOneViewModel.refreshAll(scope: CoroutineScope) {
    // every section goes back to loading, keeping whatever data it already had
    mutableState.value = mutableState.value.let {
        // Only loading or success states carry their data forward, so a section in `Success(list)`
        // becomes `Loading(list)`, while a section in `NetworkError` becomes `Loading(null)`.
        it.copy(
            weather = NetworkLoading(
                (it.weather as? NetworkLoading)?.data
                    ?: (it.weather as? NetworkSuccess)?.data
            ),
            potd = NetworkLoading(
                (it.potd as? NetworkLoading)?.data
                    ?: (it.potd as? NetworkSuccess)?.data
            ),
            news = NetworkLoading(
                (it.news as? NetworkLoading)?.data
                    ?: (it.news as? NetworkSuccess)?.data
            ),
            spoco = NetworkLoading(
                (it.spoco as? NetworkLoading)?.data
                    ?: (it.spoco as? NetworkSuccess)?.data
            ),
            cpaOffers = NetworkLoading(
                (it.cpaOffers as? NetworkLoading)?.data
                    ?: (it.cpaOffers as? NetworkSuccess)?.data
            )
        )
    }

    scope.launch { // weather
        // `getWeatherConditions` already switches to IO and turns failures into `NetworkError`, so
        // this coroutine needs no `withContext` or `runCatching` of its own.
        val result = getWeatherConditions()
        mutableState.value = mutableState.value.copy(weather = result)
    }
    scope.launch { // potd
        val result = withContext(Dispatchers.IO) {
            // Any exception thrown while loading becomes `NetworkError(null, throwable)` instead
            // of escaping the coroutine.
            runCatching {
                val potdList = potdRepository.loadPhotos(7)
                potdList
            }.fold(
                onSuccess = { NetworkSuccess(it) },
                onFailure = { NetworkError(null, it) }
            )
        }
        mutableState.value = mutableState.value.copy(potd = result)
    }
    scope.launch { // news
        val result = withContext(Dispatchers.IO) {
            // Only the first category is used. A null body or an empty category list throws
            // through `error`, which the fold turns into `NetworkError`.
            runCatching {
                (newsApis.getCategories()
                    .body()
                    ?.firstOrNull()
                    ?: error("No articles found"))
                    .let {
                        // A null article body also raises an error, while an empty list of
                        // articles is still a success.
                        newsApis.getCategoryArticles(it.id, 25, 1)
                            .body()
                            ?.map { NewsMappers.toArticleEntity(it) }
                            ?: error("No articles found")
                    }
            }.fold(
                onSuccess = { NetworkSuccess(it) },
                onFailure = { NetworkError(null, it) }
            )
        }
        mutableState.value = mutableState.value.copy(news = result)
    }
    scope.launch { // spoco
        val result = withContext(Dispatchers.IO) {
            // If `searchService` is not a `SponsoredSearchRepository`, the cast throws inside
            // `runCatching` and the section ends as `NetworkError`.
            runCatching {
                (searchService as SponsoredSearchRepository).sponsoredApi.fetchTargetedPosts(
                    "negative_one",
                    null,
                    1
                ).body()
                    ?.articles
                    ?: error("No articles found")
            }.fold(
                onSuccess = { NetworkSuccess(it) },
                onFailure = { NetworkError(null, it) }
            )
        }
        mutableState.value = mutableState.value.copy(spoco = result)
    }
    scope.launch { // cpa offers
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val packageManager = getApplication<Application>().packageManager
                // Offers for apps already installed on the device are dropped. If every offer is
                // filtered out, the result is `NetworkSuccess` with an empty list, and only a null
                // body or a null offers field produces an error.
                cpaOffersRepository.cpaOffersService.api.getOffers(15).body()
                    ?.offers
                    ?.filterNot { offer ->
                        packageManager.isPackageInstalled(offer.appId)
                    }
                    ?: error("No offers found")
            }.fold(
                onSuccess = { NetworkSuccess(it) },
                onFailure = { NetworkError(null, it) }
            )
        }
        mutableState.value = mutableState.value.copy(cpaOffers = result)
    }
}
