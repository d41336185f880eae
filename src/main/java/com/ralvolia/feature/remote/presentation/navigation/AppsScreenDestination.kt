/*
 * Holds a kind code and two payloads and, when called with four arguments, draws the apps screen
 * through ScreenContainer.content for kind 0; with any other kind it draws nothing.
 */
package com.ralvolia.feature.remote.presentation.navigation

import androidx.compose.animation.f_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.k_2
import androidx.navigation.l_2
import com.ralvolia.feature.remote.presentation.components.RemoteConnectContent
import screen.ScreenContainer

/**
 * AppsDestinations' kind 0, moved here: it renders the apps screen, and payload and state must be
 * Function0<Unit>. Nothing in the tree builds it.
 */
class AppsScreenDestination(
    val kind: Int,
    val payload: Any?,
    val state: Any?
) : Function4<Any?, Any?, Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Int) {
        // Only kind 0 is handled, so for any other kind invoke returns without drawing; p4 is
        // never read.
        when (kind) {
            0 -> {
                // The results of these two casts are unused; they only make a call with wrongly
                // typed first arguments fail with ClassCastException before anything is drawn.
                p1 as f_2
                p2 as l_2
                val composer = p3 as k_2

                // payload and state are cast to Function0<Unit> only here, so an instance built
                // with other values fails when drawn, not when constructed.
                ScreenContainer.content(
                    "apps_screen",
                    null,
                    null,
                    b_2.c(
                        -938589442,
                        composer,
                        RemoteConnectContent(payload as Function0<Unit>, state as Function0<Unit>, 1),
                    ),
                    composer,
                    0x0C00,
                    6,
                )
            }
        }
    }
}
