/*
 * Registers a list of items with a lazy grid scope and, when hasMore is set, one more full-width
 * loading footer after them. The instance is a Function1 taking the grid scope, so the grid
 * builder calls invoke with its scope, and invoke reads the fields set once in the constructor.
 * Variant 0 builds the key, span, content-type and content wrappers from the wallpapers side and
 * ends with LoadingFooterContent under FullLineSpan(2). Any other variant uses the news-side
 * wrappers and ends with NewsLoadingFooter(1) under FullRowSpan(3).
 */
package com.ralvolia.feature.wallpapers.ui

import easy.launcher.data.mru.FullRowSpan
import easy.launcher.news.ui.NewsComposableSingletons
import easy.launcher.news.ui.components.`EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$1`
import easy.launcher.news.ui.components.`EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$2`
import easy.launcher.news.ui.components.`EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$3`
import easy.launcher.news.ui.components.`EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$4`
import easy.launcher.news.ui.components.NewsLoadingFooter
import com.ralvolia.feature.search2_alt.ui.main.FullLineSpan

/**
 * Generikus endless grid tartalom: az elemeket, és ha [hasMore], egy teljes soros
 * betöltő láblécet ad a LazyVerticalGrid-hez.
 */
class EndlessLazyGridContent : Function1<androidx.compose.foundation.lazy.grid.u_2, Unit> {
    /**
     * Read on every invoke: 0 takes the wallpapers branch, and every other value, not only 1,
     * takes the news branch.
     */
    @JvmField val variant: Int
    @JvmField val items: List<*>
    /**
     * Optional; when null, no span wrapper is built and null is handed on in its place.
     */
    @JvmField val span: Function3<*, *, *, *>?
    @JvmField val hasMore: Boolean
    /**
     * Called with the item's index and the item itself, in that order, to produce the grid key.
     */
    @JvmField val itemKey: Function2<Any?, Any?, Any?>
    @JvmField val itemContent: androidx.compose.runtime.internal.a_2

    constructor(
        items: List<*>,
        span: Function3<*, *, *, *>?,
        hasMore: Boolean,
        itemKey: Function2<Any?, Any?, Any?>,
        itemContent: androidx.compose.runtime.internal.a_2,
        variant: Int
    ) {
        this.variant = variant
        when (variant) {
            1 -> NewsComposableSingletons.loadingFooter
            else -> TabbedWallpapersComposableSingletons.loadingFooter
        }
        this.items = items
        this.span = span
        this.hasMore = hasMore
        this.itemKey = itemKey
        this.itemContent = itemContent
    }

    /**
     * Both branches follow the same order: build the key, span, content-type and content wrappers
     * over the same items list, register them through r, then add the footer only if hasMore.
     */
    override fun invoke(gridScope: androidx.compose.foundation.lazy.grid.u_2) {
        val hasMore = this.hasMore
        val itemContent = this.itemContent
        val span = this.span
        val items = this.items
        val itemKey = this.itemKey
        when (variant) {
            0 -> {
                // In this branch the key function is wrapped in ItemKeyAdapter with 1, whereas the
                // other branch forwards through a plain lambda.
                val keyAdapter = ItemKeyAdapter(itemKey, 1)
                // The size is taken once per invoke, so the registered count matches the list as
                // it stands at this call.
                val size = items.size
                val key = `TabbedWallpapersActivityKt$EndlessLazyGrid$lambda$8$lambda$7$$inlined$itemsIndexed$default$1`(keyAdapter, items)
                // The span wrapper is built only for a non-null span.
                val spanProvider = if (span != null) {
                    `TabbedWallpapersActivityKt$EndlessLazyGrid$lambda$8$lambda$7$$inlined$itemsIndexed$default$2`(span, items)
                } else {
                    null
                }
                val contentType = `TabbedWallpapersActivityKt$EndlessLazyGrid$lambda$8$lambda$7$$inlined$itemsIndexed$default$3`(items)
                val content = `TabbedWallpapersActivityKt$EndlessLazyGrid$lambda$8$lambda$7$$inlined$itemsIndexed$default$4`(items, itemContent)
                val itemsLambda = androidx.compose.runtime.internal.a_2(1229287273, content, true)
                // The unchecked cast throws ClassCastException if the scope passed to invoke is
                // not an h_2.
                val intervalContent = gridScope as androidx.compose.foundation.lazy.grid.h_2
                // The items are registered before the footer, so the footer comes after the last
                // item.
                intervalContent.r(size, key, spanProvider, contentType, itemsLambda)
                // When hasMore is false, the grid ends with the last item and no footer is added.
                if (hasMore) {
                    val footerSpan = FullLineSpan(2)
                    TabbedWallpapersComposableSingletons.loadingFooter
                    val footer = LoadingFooterContent()
                    androidx.compose.foundation.lazy.grid.u_2.b(
                        intervalContent, null, footerSpan,
                        androidx.compose.runtime.internal.a_2(-1719988414, footer, true), 5
                    )
                }
            }
            else -> {
                // Forwards index and item unchanged to itemKey.
                val keyFunction: Function2<Int, Any?, Any?> = { index, item -> itemKey.invoke(index, item) }
                val size = items.size
                val key = `EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$1`(keyFunction, items)
                val spanProvider = if (span != null) {
                    `EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$2`(span, items)
                } else {
                    null
                }
                val contentType = `EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$3`(items)
                val content = `EndlessLazyGridKt$EndlessLazyGrid$lambda$5$lambda$4$$inlined$itemsIndexed$default$4`(items, itemContent)
                val itemsLambda = androidx.compose.runtime.internal.a_2(1229287273, content, true)
                val intervalContent = gridScope as androidx.compose.foundation.lazy.grid.h_2
                intervalContent.r(size, key, spanProvider, contentType, itemsLambda)
                // The same footer rule as in variant 0, but with the news footer and its own span
                // object.
                if (hasMore) {
                    val footerSpan = FullRowSpan(3)
                    NewsComposableSingletons.loadingFooter
                    val footer = NewsLoadingFooter(1)
                    androidx.compose.foundation.lazy.grid.u_2.b(
                        intervalContent, null, footerSpan,
                        androidx.compose.runtime.internal.a_2(500378317, footer, true), 5
                    )
                }
            }
        }
    }
}
