package com.ralvolia.feature.wallpapers.ui

/**
 * An entry of the wallpaper grid (a wallpaper or a native ad), keyed by [id].
 */
abstract class ComparableBound(val id: Int)
