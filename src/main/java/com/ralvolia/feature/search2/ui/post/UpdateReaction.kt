/*
 * Stores a reaction through the view model's DAO as an entity holding the post uid, the reaction
 * type's name and the current time in epoch milliseconds.
 */
package com.ralvolia.feature.search2.ui.post

import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import app.article.reaction.ArticleReactionEntity

internal suspend fun SponsoredPostViewModel.updateReaction(
    post: SponsoredPost,
    reaction: SponsoredPostReaction
) {
    reactionsDao.insert(
        ArticleReactionEntity(
            post.uid, reaction.type.name, System.currentTimeMillis()
        )
    )
}
