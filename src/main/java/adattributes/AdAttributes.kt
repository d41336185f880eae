package adattributes

import com.applovin.mediation.MaxAd

object AdAttributes {
    /**
     * What an AppLovin ad adds to its events: the network that served it and the revenue it
     * earned, which AppLovin reports in US dollars.
     */
    fun from(ad: MaxAd): Map<String, Any?> = mapOf(
        "network_name" to ad.networkName,
        "network_placement" to ad.networkPlacement,
        "revenue" to ad.revenue,
        "currency" to "USD",
    )
}
