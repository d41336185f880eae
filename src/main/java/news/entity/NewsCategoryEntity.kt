/*
 * Holds a category id and label, parcelled as an int followed by a string.
 */
package news.entity

import android.os.Parcel
import android.os.Parcelable

import app.util3.cleanWhitespace

data class NewsCategoryEntity(val id: Int,

                         val label: String): Parcelable
{
    // Replaces hyphens with spaces and trims before cleanWhitespace runs; e.g. "-world-news"
    // becomes " world news", then "world news" after the trim.
    fun getDisplayLabel(): String {
        return label.replace('-', ' ').trim().cleanWhitespace()
    }

    // Mirrors writeToParcel's order; a null label comes back as an empty string.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): NewsCategoryEntity {
            return NewsCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<NewsCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
