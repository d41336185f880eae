package easy.launcher.news.ui

/**
 * The rows of the followed articles list, given to the following screen's LazyColumn: the first
 * commit's NewsListsCollector, whose kind 0 draws the articles that the state holds with a native
 * ad row at index 2 and after every 5 articles, each through FollowingItemContent.
 */
typealias FollowedNewsListContent = NewsListsCollector
