/*
 * Emits the view model's action cards as a loading state, then sets the network-connected flag to
 * false.
 */
package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkLoading

internal suspend fun LiveDataScope<Any>.emitLoading(viewModel: SearchActionsViewModel) {
    emit(
        NetworkLoading(
            viewModel.buildActionCards(),
        ),
    )
    viewModel.isNetworkConnected.value = false
}
