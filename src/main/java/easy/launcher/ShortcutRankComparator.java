/*
 * Orders ShortcutInfo objects by ascending getRank(); for example, ranks 3 and 1 sort as 1 then 3.
 */
package easy.launcher;

import android.content.pm.ShortcutInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ShortcutRankComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // Both arguments are cast, so anything that is not a ShortcutInfo throws
        // ClassCastException. Equal ranks give 0, so a stable sort such as List.sort keeps their
        // earlier order.
        return ComparisonsKt.compareValues(((ShortcutInfo) t).getRank(), ((ShortcutInfo) t1).getRank());
    }
}
