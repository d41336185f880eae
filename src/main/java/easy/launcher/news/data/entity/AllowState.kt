package easy.launcher.news.data.entity

/**
 * A news source's state as the user set it; stored by name in the news_sources table.
 */
enum class AllowState {
    ALLOWED,
    BLOCKED,
    FOLLOWED
}
