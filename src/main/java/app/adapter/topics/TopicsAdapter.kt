package app.adapter.topics

import app.adapter.ItemAdapter
import app.adapter.ItemListener

/**
 * The adapter of the news topics row in the search results, with the results screen as its rows'
 * listener.
 */
class TopicsAdapter(listener: ItemListener) : ItemAdapter(listener) {
    // The chip whose topic the content view model shows: the first one until a chip is tapped
    var selectedPosition = 0
}
