package com.ralvolia.feature.remote.presentation.screens.apps

import android.content.Context
import androidx.compose.foundation.lazy.h_2
import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.internal.a_2
import bitmap.BitmapLoader
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import keys.RowKeySelector
import kotlinx.coroutines.CoroutineScope

/**
 * Fills a lazy list with rows of two apps each, followed by a trailing "bottom_spacer" item.
 */
class AppsLazyColumnContent(
    val stateProvider: Function0<*>,
    val itemSpacing: Float,
    val scope: CoroutineScope,
    val onLaunchApp: Function0<Unit>,
    val context: Context,
    val searchQuery: String,
    val onClickDefault: Function0<Unit>,
    val bitmapLoader: BitmapLoader
) : Function1<o_2, Unit> {
    override fun invoke(p1: o_2) {
        // The emptiness check uses allAppItems, while the rows below come from appItems.
        val empty = (stateProvider.invoke() as AppsScreenState).allAppItems.isEmpty()
        if (!empty) {
            // only apps that already have an icon are shown, two per row
            val appItems = (stateProvider.invoke() as AppsScreenState).appItems
                .filter { appItem: AppItem -> appItem.bitmap != null }
            // chunked(2) pairs items, and an odd count leaves a final row of one; for example, 5
            // apps give rows of 2, 2 and 1.
            val rows = appItems.chunked(2)
            val rowKey = RowKeySelector(23)
            val rowContentType = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$1`.INSTANCE
            // The item count given to s is the number of rows, not the number of apps.
            val size = rows.size
            val keyByIndex = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$2`(rowKey, rows)
            val contentTypeByIndex = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$3`(rowContentType, rows)
            val rowContent = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$4`(
                rows, itemSpacing, scope, onLaunchApp, context, searchQuery, onClickDefault, bitmapLoader,
            )
            (p1 as h_2).s(size, keyByIndex, contentTypeByIndex, a_2(-632812321, rowContent, true))
        } else {
            // defaultAppItems are not filtered by bitmap, so these rows may include apps without
            // an icon.
            val rows = (stateProvider.invoke() as AppsScreenState).defaultAppItems.chunked(2)
            val rowKey = RowKeySelector(24)
            val rowContentType = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$5`.INSTANCE
            val size = rows.size
            val keyByIndex = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$6`(rowKey, rows)
            val contentTypeByIndex = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$7`(rowContentType, rows)
            val rowContent = `AppsScreenKt$AppsScreenContent$2$invoke$lambda$12$lambda$11$$inlined$items$default$8`(
                rows, itemSpacing, scope, onLaunchApp, context, searchQuery, onClickDefault, bitmapLoader,
            )
            (p1 as h_2).s(size, keyByIndex, contentTypeByIndex, a_2(-632812321, rowContent, true))
        }
        // This runs after either branch, so the spacer is always the last item, even when there
        // are no rows.
        o_2.a(p1, "bottom_spacer", AppsScreenSingletons.bottomSpacer, 2)
    }
}
