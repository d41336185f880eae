// Stand-in for Koin's AndroidX Startup module (io.insert-koin:koin-androidx-startup, org.koin.androix.startup.KoinStartup),
// which no registry serves here at the Koin version the build uses: only the member this app calls.
package org.koin.androix.startup

import org.koin.dsl.KoinConfiguration

/** An application that hands Koin its configuration when AndroidX Startup starts Koin. */
interface KoinStartup {
    fun onKoinStartup(): KoinConfiguration
}
