package comparators

import app.mru.AppIconInfo
import easy.launcher.data.mru.MruMode

/**
 * Orders the most-used list as its mode counts: the latest launch first (MOST_RECENTLY_USED) or
 * the most launches first (MOST_LAUNCHED); any other mode keeps the order given. [kind] is the
 * caller's tag and changes nothing.
 */
class MruEntryComparator(private val mode: MruMode?, private val kind: Int) : Comparator<AppIconInfo> {
    override fun compare(o1: AppIconInfo, o2: AppIconInfo): Int = when (mode) {
        MruMode.MOST_RECENTLY_USED -> compareValues(o2.entry.launchTs, o1.entry.launchTs)
        MruMode.MOST_LAUNCHED -> compareValues(o2.entry.launchCount, o1.entry.launchCount)
        else -> 0
    }
}
