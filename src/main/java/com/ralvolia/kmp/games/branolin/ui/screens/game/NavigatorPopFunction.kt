package com.ralvolia.kmp.games.branolin.ui.screens.game

import cafe.adriel.voyager.navigator.Navigator
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Wraps Navigator.pop() as a () -> Unit. The Boolean result of pop is discarded.
 */
internal class NavigatorPopFunction(
    receiver: Navigator,
) : AdaptedFunctionReference(0, receiver, Navigator::class.java, "pop", "pop()Z", 8), Function0<Unit> {

    override fun invoke() {
        (receiver as Navigator).pop()
    }
}
