package com.ralvolia.feature.search2.ui.main

import com.ralvolia.core.search.data.model.SponsoredLink
import com.ralvolia.core.search.data.model.SponsoredPost

/**
 * One loaded section of the search screen's content, as SearchContentViewModel publishes it and
 * SearchResultsPresenter turns it into rows.
 */
sealed class SearchItem {
    /** The placeholder that the content state starts with; sectionKeysLive drops it. */
    data object Initial : SearchItem()
}

data class SponsoredLinks(val links: List<SponsoredLink>) : SearchItem()

data class SponsoredPosts(val posts: List<SponsoredPost>) : SearchItem()

/** Kept at the end of the content while more sections remain to load. */
data object LoadingSection : SearchItem()
