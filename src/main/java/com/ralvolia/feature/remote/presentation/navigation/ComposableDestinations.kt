/*
 * Chooses between two screens for a navigation destination: kind 0 shows remote_screen and any
 * other kind shows settings_screen. Both branches hand ScreenContainer.content a
 * RemoteNavGraphContent built from the same seven callbacks and navController. They differ only in
 * the label, the integer key passed to b_2.c and the variant number 0 or 1 given to
 * RemoteNavGraphContent. p3 is passed along twice, once with the content and once to content
 * itself.
 */
package com.ralvolia.feature.remote.presentation.navigation

import androidx.compose.animation.f_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.k_2
import androidx.navigation.D_2
import androidx.navigation.l_2
import screen.ScreenContainer

class ComposableDestinations(
    val onBack: Function0<Unit>,
    val onCategorySelected: Function1<*, Unit>,
    val onOpenKeyboard: Function0<Unit>,
    val onOpenSettings: Function0<Unit>,
    val onRefresh: Function0<Unit>,
    val navController: D_2,
    val onDismiss: Function1<*, Unit>,
    val onClose: Function0<Unit>,
    val kind: Int
) : Function4<f_2, l_2, k_2, Int, Unit> {
    override fun invoke(p1: f_2, p2: l_2, p3: k_2, p4: Int) {
        when (kind) {
            0 -> ScreenContainer.content(
                "remote_screen",
                null,
                null,
                b_2.c(
                    -1216790507,
                    p3,
                    RemoteNavGraphContent(onBack, onCategorySelected, onOpenKeyboard, onOpenSettings, onRefresh, navController, onDismiss, onClose, 0),
                ),
                p3,
                0x0C00,
                6,
            )
            else -> ScreenContainer.content(
                "settings_screen",
                null,
                null,
                b_2.c(
                    -1505501475,
                    p3,
                    RemoteNavGraphContent(onBack, onCategorySelected, onOpenKeyboard, onOpenSettings, onRefresh, navController, onDismiss, onClose, 1),
                ),
                p3,
                0x0C00,
                6,
            )
        }
    }
}
