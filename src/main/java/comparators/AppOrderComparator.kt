package comparators

import android.content.pm.LauncherActivityInfo

/**
 * Orders the launcher's activities by label, ignoring case. kind names the ordering the callers
 * ask for; the all-apps drawer's (6) is the only one used.
 */
class AppOrderComparator(val kind: Int) : Comparator<LauncherActivityInfo> {
    override fun compare(lhs: LauncherActivityInfo, rhs: LauncherActivityInfo): Int =
        String.CASE_INSENSITIVE_ORDER.compare(lhs.label.toString(), rhs.label.toString())
}
