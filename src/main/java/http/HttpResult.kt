package http

import java.net.HttpURLConnection

/** The connected answer of AppHelpers.fetchUrl. */
class HttpResult(@JvmField val connection: HttpURLConnection)
