package app.ui.adapter

import com.ralvolia.core.search.data.model.SponsoredPost

/**
 * Opens a sponsored post shown on the weather screen.
 */
interface WeatherNavigator {
    fun openSponsoredPost(item: SponsoredPost)
}
