package com.ralvolia.feature.remote.domain.services.lg

/**
 * Stores the response token received from the LG TV during pairing.
 *
 * This suspend function updates the authentication token for the device associated
 * with the LG service instance, using the provided UDNS and response token.
 *
 * @param responseToken The authentication token received from the LG TV.
 */
suspend fun LgService.storeResponseToken(responseToken: String) {
    // Stored under this service's udns, tying the token to this device.
    userDataRepository.updateAuthToken(udns, responseToken)
}
