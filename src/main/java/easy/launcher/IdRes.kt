package easy.launcher

/**
 * View ids of the app's layouts.
 */
object IdRes {
    const val search_bar_scrim = R.id.search_bar_scrim
    const val view_pager = R.id.view_pager
}
