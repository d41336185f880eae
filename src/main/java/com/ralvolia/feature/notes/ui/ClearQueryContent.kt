package com.ralvolia.feature.notes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import easy.launcher.news.ui.EetNewsListActivity
import easy.launcher.news.ui.NewsListLambda0
import easy.launcher.news.ui.compose
import kotlinx.coroutines.CoroutineScope

/**
 * The news list's search field's clear button (its trailing icon while the query has text): a tap
 * empties the query and the found sources (NewsListLambda0's clear kind).
 */
class ClearQueryContent(
    val scope: CoroutineScope,
    val activity: EetNewsListActivity,
    val query: MutableState<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        IconButton(onClick = { NewsListLambda0(scope, activity, query, 2)() }) {
            Icon(Icons.Filled.Clear, null)
        }
    }
}
