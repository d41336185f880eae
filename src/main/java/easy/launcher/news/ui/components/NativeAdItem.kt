package easy.launcher.news.ui.components

/**
 * Native ad entry in the news list.
 */
data class NativeAdItem(
    val index: Int,
    val category: String
) : ListItem(id = "${category}_$index".hashCode())
