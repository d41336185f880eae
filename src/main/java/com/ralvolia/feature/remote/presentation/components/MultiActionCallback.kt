/*
 * Runs one of several spotlight tour steps, or a generic fallback, chosen by the integer id, with
 * the three untyped payload slots reinterpreted per id. Ids 3 and 4 read the SpotlightView from
 * value and the tour from extra. Ids 5 through 8 read the SpotlightView from target and the tour
 * from value. Every tour step loads a launcher string, parses it with fromHtml and shows it next
 * to an anchor view.
 */
package com.ralvolia.feature.remote.presentation.components

import android.view.Gravity
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import easy.launcher.R
import easy.launcher.SpotlightTour
import easy.launcher.allapps.view.AllAppsContainerView
import easy.launcher.widget.LauncherSearchBar
import easy.launcher.workspace.widget.hotseat.HotSeatButtonView
import easy.launcher.workspace.widget.mru.MruAppsWidgetView
import spotlight.SpotlightView
import html.fromHtml

/**
 * Shared callback whose behaviour is selected by [`$id`]; the three payload slots
 * carry whatever each action needs.
 */
class MultiActionCallback(
	val `value`: Any?,
	val `$id`: Int,
	val `target`: Any?,
	val `extra`: Any?,
) : Function0<Any?> {

	/**
	 * Each branch casts the slots to the types its id expects, so a wrong payload fails with
	 * ClassCastException only when invoked. Every branch returns Unit.
	 */
	public override fun invoke(): Any? {
		// Slot roles differ by id, so a caller must fill the slots in the order its id expects,
		// not in one fixed order.
		when (`$id`) {
			3 -> (value as SpotlightView).showBelow((target as View), fromHtml((extra as
			    SpotlightTour).launcher.getString(R.string.spotlight_all_apps_search)),
			    Gravity.END)

			// The anchor is the container's allAppsClose child rather than the container, and the
			// text is aligned to the start.
			4 -> (value as SpotlightView).showBelow((target as
			    AllAppsContainerView).allAppsClose, fromHtml((extra as
			    SpotlightTour).launcher.getString(R.string.spotlight_all_apps_close)),
			    Gravity.START)

			5 -> (target as SpotlightView).showBelow((extra as LauncherSearchBar),
			        fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_workspace_searchbar)),
			        Gravity.CENTER_HORIZONTAL)

			6 -> (target as SpotlightView).showBelow((extra as ConstraintLayout),
			        fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_workspace_clock)),
			        Gravity.CENTER_HORIZONTAL)

			// Ids 7 and 8 place the text above the anchor and pass no gravity.
			7 -> (target as SpotlightView).showAbove((extra as MruAppsWidgetView),
			    fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_workspace_mru_apps)))

			8 -> (target as SpotlightView).showAbove((extra as HotSeatButtonView),
			    fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_hotseat_all_apps)))

			else -> {
				(value as Function1<Any?, Unit>).invoke(target)
				(extra as MutableState<Boolean>).value = false
			}
		}
		// Any id outside 3..8 reaches the else branch. It passes target to the function in value,
		// then sets the MutableState in extra to false, so that function runs before the flag is
		// cleared.
		return Unit
	}
}
