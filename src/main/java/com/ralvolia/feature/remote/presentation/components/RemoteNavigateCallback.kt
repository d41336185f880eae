package com.ralvolia.feature.remote.presentation.components

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralvolia.feature.remote.presentation.navigation.NavDestination2
import app.di.LambdaDispatcher

/**
 * MultiActionCallback's kind 0, the remote's navigation to a destination, moved here so the
 * callback of the launcher's tour reaches no navigation dispatcher.
 */
class RemoteNavigateCallback(
	val `value`: Any?,
	val `$id`: Int,
	val `target`: Any?,
	val `extra`: Any?,
) : Function0<Any?> {

	/**
	 * Each branch casts the slots to the types its id expects, so a wrong payload fails with
	 * ClassCastException only when invoked. Every branch returns Unit except 12.
	 */
	public override fun invoke(): Any? {
		when (`$id`) {
			0 -> {
				// Navigates only when the current route is known and does not already contain the
				// destination route. The check is a substring match, so a destination whose route
				// appears inside the current one counts as current.
				if ((value as String?) != null &&
				    !(value as String).contains((target as NavDestination2).route)) (extra as
				    NavController).navigate((target as NavDestination2).route,
				        navOptions { LambdaDispatcher((extra as NavController), 19)(this) })
			}
		}
		return Unit
	}
}
