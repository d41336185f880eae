/*
 * Supplies one Comparator whose ordering is picked by kind when it is built, for sorting many
 * unrelated types. Each compare casts both arguments to the type its kind expects, so passing
 * other objects throws ClassCastException, and any kind above 22 or below 0 falls through to
 * ordering by rank. Some kinds sort ascending and others descend by swapping the arguments.
 */
package app.sort

import android.graphics.Rect
import android.view.View
import androidx.compose.animation.I_2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.p_2
import androidx.viewpager.widget.b_2
import app.indexed.IndexedItem
import app.ordered.OrderedEntry
import app.ranked.RankedItem
import i3.AppUsageInfo
import coil3.annotation.InternalCoilApi
import coil3.util.FetcherServiceLoaderTarget
import com.android.inputmethod.keyboard.Key
import com.mikepenz.aboutlibraries.entity.Library
import java.lang.reflect.Method
import java.util.Locale
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class, InternalCoilApi::class)
class ItemComparator(val kind: Int) : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                val first = o1 as RetrofitLocationDataSource
                val second = o2 as RetrofitLocationDataSource
                // Subtracts first from second, so higher priority() sorts first.
                second.priority() - first.priority()
            }

            1 -> {
                val int1 = o1 as IntArray
                val int2 = o2 as IntArray
                // Only element 0 of each array is compared; the remaining elements break no ties.
                int1[0] - int2[0]
            }

            2 -> {
                val library1 = o1 as Library
                val library2 = o2 as Library
                // Locale.ROOT keeps the case folding, and so the order, the same on every device
                // locale.
                val l1 = library1.name.lowercase(Locale.ROOT)
                val l2 = library2.name.lowercase(Locale.ROOT)
                l1.compareTo(l2)
            }

            3 -> {
                val v1 = o1 as View
                val v2 = o2 as View
                val elevation1 = ViewCompat.getZ(v1)
                val elevation2 = ViewCompat.getZ(v2)
                // Larger z values sort first.
                when {
                    elevation1 > elevation2 -> -1
                    elevation1 < elevation2 -> 1
                    else -> 0
                }
            }

            4 -> {
                val it1 = o1 as p_2
                val it2 = o2 as p_2
                it1.a - it2.a
            }

            5 -> {
                val fLayoutHelper = o1 as B_2
                val layoutParams = o2 as B_2

                // Entries whose d is non-null come before those where it is null.
                if (fLayoutHelper.d == null != (layoutParams.d == null)) {
                    return if (fLayoutHelper.d !=
                        null
                    ) -1 else 1
                }
                // With equal a, larger b comes first and c breaks ties in ascending order;
                // otherwise the one whose a is true leads. Example: b values 3 and 5 give 5 - 3 =
                // 2, so the second argument sorts first.
                if (fLayoutHelper.a == layoutParams.a) {
                    val mainOffset = layoutParams.b - fLayoutHelper.b
                    return if (mainOffset == 0) {
                        fLayoutHelper.c - layoutParams.c
                    } else mainOffset
                } else {
                    return if (fLayoutHelper.a) -1 else 1
                }
            }

            6 -> {
                val c1 = o1 as b_2
                val c2 = o2 as b_2
                c1.b - c2.b
            }

            7 -> {
                // Arguments are swapped, so larger priority() values come first.
                compareValues((o2 as FetcherServiceLoaderTarget<*>).priority(), (o1 as FetcherServiceLoaderTarget<*>).priority())
            }

            8 -> {
                // This kind never returns a value; it throws whatever I_2.k yields for the second
                // argument.
                throw I_2.k(o2)
            }

            9 -> {
                // Orders by size plus top-left position
                val rect1 = o1 as Rect
                val rect2 = o2 as Rect
                // Example: Rect(0, 0, 10, 10) sums to 20, and so does Rect(5, 5, 10, 10) with
                // sides of 5, so the two compare equal.
                compareValues(
                    rect1.height() + rect1.width() + rect1.left + rect1.top,
                    rect2.height() + rect2.width() + rect2.left + rect2.top,
                )
            }

            // Uses the objects' natural ordering, as kind 13 does.
            10 ->
                (o1 as Comparable<Any>).compareTo(o2 as Comparable<Any>)

            11 -> {
                val key1 = o1 as Key
                val key2 = o2 as Key
                val rect1 = key1.hitBox
                val rect2 = key2.hitBox
                val top1 = rect1.top
                val top2 = rect2.top
                // Keys sort by hit-box top, then left, and keys at the same spot are ordered by
                // code.
                when {
                    top1 < top2 -> -1
                    top1 > top2 -> 1
                    rect1.left < rect2.left -> -1
                    rect1.left > rect2.left -> 1
                    key1.code == key2.code -> 0
                    key1.code < key2.code -> -1
                    else -> 1
                }
            }

            12 -> {
                val key1 = o1 as Key
                val key2 = o2 as Key
                // Orders by y then x, so keys at the same position compare equal.
                when {
                    key1.y < key2.y -> -1
                    key1.y > key2.y -> 1
                    key1.x < key2.x -> -1
                    key1.x > key2.x -> 1
                    else -> 0
                }
            }

            13 -> {
                (o1 as Comparable<Any>).compareTo(o2 as Comparable<Any>)
            }

            14 -> {
                val arg1 = o1 as Pair<*, *>
                val arg2 = o2 as Pair<*, *>
                // compareValues puts a null first string before any non-null one.
                compareValues(arg1.first as String?, arg2.first as String?)
            }

            15 -> {
                val app2 = (o2 as AppUsageInfo).mLastTimeUsed
                val app1 = (o1 as AppUsageInfo).mLastTimeUsed
                // Descending by mLastTimeUsed: the most recently used first.
                compareValues(app2, app1)
            }

            16 -> {
                val time2 = (o2 as AppUsageInfo).mLaunchCount
                val time1 = (o1 as AppUsageInfo).mLaunchCount
                // Descending by mLaunchCount: the most launched first.
                compareValues(time2, time1)
            }

            17 -> {
                (o1 as OrderedEntry).order - (o2 as OrderedEntry).order
            }

            18 -> {
                val dpi2 = (o2 as DensityQualifier).dpi
                val dpi1 = (o1 as DensityQualifier).dpi
                // Kind 18 sorts by ascending dpi, and kind 19, with swapped arguments, by
                // descending dpi.
                dpi1.compareTo(dpi2)
            }

            19 -> {
                (o2 as DensityQualifier).dpi.compareTo((o1 as DensityQualifier).dpi)
            }

            20 -> {
                val method1 = o1 as Method
                val method2 = o2 as Method
                val 位置hash = method1.name.hashCode()
                val 位置hash1 = method2.name.hashCode()
                // Methods are grouped by name hash rather than alphabetically, so the order is
                // stable but not alphabetical; names with equal hashes fall back to name order and
                // then toString, which includes the declaring class and parameter types and so
                // separates overloads.
                if (位置hash != 位置hash1) {
                    if (位置hash < 位置hash1) -1 else 1
                } else {
                    var comparisonResult = method1.name.compareTo(method2.name)
                    if (comparisonResult == 0) {
                        comparisonResult = method1.toString().compareTo(method2.toString())
                    }
                    comparisonResult
                }
            }

            21 -> {
                val method1 = o1 as Method
                val method2 = o2 as Method
                // Alphabetical by name, with toString separating overloads of the same name.
                val comparisonResult = method1.name.compareTo(method2.name)
                if (comparisonResult == 0) {
                    method1.toString().compareTo(method2.toString())
                } else {
                    comparisonResult
                }
            }

            22 -> {
                val a = o1 as IndexedItem
                val b = o2 as IndexedItem
                // Ascending by index; the else branch below likewise orders ascending by rank.
                a.index - b.index
            }

            else -> {
                (o1 as RankedItem).rank.compareTo((o2 as RankedItem).rank)
            }
        }
    }
}
