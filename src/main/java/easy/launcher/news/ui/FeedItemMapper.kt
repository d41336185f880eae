package easy.launcher.news.ui

import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NativeAdItem
import news.entity.NewsSourceEntity

/**
 * The source screen's native ad rows (NewsBodyLambda kind 1 puts one in its article grid at the
 * index given, through org.bouncycastle.i18n.a_2.A): kind 1 makes the ad row of [source]'s grid,
 * named by the source's title (its key).
 */
class FeedItemMapper(val source: NewsSourceEntity, val kind: Int) : (Int) -> ListItem {
    override fun invoke(index: Int): ListItem = when (kind) {
        1 -> NativeAdItem(index, source.title)
        else -> error("FeedItemMapper has no kind $kind")
    }
}
