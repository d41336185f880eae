/*
 * Holds one Install Referrer client, built from the application context when the provider is
 * created.
 */
package com.ralvolia.core.referrer

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient

class InstallReferrerProvider(private val application: Application) {

    val client: InstallReferrerClient = InstallReferrerClient.newBuilder(application).build()
}
