/*
 * Bundles a news section's topic ids, the chosen topic and the article load result. EMPTY is a
 * ready state with no topics, none selected and a successful empty article list.
 */
package com.ralvolia.feature.search2_alt.ui.main

import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.search2_alt.data.model.NewsTopicId
import dev.drewhamilton.poko.Poko

@Poko
class NewsSectionUiModel(
    val allNewsTopicIds: List<NewsTopicId>?,
    val selectedNewsTopicId: NewsTopicId?,
    val newsArticles: NetworkResult<*>,
) {
    companion object {
        @JvmField
        val EMPTY = NewsSectionUiModel(emptyList(), null, NetworkSuccess(emptyList<Any?>()))
    }
}
