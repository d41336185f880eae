/*
 * Declares a serializable sealed base type for dashboard events, visible only inside its module.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import kotlinx.serialization.Serializable

@Serializable
internal sealed class DashboardEvent
