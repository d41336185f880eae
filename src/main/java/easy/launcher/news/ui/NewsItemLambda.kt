/*
 * Draws one entry of a paged news list. It is called with an index, a ListItem, the Composer and
 * changed flags, and it either skips recomposition or renders an article row or a native-ad card.
 * The variant picks the activity type and the renderers: 0 for EetNewsListActivity and any other
 * value for EetNewsSourceActivity. NewsListContentLambda passes variant 0 as its list's item
 * content. Each branch opens and closes its own replace group, so the composer's groups stay
 * balanced.
 */
package easy.launcher.news.ui

import androidx.compose.runtime.Composer
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NativeAdItem
import easy.launcher.news.ui.components.NewsArticleItem

/**
 * The activity casts below throw ClassCastException if activity does not match the variant.
 */
class NewsItemLambda(val activity: BaseNewsActivity, val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val intValue = (p1 as Number).toInt()
                val item = p2 as ListItem
                val composer = p3 as Composer
                val intValue2 = (p4 as Number).toInt()
                var i: Int
                // Bits 6 of p4 hold the index's change state. If the caller left them at 0, the
                // composer is asked and 4 (changed) or 2 (same) is set.
                if ((intValue2 and 6) == 0) {
                    i = (if (composer.changed(intValue)) 4 else 2) or intValue2
                } else {
                    i = intValue2
                }
                // Bits 48 do the same for the item, using 32 for changed and 16 for same.
                if ((intValue2 and 48) == 0) {
                    i = i or (if (composer.changed(item)) 32 else 16)
                }
                // Skipping needs bits 2, 16 and 128 set and bit 1 clear. For example, p4 = 128
                // with index and item unchanged gives i = 146, so the row is skipped.
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (item is NewsArticleItem) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-249350985)
                    // Shifting by 3 moves the index's bits into the second argument's slot, for
                    // example 4 becomes 32. The article argument gets no flags.
                    NewsListCalls.articleListItem(
                        item.article, intValue, activity as EetNewsListActivity, composerImpl,
                        (i shl 3) and 112, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (item is NativeAdItem) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-248817227)
                    NewsListCalls.card(
                        null, null, null, null, null,
                        NewsListCalls.composableLambda(
                            486897708, composerImpl,
                            NewsContentRenderer(activity as EetNewsListActivity, item, 2)
                        ),
                        composerImpl, 196608, 31
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-839329928)
                    composerImpl.endReplaceGroup()
                    // Any other ListItem type throws NoWhenBranchMatchedException, after an empty
                    // group is opened and closed.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Same flag handling and skip check as variant 0. Only the activity type, the row
                // renderer and the ad renderer's variant (4) differ.
                val intValue = (p1 as Number).toInt()
                val item = p2 as ListItem
                val composer = p3 as Composer
                val intValue2 = (p4 as Number).toInt()
                var i: Int
                if ((intValue2 and 6) == 0) {
                    i = (if (composer.changed(intValue)) 4 else 2) or intValue2
                } else {
                    i = intValue2
                }
                if ((intValue2 and 48) == 0) {
                    i = i or (if (composer.changed(item)) 32 else 16)
                }
                if ((i and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (item is NewsArticleItem) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(699012040)
                    NewsListCalls.sourceArticleItem(
                        item.article, intValue, activity as EetNewsSourceActivity, composerImpl,
                        (i shl 3) and 112, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (item is NativeAdItem) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(699520719)
                    NewsListCalls.card(
                        null, null, null, null, null,
                        NewsListCalls.composableLambda(
                            755368855, composerImpl,
                            NewsContentRenderer(activity as EetNewsSourceActivity, item, 4)
                        ),
                        composerImpl, 196608, 31
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1501474147)
                    composerImpl.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
