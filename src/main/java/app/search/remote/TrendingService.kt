package app.search.remote

import Dg.f_2
import Dg.t_2

import app.network.json.HasShownDialogCollector

import com.ralvolia.core.google.model.TrendingSearchResponse

import retrofit2.d_2

interface TrendingService {
    /**
     * The region code is sent as the geo query parameter.
     */
    @f_2("trending/rss")
    @HasShownDialogCollector
    fun fetchTrending(@t_2("geo") geo: String): d_2<TrendingSearchResponse>
}
