package com.ralvolia.feature.remote.presentation.components

import remote.api.RequestService

/** The service being paired while the auth dialog is open; null once the dialog is done with it. */
internal object RemoteRegistry {
    var selectedService: RequestService? = null
        private set

    fun setSelectedService(service: RequestService?) {
        selectedService = service
    }
}
