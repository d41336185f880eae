/*
 * Navigation destination body that shows keyboard_screen through ScreenContainer.content, using
 * the same constant arguments as the connection tips and remote destinations. Each invoke wraps a
 * new KeyboardScreenContent holding onOpenApps, onOpenSettings and navController, and passes the
 * composer p3 along.
 */
package com.ralvolia.feature.remote.presentation.navigation

import androidx.compose.animation.f_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.k_2
import androidx.navigation.D_2
import androidx.navigation.l_2
import screen.ScreenContainer

class KeyboardScreenDestination(
    val onOpenApps: Function0<Unit>,
    val onOpenSettings: Function0<Unit>,
    val navController: D_2
) : Function4<f_2, l_2, k_2, Int, Unit> {
    override fun invoke(p1: f_2, p2: l_2, p3: k_2, p4: Int) {
        ScreenContainer.content(
            "keyboard_screen",
            null,
            null,
            b_2.c(
                -2072413508,
                p3,
                KeyboardScreenContent(onOpenApps, onOpenSettings, navController),
            ),
            p3,
            0x0C00,
            6,
        )
    }
}
