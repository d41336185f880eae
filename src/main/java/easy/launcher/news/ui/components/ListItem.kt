package easy.launcher.news.ui.components

/**
 * An entry of the news lists (an article or a native ad), keyed by id.
 */
abstract class ListItem(val id: Int)
