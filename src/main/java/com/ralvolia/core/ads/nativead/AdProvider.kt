package com.ralvolia.core.ads.nativead

/** A screen's source of native ads, whose loaders and views are released together. */
interface AdProvider {
    /** Destroys every loader and ad view that the provider holds. */
    fun destroy()
}
