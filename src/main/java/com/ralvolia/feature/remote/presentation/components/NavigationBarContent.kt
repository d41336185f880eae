/*
 * Draws one weighted, clickable icon-and-label row per destination inside the caller's RowScope,
 * so the entries share the width equally. The current route string in query decides both the
 * highlight and whether a click navigates. A click pops back to the graph's start destination
 * before navigating, with single-top launch and state restore.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralvolia.feature.remote.presentation.navigation.NavDestination2
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Navigation bar entries: one clickable row per destination, tinted when the current route matches it.
 */
@Composable
fun RowScope.NavigationBarContent(
	items: List<NavDestination2>,
	query: String?,
	navController: NavController,
) {
	for (dest in items) {
		// Selection is a substring test. For example, route "home" counts as selected for query
		// "home/details", and a null query selects nothing.
		val selected = query?.contains(dest.route) ?: false
		
		Row(
			modifier = Modifier
				.weight(1f)
				.clickable {
					// Clicking the entry already in query does nothing, and a null query blocks
					// navigation from every entry.
					if (query != null && !query.contains(dest.route)) {
						navController.navigate(dest.route, navOptions {
							// Popping to the start destination keeps the back stack from growing
							// as the user switches entries, and launchSingleTop avoids stacking a
							// second copy of the same route.
							popUpTo(navController.graph.findStartDestination().id)
							launchSingleTop = true
							restoreState = true
						})
					}
				},
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Center,
		) {
			// The icon and the label share the same tint rule: blue when selected, grey otherwise.
			Icon(
				painter = painterResource(dest.iconRes),
				contentDescription = stringResource(dest.titleRes),
				modifier = Modifier
					.size(24.dp),
				tint = if (selected) Color(0xFF0178FA) else Color(0xFFA2A2A2),
			)
			// This leaves a fixed 2dp gap between the 24dp icon and its label.
			Spacer(modifier = Modifier.width((2).dp))
			Text(
				text = stringResource(dest.titleRes),
				style = MaterialTheme.typography.bodyLarge.copy(
					color = if (selected) Color(0xFF0178FA) else Color(0xFFA2A2A2)
				)
			)
		}
	}
}
