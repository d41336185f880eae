/*
 * One Parcelable.Creator serves many parcelable types, and the integer a fixed at construction
 * picks which type it rebuilds. createFromParcel and newArray switch on a with the same table of
 * cases 0 to 28, plus an else branch for ParcelE. Case n in one method must name the same type as
 * case n in the other. Some cases hand the parcel to the type's own constructor, and others read
 * fields inline, so those reads must follow the exact order in which the values were written.
 */
package androidx.media3.common

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.Q0_2
import androidx.recyclerview.widget.R0_2
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeType
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity
import parcelables.ParcelA
import parcelables.ParcelB
import parcelables.ParcelC
import parcelables.ParcelD
import parcelables.ParcelE
import restored.ItemEntry
import restored.ItemRecord
import saved.StateEntry
import saved.StateRecord

/**
 * Selects the target type, so a given creator instance always builds objects of one type; any
 * value outside 0 to 28, negatives included, selects ParcelE.
 */
class j_2(@JvmField val a: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        return when (a) {
            0 -> k_2(parcel)
            1 -> C_2(parcel)
            2 -> J_2(parcel)
            3 -> androidx.media3.exoplayer.hls.s_2(parcel)
            4 -> androidx.media3.exoplayer.hls.r_2(parcel)
            5 -> androidx.navigation.m_2(parcel)
            6 -> androidx.preference.c_2(parcel)
            7 -> androidx.preference.f_2(parcel)
            8 -> androidx.preference.i(parcel)
            9 -> androidx.preference.m_2(parcel)
            10 -> androidx.preference.B_2(parcel)
            11 -> androidx.preference.T_2(parcel)
            12 -> androidx.preference.U_2(parcel)
            // Reads three ints in order; the third becomes true only when it equals 1, so a
            // written 2 reads as false.
            13 -> {
                androidx.recyclerview.widget.S_2().apply {
                    this.a = parcel.readInt()
                    this.b = parcel.readInt()
                    this.c = parcel.readInt() == 1
                }
            }
            // Reads a, b and the boolean first, then a count; c is allocated only when the count
            // is above 0, so a count of 0 or less leaves c unset and no array data follows.
            14 -> {
                Q0_2().apply {
                    this.a = parcel.readInt()
                    this.b = parcel.readInt()
                    this.d = parcel.readInt() == 1
                    val tmpLength = parcel.readInt()
                    if (tmpLength > 0) {
                        this.c = IntArray(tmpLength)
                        // readIntArray reads its own length prefix and throws if that differs from
                        // c's size, so the stream holds the count twice: once before this call and
                        // once inside the array data.
                        parcel.readIntArray(this.c)
                    }
                }
            }
            15 -> {
                R0_2().apply {
                    this.a = parcel.readInt()
                    this.b = parcel.readInt()
                    val tmpLengthNoFocusSelectablePositions = parcel.readInt()
                    // c keeps the raw count even when it is 0 or negative, while d is allocated
                    // only for a positive count; for example, a count of 2 reads a two-element
                    // array into d.
                    this.c = tmpLengthNoFocusSelectablePositions
                    if (tmpLengthNoFocusSelectablePositions > 0) {
                        this.d = IntArray(tmpLengthNoFocusSelectablePositions)
                        parcel.readIntArray(this.d)
                    }
                    val tmpLengthHeaderPositions = parcel.readInt()
                    this.e = tmpLengthHeaderPositions
                    if (tmpLengthHeaderPositions > 0) {
                        this.f = IntArray(tmpLengthHeaderPositions)
                        parcel.readIntArray(this.f)
                    }
                    // The three flags come after both arrays and treat only 1 as true, so moving
                    // these reads would shift every later value.
                    this.h = parcel.readInt() == 1
                    this.i = parcel.readInt() == 1
                    this.j = parcel.readInt() == 1
                    // Uses Q0_2's class loader so that list elements of that type can be rebuilt;
                    // a list written as null comes back as null.
                    this.g = parcel.readArrayList(Q0_2::class.java.classLoader)
                }
            }
            // Cases 16 to 19 and 25 to 28 leave all reading to each type's own parcel constructor.
            16 -> StateEntry(parcel)
            17 -> StateRecord(parcel)
            18 -> ItemEntry(parcel)
            19 -> ItemRecord(parcel)
            // Arguments are read in constructor order: an int, six strings, then a long. Each
            // nullable nested entity follows an int flag, where any nonzero value means present,
            // and the last three booleans treat any nonzero int as true, unlike the == 1 checks
            // above.
            20 -> NewsArticleEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) NewsCategoryEntity.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) NewsSourceEntity.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            21 -> NewsCategoryEntity(parcel.readInt(), parcel.readString())
            // The double sits between ints and strings and must be read there. AllowState.valueOf
            // needs the exact constant name; a null string fails at !! and an unknown name throws
            // IllegalArgumentException.
            22 -> NewsSourceEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) NewsCategoryEntity.CREATOR.createFromParcel(parcel) else null,
                AllowState.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
            // The parcel goes to the constructor first. The apply block then reads a string, a
            // float, an int used as a boolean, a string and two ints, so whatever the constructor
            // reads must come before these in the stream.
            23 -> com.airbnb.lottie.f_2(parcel).apply {
                this.a = parcel.readString()
                this.c = parcel.readFloat()
                this.d = parcel.readInt() == 1
                this.e = parcel.readString()
                this.f = parcel.readInt()
                this.g = parcel.readInt()
            }
            // BarcodeType.valueOf has the same rule: a null or unknown name throws instead of
            // returning a default.
            24 -> BarcodeEntity(
                parcel.readLong(),
                parcel.readInt(),
                BarcodeType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
            25 -> ParcelA(parcel)
            26 -> ParcelB(parcel)
            27 -> ParcelC(parcel)
            28 -> ParcelD(parcel)
            else -> ParcelE(parcel)
        }
    }

    /**
     * Returns an array of nulls of the requested size for the same a, so a size of 0 gives an
     * empty array, and the array's element type matches what createFromParcel builds for that
     * case.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (a) {
            0 -> arrayOfNulls<k_2>(size)
            1 -> arrayOfNulls<C_2>(size)
            2 -> arrayOfNulls<J_2>(size)
            3 -> arrayOfNulls<androidx.media3.exoplayer.hls.s_2>(size)
            4 -> arrayOfNulls<androidx.media3.exoplayer.hls.r_2>(size)
            5 -> arrayOfNulls<androidx.navigation.m_2>(size)
            6 -> arrayOfNulls<androidx.preference.c_2>(size)
            7 -> arrayOfNulls<androidx.preference.f_2>(size)
            8 -> arrayOfNulls<androidx.preference.i>(size)
            9 -> arrayOfNulls<androidx.preference.m_2>(size)
            10 -> arrayOfNulls<androidx.preference.B_2>(size)
            11 -> arrayOfNulls<androidx.preference.T_2>(size)
            12 -> arrayOfNulls<androidx.preference.U_2>(size)
            13 -> arrayOfNulls<androidx.recyclerview.widget.S_2>(size)
            14 -> arrayOfNulls<Q0_2>(size)
            15 -> arrayOfNulls<R0_2>(size)
            16 -> arrayOfNulls<StateEntry>(size)
            17 -> arrayOfNulls<StateRecord>(size)
            18 -> arrayOfNulls<ItemEntry>(size)
            19 -> arrayOfNulls<ItemRecord>(size)
            20 -> arrayOfNulls<NewsArticleEntity>(size)
            21 -> arrayOfNulls<NewsCategoryEntity>(size)
            22 -> arrayOfNulls<NewsSourceEntity>(size)
            23 -> arrayOfNulls<com.airbnb.lottie.f_2>(size)
            24 -> arrayOfNulls<BarcodeEntity>(size)
            25 -> arrayOfNulls<ParcelA>(size)
            26 -> arrayOfNulls<ParcelB>(size)
            27 -> arrayOfNulls<ParcelC>(size)
            28 -> arrayOfNulls<ParcelD>(size)
            else -> arrayOfNulls<ParcelE>(size)
        }
    }
}
