/*
 * Looks up stored queries containing the query text through the provider's content resolver. Each
 * display1 value becomes a RecentSearchItem, unless its lowercase form is in exclude. Reading
 * stops at limit items or at the end of the cursor.
 */
package com.ralvolia.feature.search2.suggest

import com.ralvolia.feature.search2.ui.main.RecentSearchItem

/**
 * Reads recent search queries from a ContentProvider.
 * Also filters out any overlapping entries from the exclusion list.
 */
internal suspend fun RecentSuggestionsProvider.fetchRecentSuggestions(
    query: String?,
    exclude: List<String>,
    limit: Int
): List<RecentSearchItem> {
    if (query.isNullOrEmpty()) return emptyList()

    val values = mutableListOf<RecentSearchItem>()

    // Wrapping the query in % makes LIKE match anywhere, so "cat" matches "bobcat"; any % or _ the
    // user typed also acts as a wildcard.
    val like = "%$query%"
    val cursor = contentResolver.query(
        contentUri,
        null,
        "query LIKE ?",
        arrayOf(like),
        null
    ) ?: return values

    cursor.use {
        if (it.moveToFirst() && it.isAfterLast.not()) {
            val colIndex = it.getColumnIndex("display1")
            do {
                // Throws if a row holds null in display1.
                val raw = it.getString(colIndex)!!
                val keywordLower = raw.lowercase()

                if (keywordLower !in exclude) {
                    values += RecentSearchItem(raw)
                }
            } while (values.size < limit && it.moveToNext())
        }
    }

    return values
}
