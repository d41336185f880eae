/*
 * Declares three power states: Off, PoweringOn and TryAgain.
 */
package com.ralvolia.feature.remote.presentation.utils

enum class PowerState {
    Off,
    PoweringOn,
    TryAgain
}
