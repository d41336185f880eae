package com.ralvolia.kmp.minigames.core.ui.components

import org.jetbrains.compose.resources.DrawableResource

/**
 * One game offered in the games survey (PickGamesBottomSheet): its title, the id that the
 * survey keys its picks by, and its icon.
 */
data class SupportedGames(
    val name: String,
    val viewId: String?,
    val icon: DrawableResource,
)
