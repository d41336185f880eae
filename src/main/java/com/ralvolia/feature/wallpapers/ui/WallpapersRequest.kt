/*
 * Describes one page fetch. Page 1 starts a category afresh, and later pages carry the previous
 * model forward.
 */
package com.ralvolia.feature.wallpapers.ui

data class WallpapersRequest(val category: String, val page: Int)
