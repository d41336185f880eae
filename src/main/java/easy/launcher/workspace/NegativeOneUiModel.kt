package easy.launcher.workspace

import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess

/**
 * UI state of the Negative One page: one network result per section, plus the set of section keys.
 */
data class NegativeOneUiModel(
    val weather: NetworkResult<*>?,
    val potd: NetworkResult<*>?,
    val news: NetworkResult<*>?,
    val spoco: NetworkResult<*>?,
    val cpaOffers: NetworkResult<*>?,
) {
    /** True when any section already carries data, whether loaded or still loading. */
    fun hasAnyContent(): Boolean =
        when (weather) {
            is NetworkSuccess<*> -> weather.data
            is NetworkLoading<*> -> weather.data
            else -> null
        } != null ||
            when (potd) {
                is NetworkSuccess<*> -> potd.data
                is NetworkLoading<*> -> potd.data
                else -> null
            } != null ||
            when (news) {
                is NetworkSuccess<*> -> news.data
                is NetworkLoading<*> -> news.data
                else -> null
            } != null ||
            when (spoco) {
                is NetworkSuccess<*> -> spoco.data
                is NetworkLoading<*> -> spoco.data
                else -> null
            } != null ||
            when (cpaOffers) {
                is NetworkSuccess<*> -> cpaOffers.data
                is NetworkLoading<*> -> cpaOffers.data
                else -> null
            } != null

    /**
     * This checks only the result type. A NetworkSuccess with null data counts here but not in
     * hasAnyContent, and a NetworkLoading with data counts there but not here. All five null gives
     * false.
     */
    fun hasSuccess() = weather is NetworkSuccess<*> ||
            potd is NetworkSuccess<*> ||
            news is NetworkSuccess<*> ||
            spoco is NetworkSuccess<*> ||
            cpaOffers is NetworkSuccess<*>

    /** True while any section is still loading, so the pull-to-refresh indicator keeps showing. */
    val isLoading: Boolean
        get() = weather is NetworkLoading<*> ||
            potd is NetworkLoading<*> ||
            news is NetworkLoading<*> ||
            spoco is NetworkLoading<*> ||
            cpaOffers is NetworkLoading<*>

    companion object {
        // setOf keeps insertion order, so iteration yields these five keys in the order listed.
        val keys = run {
            setOf(
                "currentConditions",
                "photoOfTheDay",
                "spocoArticles",
                "cpaOffersAndGames",
                "headlineNews",
            )
        }
    }
}
