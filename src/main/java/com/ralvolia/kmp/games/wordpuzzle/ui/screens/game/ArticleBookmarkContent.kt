/*
 * Draws one of three pieces of article-bookmark UI in a composable slot, picked by kind: a
 * two-callback InfoDialog, a follow or unfollow label, or a bookmark icon. The label and the icon
 * both read the followed flag of the NewsArticleEntity held in bookmarkState, so for those kinds
 * the state must hold that entity type or the cast fails. Each branch follows the same pattern: it
 * renders when the changed bits or the composer require it, and otherwise skips the whole group.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.animation.core.n0_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import bookmarkicon.BookmarkIconCache
import com.ralvolia.kmp.games.wordpuzzle.ui.components.InfoDialog
import icons.ArticleIcons
import news.ResStrings
import news.entity.NewsArticleEntity
import strings.StringLookup

/**
 * kind is fixed for each instance; 0 and 1 pick their own branches, and every other value, for
 * example 2, falls to the icon branch.
 */
internal class ArticleBookmarkContent(private val bookmarkState: MutableState<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val b = bookmarkState
        when (kind) {
            0 -> {
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping; changed=2 with skipping true jumps to skipToGroupEnd, while changed=0
                // or a composer that is not skipping always redraws.
                if ((changed and 3) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(-409756657)
                    // The callback is built only while the slot is still Composer.Empty, on the
                    // first composition, and the same instance is reused afterwards; it needs no
                    // key because it captures only bookmarkState, which is fixed for this
                    // instance.
                    var onFirst = composer.rememberedValue()
                    if (onFirst === Composer.Empty) {
                        onFirst = StateCallback(b, 1)
                        composer.updateRememberedValue(onFirst)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-409754665)
                    var onSecond = composer.rememberedValue()
                    if (onSecond === Composer.Empty) {
                        onSecond = StateCallback(b, 2)
                        composer.updateRememberedValue(onSecond)
                    }
                    composer.endReplaceableGroup()
                    InfoDialog(onFirst as Function0<Unit>, onSecond as Function0<Unit>, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val label: String
                    if ((b.value as NewsArticleEntity).followed) {
                        // The two branches use different group keys, so toggling followed replaces
                        // the group instead of reusing the other branch's slots.
                        composer.startReplaceableGroup(866464136)
                        label = StringLookup.get(composer, ResStrings.news_article_action_unfollow_article)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(866466918)
                        label = StringLookup.get(composer, ResStrings.news_article_action_follow_article)
                        composer.endReplaceableGroup()
                    }
                    Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    val bookmarkIcon: ImageVector
                    if ((b.value as NewsArticleEntity).followed) {
                        // The filled vector is stored in the shared BookmarkIconCache and only
                        // built while that cache is null, so later compositions of any instance
                        // reuse it; the unfollowed case asks ArticleIcons each time.
                        var cached = BookmarkIconCache.cachedIcon
                        if (cached == null) {
                            // Filled bookmark vector, built once and cached
                            val builder = ImageVector.Builder("Filled.Bookmark", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
                            val fill = SolidColor(Color.Black)
                            val path = n0_2(1)
                            path.i(17.0f, 3.0f)
                            path.e(7.0f)
                            path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            path.g(5.0f, 21.0f)
                            path.h(7.0f, -3.0f)
                            path.h(7.0f, 3.0f)
                            path.l(5.0f)
                            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.b()
                            builder.addPath(path.a, PathFillType.NonZero, fill = fill)
                            cached = builder.build()
                            BookmarkIconCache.cachedIcon = cached
                        }
                        bookmarkIcon = cached
                    } else {
                        bookmarkIcon = ArticleIcons.unfollowedIcon()
                    }
                    Icon(bookmarkIcon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
