package com.ralvolia.feature.search2_alt.ui.main

import com.ralvolia.core.network.NetworkResult

/**
 * The search bar's text; confirmed once the user submits it.
 */
data class SearchQuery(val text: String?, val confirmed: Boolean)

/**
 * One answer of SearchAltViewModel.searchResults for a query: its suggestions (TitledItem rows)
 * and the sponsored quick links, each loading, failed or loaded.
 */
data class SearchQueryResponse(
    val query: SearchQuery,
    val suggestions: NetworkResult<List<Any>>,
    val sponsoredLinks: NetworkResult<List<Any>>,
)
