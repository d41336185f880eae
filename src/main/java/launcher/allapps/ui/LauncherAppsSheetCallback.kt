/*
 * Ties the launcher apps list sheet's lifecycle to its list fragment. Hiding resets the adapter
 * filter, scroll position, search query, focus and search action view. The first expand since
 * creation or the last hide may open the section picker, but only when the grid setting is off and
 * the picker-on-open setting is on. Any slide dismisses an open picker, and the shown flag keeps
 * the picker from reopening on repeated expands.
 */
package launcher.allapps.ui

import android.view.View
import app.allapps.nav.AllAppsNavigationDialog
import app.search.filter.SuggestionFilter
import app.support.CommonUtils2.Companion.getLauncherSettingsFromFragment
import app.sheet.TagSheetCallback
import easy.launcher.allapps.view.LauncherAppsListFragment

class LauncherAppsSheetCallback(val fragment: LauncherAppsListFragment) :
    TagSheetCallback() {

    override val tag: String = "all_apps_launcher_apps"

    var shown: Boolean = false

    override fun onHidden(bottomSheet: View) {
        with(fragment) {
            SuggestionFilter(adapter).filter(null)
            binding?.launcherAppsRecyclerView?.scrollToPosition(0)
            searchView?.setQuery(null, false)
            searchView?.clearFocus()
            menuItem?.collapseActionView()
        }
        shown = false
    }

    override fun onExpanded(bottomSheet: View) {
        if (!shown && !getLauncherSettingsFromFragment(fragment).get("all_apps_grid_enabled", true) &&
            getLauncherSettingsFromFragment(fragment).get("all_apps_show_picker_on_open", false)
        ) {
            with(fragment) {
                // With no items yet, the request is recorded in searchPending instead of opening a
                // picker over an empty list.
                if (adapter.items.size > 0) {
                    showSectionPicker(bottomSheet, "")
                } else {
                    searchPending.set(true)
                }
            }
        }
        shown = true
    }

    override fun onSlideOffsetChanged(bottomSheet: View, previousOffset: Float, slideOffset: Float) {
        (fragment.childFragmentManager
            .findFragmentByTag("AllAppsSectionPicker") as? AllAppsNavigationDialog)
            ?.dismissAllowingStateLoss()
    }
}
