/*
 * Adds each given config to the shared RemoteConfigStore extension list, skipping any already
 * there by equality, and logs each addition.
 */
package com.ralvolia.core.config

import timber.log.Timber

fun registerExtensions(vararg configs: RemoteConfigBase) {
    Timber.tag("RemoteConfig").d("registerRemoteConfigExtension: ")
    configs.forEach {
        if (!RemoteConfigStore.extensions.contains(it)) {
            RemoteConfigStore.extensions.add(it)
            Timber.tag("RemoteConfig").d("registerRemoteConfigExtension: added extension: $it")
        }
    }
}
