/*
 * Background job that fetches trending searches for the device's country and saves their titles
 * through TrendingSearchesRepository. Any thrown exception is logged and the run reports failure.
 */
package com.ralvolia.core.google.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.ralvolia.core.google.data.TrendingSearchesRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import news.data.SearchService
import news.data.SponsoredSearchRepository
import timber.log.Timber
import java.util.Locale

@HiltWorker
class TrendingSearchesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val searchService: SearchService,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The cast requires the injected SearchService to be a SponsoredSearchRepository; otherwise
     * the ClassCastException is caught below.
     */
    override suspend fun doWork(): Result = try {
        val country = Locale.getDefault().country
        (searchService as SponsoredSearchRepository).searchTrendsApi.fetchTrending(country)
            .execute().body()?.channel?.items?.map { it.title }?.let {
                TrendingSearchesRepository.put(applicationContext, it)
            } ?: error("empty response")
        Timber.d("doWork: items saved")
        // Indicate whether the work finished successfully with the Result
        Result.success()
    } catch (e: Throwable) {
        Timber.e("doWork: ${e.message}")
        Result.failure()
    }
}
