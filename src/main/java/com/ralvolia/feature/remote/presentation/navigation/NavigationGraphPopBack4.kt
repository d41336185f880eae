package com.ralvolia.feature.remote.presentation.navigation

import androidx.navigation.D_2

/**
 * Zero-argument callback that only calls q() on the held receiver, once per invoke.
 */
internal class NavigationGraphPopBack4(
    private val receiver: D_2
) : Function0<Unit> {
    override fun invoke() {
        receiver.q()
    }
}
