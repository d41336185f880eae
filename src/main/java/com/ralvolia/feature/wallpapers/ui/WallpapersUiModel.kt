/*
 * Holds grid state: the page number, an available count and a wallpaper list that may be null.
 */
package com.ralvolia.feature.wallpapers.ui

import com.ralvolia.feature.wallpapers.data.model.Wallpaper

data class WallpapersUiModel(val page: Int, val available: Int, val wallpapers: List<Wallpaper>?)
