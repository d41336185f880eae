/*
 * Builds objects from a Parcel by the creator's type index, reading fields in the order each case
 * lists them. Types 0 to 22 each have their own case, and every other value, negative ones
 * included, falls to the last class. newArray uses the same index, so the element type of the
 * returned array matches what createFromParcel produces for it.
 */
package parcelables

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import easy.launcher.data.weather.LocationEntity
import app.notes.db.Note

// One creator for several parcelable classes; type selects which one is built.
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> d2.g_2(parcel)
        1 -> d2.k_2(parcel)
        2 -> d2.l_2(parcel)
        3 -> d2.m_2(parcel)
        4 -> {
            // The id and the array are asserted non-null with !!, so a null there throws, while
            // the description may be null.
            val id = parcel.readString()!!
            val description = parcel.readString()
            val values = parcel.createStringArray()!!
            // Guava's ImmutableList.copyOf throws if any element is null, and otherwise keeps the
            // array's order.
            val list = ImmutableList.copyOf(values)
            d2.n_2(id, description, list)
        }
        5 -> d2.o_2(parcel)
        6 -> android.support.v4.os.ResultReceiver.CREATOR.createFromParcel(parcel)
        7 -> e2.a_2(parcel)
        8 -> {
            val list = ArrayList<e2.b_2>()
            parcel.readList(list, e2.b_2::class.java.classLoader)
            e2.c_2(list)
        }
        9 -> {
            val first = parcel.readLong()
            val second = parcel.readLong()
            val count = parcel.readInt()
            e2.b_2(first, second, count)
        }
        10 -> e2.d_2(parcel)
        11 -> {
            val id = parcel.readLong()
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            val first = parcel.readString()
            val second = parcel.readString()
            val third = parcel.readString()
            LocationEntity(id, latitude, longitude, first, second, third)
        }
        12 -> f2.a_2(parcel)
        13 -> f2.e_2(parcel)
        // This case reads nothing from the parcel.
        14 -> f2.f_2()
        15 -> f2.i(parcel)
        16 -> {
            val first = parcel.readLong()
            val second = parcel.readLong()
            f2.j_2(first, second)
        }
        // Arguments are evaluated left to right, which is the read order; the boolean comes from
        // an int, where nonzero means true.
        17 -> Note(
            parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
            parcel.readLong(), parcel.readLong()
        )
        18 -> g2.a_2(parcel)
        19 -> {
            val entry = i3.a_2()
            entry.a = parcel.readString()
            entry.b = parcel.readString()
            entry.c = parcel.readString()
            entry.d = parcel.readLong()
            entry.e = parcel.readLong()
            entry.f = parcel.readInt()
            entry.g = parcel.readInt()
            entry.h = parcel.readLong()
            entry.i = parcel.readLong()
            // Booleans are stored here as single bytes, nonzero meaning true, unlike the int used
            // for Note.
            entry.j = parcel.readByte().toInt() != 0
            entry.k = parcel.readByte().toInt() != 0
            entry
        }
        20 -> {
            val key = parcel.readString()!!
            val size = parcel.readInt()
            // The initial capacity is the entry count; LinkedHashMap keeps the parcel's entry
            // order, and a repeated key keeps its later value.
            val map = LinkedHashMap<String, String>(size)
            for (index in 0 until size) {
                val entryKey = parcel.readString()!!
                val entryValue = parcel.readString()!!
                map[entryKey] = entryValue
            }
            r3.a_2(key, map)
        }
        21 -> u1.a_2(parcel)
        22 -> u1.d_2(parcel)
        else -> u1.e_2(parcel)
    }

    /**
     * The cast is unchecked because each branch yields a typed array whose runtime component type
     * is that branch's class, so storing other objects in it would fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<d2.g_2>(size)
        1 -> arrayOfNulls<d2.k_2>(size)
        2 -> arrayOfNulls<d2.l_2>(size)
        3 -> arrayOfNulls<d2.m_2>(size)
        4 -> arrayOfNulls<d2.n_2>(size)
        5 -> arrayOfNulls<d2.o_2>(size)
        6 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size)
        7 -> arrayOfNulls<e2.a_2>(size)
        8 -> arrayOfNulls<e2.c_2>(size)
        9 -> arrayOfNulls<e2.b_2>(size)
        10 -> arrayOfNulls<e2.d_2>(size)
        11 -> arrayOfNulls<LocationEntity>(size)
        12 -> arrayOfNulls<f2.a_2>(size)
        13 -> arrayOfNulls<f2.e_2>(size)
        14 -> arrayOfNulls<f2.f_2>(size)
        15 -> arrayOfNulls<f2.i>(size)
        16 -> arrayOfNulls<f2.j_2>(size)
        17 -> arrayOfNulls<Note>(size)
        18 -> arrayOfNulls<g2.a_2>(size)
        19 -> arrayOfNulls<i3.a_2>(size)
        20 -> arrayOfNulls<r3.a_2>(size)
        21 -> arrayOfNulls<u1.a_2>(size)
        22 -> arrayOfNulls<u1.d_2>(size)
        else -> arrayOfNulls<u1.e_2>(size)
    } as Array<Any?>
}
