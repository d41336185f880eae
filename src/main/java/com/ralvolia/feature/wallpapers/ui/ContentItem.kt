package com.ralvolia.feature.wallpapers.ui

import com.ralvolia.feature.wallpapers.data.model.Wallpaper

/**
 * An entry of the wallpaper grid (a wallpaper or a native ad), keyed by [id].
 */
sealed class ContentItem(val id: Int)

/** A wallpaper of the grid, keyed by the wallpaper's id. */
data class WallpaperEntry(val wallpaper: Wallpaper) : ContentItem(wallpaper.id)
