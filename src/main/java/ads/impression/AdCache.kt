package ads.impression

/**
 * A cache of loaded native ads that Koin builds at start and binds under this type
 * (search's SearchAdsCache); its callers call no member of it through this type.
 */
interface AdCache
