package com.ralvolia.feature.remote.presentation.components

import app.analytics2.AnalyticsTracker
import cafe.adriel.voyager.navigator.b_2
import com.ralvolia.kmp.games.sudoku.ui.screens.board.GameViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import dialogs.AppsLaunchState

/**
 * MultiActionCallback's kinds 1 and 2, which close a bottom sheet navigator (2 is the sudoku
 * board's back), moved here so the callback of the launcher's tour reaches no game screen.
 */
class BottomSheetBackCallback(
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
			1 -> {
				(value as AppsLaunchState).update(0)
				val bottomSheetNavigator: b_2? = (target as b_2?)
				// The state update always runs. The extra callback, then d(), run only when a
				// navigator is present.
				if (bottomSheetNavigator != null) {
					(extra as Function0<Unit>).invoke()
					bottomSheetNavigator.d()
				}
			}

			2 -> {
				val bottomSheetNavigator: b_2? = (value as b_2?)
				// Without a navigator, nothing is tracked or saved.
				if (bottomSheetNavigator != null) {
					AnalyticsTracker.instance.trackBack((target as SudokuGameScreen).screenName)
					(extra as GameViewModel).saveGame()
					bottomSheetNavigator.d()
				}
			}
		}
		return Unit
	}
}
