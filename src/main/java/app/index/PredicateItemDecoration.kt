package app.index

/**
 * Positions are decided by the given [callback].
 */
class PredicateItemDecoration(startOffset: Int, adsInterval: Int, maxAdsPerProgression: Int, itemsPerProgression: Int, val callback: (Int) -> Boolean = { true }) : AdPositionPredicate(startOffset, adsInterval, maxAdsPerProgression, itemsPerProgression) {

    // The interval arguments are ignored here; with the default callback every position is an ad
    // position.
    override fun isAdPosition(position: Int): Boolean {
        return callback(position)
    }
}
