// Stand-in for Google's User Messaging Platform (com.google.android.ump.ConsentDebugSettings and ConsentRequestParameters), which no registry serves here: only
// the members this app calls. No form is shown; consent info updates succeed at once.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor() {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        fun setDebugGeography(geography: Int): Builder = this

        fun addTestDeviceHashedId(hashedId: String): Builder = this

        fun build(): ConsentDebugSettings = ConsentDebugSettings()
    }
}

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setConsentDebugSettings(settings: ConsentDebugSettings): Builder = this

        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
