/*
 * Handles a search-query change for the apps screen by writing to the view model's search-query
 * and screen-state flows.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import com.ralvolia.core.ui.recyclerview.loop.layout.toDefaultAppItems
import kotlinx.coroutines.flow.update

internal class SearchQueryUpdater(private val receiver: AppsScreenViewModel) : Function1<String, Unit> {
    // Stores the query, then filters the installed apps if any are known, otherwise the default apps for the device type.
    public override fun invoke(searchQuery: String) {
        val viewModel = this.receiver
        viewModel._searchQuery.update { searchQuery }
        val uiState = viewModel._screenState
        // The branch depends on the state read before the update, so while allAppItems is empty,
        // only defaultAppItems changes.
        if (uiState.value.allAppItems.isNotEmpty()) {
            uiState.update { state ->
                if (searchQuery.isNotBlank()) {
                    state.copy(appItems = state.allAppItems.filter { it.name.contains(searchQuery, ignoreCase = true) })
                } else {
                    state.copy(appItems = state.allAppItems)
                }
            }
        } else {
            uiState.update { state ->
                if (searchQuery.isNotBlank()) {
                    // The default list is rebuilt from the selected device's type on every call,
                    // so filters never stack across queries.
                    state.copy(
                        defaultAppItems = viewModel.selectedDevice?.deviceType.toDefaultAppItems()
                            .filter { it.name.contains(searchQuery, ignoreCase = true) }
                    )
                } else {
                    state.copy(defaultAppItems = viewModel.selectedDevice?.deviceType.toDefaultAppItems())
                }
            }
        }
    }
}
