/*
 * Wraps a Voyager navigator as a no-argument function that pops its top screen each time it is
 * invoked.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import cafe.adriel.voyager.navigator.Navigator
import kotlin.jvm.functions.Function0

internal class NavigatorPopFunction(
    private val receiver: Navigator,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as Navigator).pop()
    }
}
