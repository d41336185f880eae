/*
 * Immutable state for the apps screen: the device type, its default app items, and two lists of
 * app items.
 */
package com.ralvolia.feature.remote.presentation.screens.apps.models

import com.ralvolia.core.ui.recyclerview.loop.layout.toDefaultAppItems
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.models.DefaultAppItem
import com.ralvolia.feature.remote.network.utils.DeviceType

/**
 * The default for defaultAppItems is computed from deviceType only at construction, so copy() with
 * a new deviceType keeps the old default items unless they are passed too.
 */
data class AppsScreenState(
    val deviceType: DeviceType?,
    // Default Apps
    val defaultAppItems: List<DefaultAppItem> = deviceType.toDefaultAppItems(),
    // Apps
    val allAppItems: List<AppItem> = emptyList(),
    val appItems: List<AppItem> = emptyList(),
)
