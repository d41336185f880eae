/*
 * Closes the screen by popping the navigator whenever the stored function is invoked.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import cafe.adriel.voyager.navigator.Navigator

import kotlin.Unit

class PopFromCloseFunction(
	private val navigator: Navigator
) : Function0<Unit> {
	override fun invoke() {
		this.navigator.pop()
	}
}
