package com.ralvolia.feature.remote.presentation.navigation

import androidx.navigation.D_2

/**
 * Same behaviour as NavigationGraphPopBack4: each invoke calls receiver.q() once.
 */
internal class NavigationGraphPopBack5(
    private val receiver: D_2
) : Function0<Unit> {
    override fun invoke() {
        receiver.q()
    }
}
