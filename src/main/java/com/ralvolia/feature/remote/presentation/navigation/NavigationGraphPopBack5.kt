package com.ralvolia.feature.remote.presentation.navigation

import androidx.navigation.NavHostController

/**
 * Same behaviour as NavigationGraphPopBack4: each invoke calls receiver.popBackStack() once.
 */
internal class NavigationGraphPopBack5(
    private val receiver: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        receiver.popBackStack()
    }
}
