package com.ralvolia.feature.remote.presentation.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import remote.api.RequestService

/**
 * The service being paired while the auth dialog is open; null once the dialog is done with it.
 * Compose state, so the screen that arms the dialog sees it cleared.
 */
internal object RemoteRegistry {
    // A delegated property keeps its private setter, whose JVM name would clash with setSelectedService.
    @set:JvmName("writeSelectedService")
    var selectedService: RequestService? by mutableStateOf(null)
        private set

    fun setSelectedService(service: RequestService?) {
        selectedService = service
    }
}
