package news.data

/**
 * The sponsored-content Retrofit interfaces that ApiClientFactory builds.
 */
interface SponsoredBaseApi
