package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

// Page content for a pager that shows the composable at the page's index.
internal fun pagerPageContent(
    pages: List<@Composable () -> Unit>,
): @Composable PagerScope.(Int) -> Unit = { page ->
    pages[page].invoke()
}
