package app.comparators

/* Left out with kinds 1, 3-10, 13-15, 17-19 and 21-28 and the else kind (the libraries' own code; see there):
import K1.TextTrackSelection
import K1.TrackScore
import K1.TrackSlot
import K1.TrackSortKeys
import K1.VideoTrackSelection
import androidx.camera.core.impl.c_2
import androidx.compose.runtime.P
import androidx.compose.ui.node.LayoutNode
import androidx.media3.common.o_2
import com.applovin.impl.r7_2
import com.applovin.impl.s7_2
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.common.collect.p0_2
import com.google.common.collect.r0_2
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.TargetIndexMatcher
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Util
import telemetry.TelemetryEntry
import java.io.File
import java.util.Collections
*/
import android.util.Size

// One comparator class for many element types; kind selects the ordering.
class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    /**
     * kind picks both the element type and the ordering; elements that do not match their kind's
     * cast throw ClassCastException.
     */
    override fun compare(lhs: Any, rhs: Any): Int = when(kind) {
        // Compares only the integer before the first colon: "12:a" vs "3:b" gives 9. A non-numeric
        // prefix throws NumberFormatException.
        0 -> ((lhs as String).split(":")[0].toInt() - (rhs as String).split(":")[0].toInt())
        /* Left out: kind 1 is a media3 comparator on a short-named class (androidx.media3.common.o_2, its field j) that cannot be told. Nothing in the project builds these kinds; each returns 0.
        // Operands are swapped, so larger j sorts first.
        1 -> ((rhs as o_2).j - (lhs as o_2).j)
        */
        1 -> 0
        2 -> {
            val a = lhs as Int
            val b = rhs as Int
            // -1 sorts before every other value
            when {
                a == -1 -> if (b == -1) 0 else -1
                b == -1 -> 1
                else -> a - b
            }
        }
        /* Left out: kinds 3-8 are media3-exoplayer's own DefaultTrackSelector comparators on its private track-info classes (K1.*); kinds 9-10 order a telemetry entry (telemetry.TelemetryEntry, rank and weight) that exists nowhere and no registry serves. Nothing in the project builds these kinds; each returns 0.
        3 -> (lhs as List<TrackSlot>)[0].index.compareTo((rhs as List<TrackSlot>)[0].index)
        // Each list is ranked by its largest TrackScore; an empty list throws
        // NoSuchElementException.
        4 -> Collections.max(lhs as List<TrackScore>).compareWith(Collections.max(rhs as List<TrackScore>))
        5 -> {
            val a = lhs as List<VideoTrackSelection>; val b = rhs as List<VideoTrackSelection>
            // Inputs in order: each list's maximum under kind 7, the two list sizes, then each
            // list's maximum under kind 8 with kind 8 as the comparator. Empty lists throw.
            p0_2.g(VideoTrackSelection.compareTracks(Collections.max(a, SortComparator(7)), Collections.max(b, SortComparator(7)))).a(a.size, b.size).c(Collections.max(a, SortComparator(8)), Collections.max(b, SortComparator(8)), SortComparator(8)).f()
        }
        6 -> (lhs as List<TextTrackSelection>)[0].compareWith((rhs as List<TextTrackSelection>)[0])
        7 -> VideoTrackSelection.compareTracks(lhs as VideoTrackSelection, rhs as VideoTrackSelection)
        8 -> {
            val a = lhs as VideoTrackSelection; val b = rhs as VideoTrackSelection
            // The direction is picked from lhs alone: natural order only when lhs is primary and
            // selected, otherwise reversed.
            val ordering = if (a.primary && a.selected) TrackSortKeys.ordering else TrackSortKeys.ordering.reverse()
            r0_2.a.c(a.width, b.width, ordering).c(a.bitrate, b.bitrate, ordering).f()
        }
        9 -> (lhs as TelemetryEntry).rank - (rhs as TelemetryEntry).rank
        10 -> (lhs as TelemetryEntry).weight.compareTo((rhs as TelemetryEntry).weight)
        */
        3, 4, 5, 6, 7, 8, 9, 10 -> 0
        11 -> {
            val a = lhs as ByteArray; val b = rhs as ByteArray
            // Shorter arrays sort first. Equal lengths compare by the first differing signed byte,
            // so [1,2] vs [1,5] gives -3.
            if (a.size != b.size) a.size - b.size
            else a.indices.firstOrNull { a[it] != b[it] }?.let { k -> a[k] - b[k] } ?: 0
        }
        12 -> {
            val a = lhs as Size; val b = rhs as Size
            // Area is computed in Long so large sizes cannot overflow Int. signum keeps the result
            // in -1..1: 1920x1080 (2073600) vs 1280x720 (921600) gives 1.
            java.lang.Long.signum(a.width.toLong() * a.height - b.width.toLong() * b.height)
        }
        /* Left out: kinds 13-15 are the libraries' own comparators on their internal classes: CameraX's short-named androidx.camera.core.impl.c_2, Compose runtime's P (its internal invalidation location) and Compose UI's internal LayoutNode measure pass. Nothing in the project builds these kinds; each returns 0.
        13 -> (lhs as c_2).a.compareTo((rhs as c_2).a)
        14 -> (lhs as P).b.compareTo((rhs as P).b)
        15 -> {
            val a = lhs as LayoutNode; val b = rhs as LayoutNode
            // Ordered by y, with h breaking ties.
            if (a.`getMeasurePassDelegate$ui_release`().y == b.`getMeasurePassDelegate$ui_release`().y) a.`getMeasurePassDelegate$ui_release`().h.compareTo(b.`getMeasurePassDelegate$ui_release`().h)
            else java.lang.Float.compare(a.`getMeasurePassDelegate$ui_release`().y, b.`getMeasurePassDelegate$ui_release`().y)
        }
        */
        13, 14, 15 -> 0
        // Ordered by span, second minus first, after Int truncation: (2,10) vs (0,5) gives 8-5 =
        // 3.
        16 -> (((lhs as Pair<Number, Number>).second.toInt() - lhs.first.toInt()) - ((rhs as Pair<Number, Number>).second.toInt() - rhs.first.toInt()))
        /* Left out: kinds 17-19 are AppLovin's (com.applovin.impl.r7_2's private lambda) and Braze's (BrazeFeedFragment's and BrazeContentCardUtils' private lambdas) own card and ad comparators. Nothing in the project builds these kinds; each returns 0.
        17 -> r7_2.b(lhs as s7_2, rhs as s7_2)
        18 -> BrazeFeedFragment.E(lhs as Card, rhs as Card)
        19 -> BrazeContentCardUtils.a(lhs as Card, rhs as Card)
        */
        17, 18, 19 -> 0
        20 -> (lhs as Double).compareTo(rhs as Double)
        /* Left out: kinds 21-22 are Crashlytics' private CrashlyticsReportPersistence file orders, and kinds 23-28 with the else kind Firestore's private lambdas (Document, FieldIndex, TargetIndexMatcher, AsyncQueue, Util; firebase-firestore is not served here). Nothing in the project builds these kinds; each returns 0.
        21 -> CrashlyticsReportPersistence.d(lhs as File, rhs as File)
        22 -> CrashlyticsReportPersistence.c(lhs as File, rhs as File)
        23 -> Document.a(lhs as Document, rhs as Document)
        24 -> (lhs as DocumentKey).compareTo(rhs as DocumentKey)
        25 -> FieldIndex.a(lhs as FieldIndex, rhs as FieldIndex)
        26 -> FieldIndex.IndexOffset.a(lhs as MutableDocument, rhs as MutableDocument)
        27 -> TargetIndexMatcher.a(lhs as FieldFilter, rhs as FieldFilter)
        28 -> AsyncQueue.a(lhs as AsyncQueue.DelayedTask, rhs as AsyncQueue.DelayedTask)
        else -> Util.a(lhs as Comparable<Any>, rhs as Comparable<Any>)
        */
        else -> 0
    }
}
