/*
 * Backs the sponsored post screen with LiveData chains driven by two trigger fields. Setting
 * postTrigger reloads that post's content and re-queries its stored reactions. Setting
 * relatedRequests loads one related-posts page, and loadMore posts the next-page request read from
 * the last successful page. A picked reaction is stored on the IO dispatcher, and logged both as
 * an analytics tap and through a separate request.
 */
package com.ralvolia.feature.search2.ui.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralvolia.core.network.NetworkSuccess
import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lambdas.SwitchFunction1
import app.callbacks3.LambdaDispatcher as ParamsBlock
import app.article.reaction.QueryCallable
import app.article.reaction.SearchDaoHolder
import news.data.SearchService

class SponsoredPostViewModel(
    val searchService: SearchService,
    val reactionsDao: SearchDaoHolder
) : ViewModel() {

    /**
     * Because both uiModel and reactionStates switchMap on this field, a new post drops the
     * sources built for the previous post, so only the latest post's results are delivered.
     */
    val postTrigger = MutableLiveData<SponsoredPost>()
    val uiModel = postTrigger.switchMap { post ->
        liveData(Dispatchers.IO) { loadSponsoredPostContent(post, this) }
    }

    val relatedRequests = MutableLiveData<RelatedPostsRequest>()
    val relatedPosts = relatedRequests.switchMap { request ->
        liveData(Dispatchers.IO) { loadRelatedPosts(request, this) }
    }

    /**
     * Reactions are read through Room's invalidation tracker, so a stored reaction change re-emits
     * without setting postTrigger again.
     */
    val reactionStates = postTrigger.switchMap { post ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM article_reactions WHERE uid = ?", 1)
        query.bindString(1, post.uid)
        reactionsDao.database.invalidationTracker
            .createLiveData(arrayOf("article_reactions"), false, QueryCallable(1, reactionsDao, query))
            .map(SwitchFunction1(28))
    }

    fun logReaction(reaction: SponsoredPostReaction) {
        Analytics.facade.logTap("reaction", ParamsBlock(15, reaction, this) as LinkedHashMap<String, Any>.() -> Unit)
        // This runs in the process lifecycle scope, not viewModelScope, so the reaction request
        // keeps running after this view model is cleared.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
            logReactionRequest(reaction)
        }
    }

    /**
     * Posts the next page's request that the last related-posts page carried; false when there is
     * none.
     */
    fun loadMore(): Boolean {
        val next = ((relatedPosts.value as? NetworkSuccess<*>)?.data as? RelatedPostsResponse)?.nextPageToken ?: return false
        // setValue dispatches even for an equal value, so without this check a repeated call would
        // restart the switchMap and fetch the same page again.
        if (relatedRequests.value != next) relatedRequests.value = next
        return true
    }

    /**
     * Fires the loaded post's impression pixel once, unless this view model is cleared first.
     */
    fun scheduleImpression(url: String) {
        viewModelScope.launch(Dispatchers.IO) { scheduleImpression(0L, url) }
    }

    /**
     * A reaction picked in the popup: stored for the shown post, then logged.
     */
    fun reactionAction(reaction: SponsoredPostReaction) {
        // With no post shown, the reaction is not stored but is still logged.
        postTrigger.value?.let { post -> viewModelScope.launch(Dispatchers.IO) { updateReaction(post, reaction) } }
        logReaction(reaction)
    }
}
