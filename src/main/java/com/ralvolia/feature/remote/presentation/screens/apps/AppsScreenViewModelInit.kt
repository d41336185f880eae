/*
 * Loads the selected service's items into both app lists, then clears the loading flag, so anyone
 * who sees loading end already finds the items.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

internal class AppsScreenViewModelInit(
    private val viewModel: AppsScreenViewModel
) {
    fun run() {
        // Without a selectedService, both lists become empty instead of failing.
        val items = viewModel.selectedService?.getItems() ?: emptyList()
        val screenState = viewModel._screenState
        while (true) {
            val prevValue = screenState.value
            val nextValue = prevValue.copy(
                allAppItems = items,
                appItems = items,
            )
            // Retries if another writer changed the state in between, so their changes to other
            // fields survive.
            if (screenState.compareAndSet(prevValue, nextValue)) break
        }
        val isLoading = viewModel._isLoading
        while (true) {
            val prevValue = isLoading.value
            if (isLoading.compareAndSet(prevValue, false)) break
        }
    }
}
