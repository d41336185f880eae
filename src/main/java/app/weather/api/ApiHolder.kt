package app.weather.api

import com.ralvolia.core.weather.data.api.HurricanesApi

/**
 * Holds the hurricane server's API for HurricanesRepositoryImpl.
 */
class ApiHolder(val api: HurricanesApi)
