package app.adapter.topics

import app.adapter.ItemAdapter
import app.adapter.ItemListener

/**
 * The adapter of the news topics row in the search results, with the results screen as its rows'
 * listener.
 */
class TopicsAdapter(listener: ItemListener) : ItemAdapter(listener)
