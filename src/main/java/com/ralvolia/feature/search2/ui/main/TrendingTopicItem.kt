/*
 * Wraps one trending search topic and passes the topic's title to TitledItem.
 */
package com.ralvolia.feature.search2.ui.main

import com.ralvolia.core.google.model.TrendingSearchItem

data class TrendingTopicItem(val topic: TrendingSearchItem) : TitledItem(topic.title) {
    override fun toString(): String = "Topic(topic=$topic)"
}
