package com.ralvolia.feature.remote.presentation.navigation

import androidx.navigation.NavHostController

/**
 * Zero-argument callback that only calls popBackStack() on the held receiver, once per invoke.
 */
internal class NavigationGraphPopBack4(
    private val receiver: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        receiver.popBackStack()
    }
}
