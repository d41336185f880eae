/*
 * Declares three connection states: Connected, NotConnected and Connecting.
 */
package com.ralvolia.feature.remote.presentation.utils

enum class ConnectionState {
    Connected,
    NotConnected,
    Connecting
}
