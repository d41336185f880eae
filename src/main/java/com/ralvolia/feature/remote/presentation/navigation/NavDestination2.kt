package com.ralvolia.feature.remote.presentation.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A tab of the remote's navigation bar: its title and icon, and the route it opens.
 */
abstract class NavDestination2(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val route: String,
)
