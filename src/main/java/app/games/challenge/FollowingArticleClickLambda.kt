package app.games.challenge

import easy.launcher.news.ui.EetNewsFollowingActivity
import news.entity.NewsArticleEntity

/**
 * DispatchingLambda's kind 12, verbatim, in a file of its own: a followed news article's click.
 * Nothing in the tree builds it, and EetNewsFollowingActivity.onArticleClick exists nowhere.
 */
class FollowingArticleClickLambda(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            12 -> return EetNewsFollowingActivity
                .onArticleClick(
                    receiver as EetNewsFollowingActivity,
                    argument as NewsArticleEntity?
                )
        }
        return null
    }
}
