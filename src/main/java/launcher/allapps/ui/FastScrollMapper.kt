package launcher.allapps.ui

import app.allapps.AllAppsItem
import app.allapps.AllAppsSearchItem
import easy.launcher.allapps.view.LauncherAppsListFragment
import java.util.Locale

// Mode 0 maps an adapter position to its fast-scroll indicator;
// any other mode builds the search item list for a query.
class FastScrollMapper(val fragment: LauncherAppsListFragment, val mode: Int) :
    (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (mode) {
            0 -> {
                val position = input as Int
                val item = fragment.adapter.getItemOrNull(position) as AllAppsItem?
                val label = if (item != null) {
                    val section = item.section
                    // The label is the first character of the section, upper-cased with
                    // Locale.ROOT so it doesn't depend on device language. A missing item or empty
                    // section gives an empty label.
                    if (section.isNotEmpty()) section.substring(0, 1).uppercase(Locale.ROOT) else ""
                } else
                    ""
                com.solrimex.indicatorfastscroll.b_2(label)
            }
            else -> {
                // The cast only checks that the input is a String. The query doesn't change the
                // single item returned.
                input as String
                listOf(AllAppsSearchItem(fragment.gridSpanCount))
            }
        }
    }
}
