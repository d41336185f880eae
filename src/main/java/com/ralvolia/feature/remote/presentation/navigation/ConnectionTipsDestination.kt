/*
 * Navigation destination body that shows connection_tips_screen through ScreenContainer.content,
 * passing the composer p3 along. Each invoke wraps a freshly created ConnectionTipsRoute built
 * from the held navController.
 */
package com.ralvolia.feature.remote.presentation.navigation

import androidx.compose.animation.f_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.k_2
import androidx.navigation.D_2
import androidx.navigation.l_2
import screen.ScreenContainer

class ConnectionTipsDestination(
    val navController: D_2
) : Function4<f_2, l_2, k_2, Int, Unit> {
    override fun invoke(p1: f_2, p2: l_2, p3: k_2, p4: Int) {
        ScreenContainer.content(
            "connection_tips_screen",
            null,
            null,
            b_2.c(
                1655641755,
                p3,
                ConnectionTipsRoute(navController),
            ),
            p3,
            0x0C00,
            6,
        )
    }
}
