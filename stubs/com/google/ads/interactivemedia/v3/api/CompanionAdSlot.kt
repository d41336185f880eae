// Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3.api.CompanionAdSlot), which no
// registry serves here: only the click listener that the Nimbus companion ads implement.
package com.google.ads.interactivemedia.v3.api

interface CompanionAdSlot {
    fun interface ClickListener {
        fun onCompanionAdClick()
    }
}
