/*
 * Adapts the activity's category icon lookup into a plain function from a category label to a
 * drawable resource ID.
 */
package easy.launcher.news.ui

internal class CategoryIconResolver(
    private val activity: EetNewsListActivity
) : (String) -> Int {

    override fun invoke(
        label: String
    ): Int = activity.getCategoryIconRes(
        label = label
    )
}
