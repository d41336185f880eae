/*
 * Runs one of four actions chosen by kind, casting target and the argument to the types that
 * action needs. Kinds 0 and 1 wrap SponsoredPostViewModel's two loaders in LiveData on the IO
 * dispatcher. Kind 2 watches one post's stored reactions. Any other kind puts a
 * SponsoredPostItem's post into a Bundle.
 */
package com.ralvolia.feature.search2.ui.post

import android.os.Bundle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.room.RoomSQLiteQuery
import com.ralvolia.core.search.data.model.SponsoredPost
import kotlinx.coroutines.Dispatchers
import app.lambdas.SwitchFunction1
import search.list.SponsoredPostItem
import app.article.reaction.QueryCallable

class PostActionFunction(
    val target: Any,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * A kind paired with the wrong target or argument type fails with ClassCastException at the
     * cast, not earlier.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> liveData(Dispatchers.IO) { (target as SponsoredPostViewModel).loadSponsoredPostContent(p1 as SponsoredPost, this) }
        1 -> liveData(Dispatchers.IO) { (target as SponsoredPostViewModel).loadRelatedPosts(p1 as RelatedPostsRequest, this) }
        2 -> {
            // Room query observed as LiveData, then mapped
            val dao = (target as SponsoredPostViewModel).reactionsDao
            val uid = (p1 as SponsoredPost).uid
            // The query is bound to the post's uid, and the invalidation tracker reruns it each
            // time article_reactions changes; each result then goes through SwitchFunction1 with
            // kind 28.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM article_reactions WHERE uid = ?", 1)
            query.bindString(1, uid)
            dao.database.invalidationTracker
                .createLiveData(arrayOf("article_reactions"), false, QueryCallable(1, dao, query))
                .map(SwitchFunction1(28))
        }
        else -> (p1 as Bundle).putParcelable("post", (target as SponsoredPostItem).post)
    }
}
