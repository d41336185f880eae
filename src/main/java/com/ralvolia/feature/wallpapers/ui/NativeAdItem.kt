/*
 * Ad slot list item keyed by the hash of "category_index".
 */
package com.ralvolia.feature.wallpapers.ui

data class NativeAdItem(
    val index: Int,
    val category: String
) : ContentItem(("${category}_$index").hashCode())
