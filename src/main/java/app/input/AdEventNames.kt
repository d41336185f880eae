package app.input

/**
 * The analytics event names of one native ad placement. Each name ends with the suffix, such as
 * "_spoco", so every placement is counted apart; a null suffix gives the plain names.
 */
class AdEventNames(val suffix: String?) {

    private fun named(base: String): String = base + (suffix ?: "")

    val requestStarted: String = named("ad_native_requested")

    /** Logged when a load starts, before its outcome is known. */
    val load: String = requestStarted

    val loaded: String = named("ad_native_loaded")

    val loadedEvent: String = loaded

    val loadFailed: String = named("ad_native_failed")

    val clicked: String = named("ad_native_clicked")

    val clickedEvent: String = clicked

    /** A paid revenue counts as the ad's impression. */
    val revenuePaid: String = named("ad_native_impression")

    val revenuePaidEvent: String = revenuePaid

    val removedEvent: String = named("ad_native_removed")
}
