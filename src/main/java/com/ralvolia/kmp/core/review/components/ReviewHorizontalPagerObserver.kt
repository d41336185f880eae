package com.ralvolia.kmp.core.review.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.ralvolia.kmp.core.review.domain.models.HorizontalPagerItemModel

// Shows the "got it" text on the last page and the "next" text on every other page.
internal suspend fun observePages(
    pagerState: PagerState,
    listOfItems: List<HorizontalPagerItemModel>,
    nextText: String,
    gotItText: String,
    buttonName: MutableState<String>,
) {
    // snapshotFlow emits the current page at once, then only on changes; this collect never
    // returns, so it needs its own coroutine.
    snapshotFlow { pagerState.currentPage }
        .collect { currentPage ->
            buttonName.value = if (currentPage == listOfItems.lastIndex) {
                gotItText
            } else {
                nextText
            }
        }
}
