package com.ralvolia.feature.remote.domain.models

import com.ralvolia.feature.remote.domain.utils.RemoteCommand

/** What the remote pad asks of the selected TV's service: a key press, or the logout dialog's disconnect. */
sealed interface RemoteAction {
    data class Key(val command: RemoteCommand) : RemoteAction
    data object Disconnect : RemoteAction
}
