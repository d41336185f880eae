/*
 * Holds one news article, its optional category and source, and mutable followed, read and seen
 * flags, and makes it Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, because a Parcel is read back in sequence. The nested category and source each
 * follow an int presence marker and use their own writeToParcel and Parcel constructor. CREATOR
 * lets Android rebuild instances from a Parcel.
 */
package news.entity

import android.os.Parcel
import android.os.Parcelable

data class NewsArticleEntity (
     val id: Int,

     val title: String,

     val summary: String?,

     val pageUrl: String,
     val imageUrl: String?,
     val publisher: String?,
     val publisherUrl: String?,
     val publishDate: Long,

     val category: NewsCategoryEntity?,

     val source: NewsSourceEntity?,

     var followed: Boolean,
     var read: Boolean,
     var seen: Boolean
 ): Parcelable {
     /**
      * Falls back from publisher to the source's title, then to an empty string; e.g. a null
      * publisher with a source titled "Daily" gives "Daily".
      */
     fun getPublisherName(): String {
         return publisher
             ?: source?.title
             ?: ""
     }

    /**
     * Reads in exactly writeToParcel's order; a null title or pageUrl comes back as an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() != 0) NewsCategoryEntity(parcel) else null,
        if (parcel.readInt() != 0) NewsSourceEntity(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(summary)
        dest.writeString(pageUrl)
        dest.writeString(imageUrl)
        dest.writeString(publisher)
        dest.writeString(publisherUrl)
        dest.writeLong(publishDate)
        // Writes 1 before the nested category, or a lone 0, so the reader knows whether to parse a
        // NewsCategoryEntity.
        category?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
            ?: run { dest.writeInt(0) }
        source?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
            ?: run { dest.writeInt(0) }
        // Booleans are stored as 1 or 0 ints; the constructor treats any nonzero value as true.
        dest.writeInt(if (followed) 1 else 0)
        dest.writeInt(if (read) 1 else 0)
        dest.writeInt(if (seen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsArticleEntity> {
        override fun createFromParcel(parcel: Parcel): NewsArticleEntity {
            return NewsArticleEntity(parcel)
        }

        override fun newArray(size: Int): Array<NewsArticleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
