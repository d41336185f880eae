/*
 * Wraps the navigator as a callback that removes the top screen when invoked.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import cafe.adriel.voyager.navigator.Navigator

import kotlin.Unit

class PopNavigatorFunction(
	private val navigator: Navigator
) : Function0<Unit> {
	override fun invoke() {
		this.navigator.pop()
	}
}
