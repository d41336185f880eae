package com.ralvolia.api.news.model

/**
 * The topics of the realtime news feed, by the name that RealtimeNewsApis.getTopic sends.
 */
enum class RealtimeNewsTopic {
    TOP_STORIES,
    WORLD,
    NATION,
    ENTERTAINMENT,
    SPORTS,
    TECHNOLOGY,
    SCIENCE,
    HEALTH
}
