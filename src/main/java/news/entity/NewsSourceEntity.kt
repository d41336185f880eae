/*
 * Holds a news source with its article count, bias score, URLs, optional category, and a mutable
 * AllowState and click count, all parcelled field by field. The Parcel constructor reads fields
 * back in writeToParcel's order. The category is written after a 1 or 0 presence int and delegated
 * to NewsCategoryEntity, the same way NewsArticleEntity nests this class.
 */
package news.entity

import android.os.Parcel
import android.os.Parcelable

import easy.launcher.news.data.entity.AllowState

 data class NewsSourceEntity (
    val id: Int,
    val numArticles: Int,

    val title: String,
    val biasScore: Double,
    val mainUrl: String,
    val feedUrl: String,
    val iconUrl: String,
    val category: NewsCategoryEntity?,
    var allowState: AllowState,
    var clickCount: Int
 ) : Parcelable {

    /** The category's display label (the blocked sources rows' second line); empty without one. */
    fun getDisplayableCategory(): String = category?.getDisplayLabel().orEmpty()

    /**
     * Null strings come back as empty strings. The allow state is rebuilt from its name with
     * valueOf, which throws IllegalArgumentException when the name matches no AllowState constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readDouble(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        if (parcel.readInt() != 0) NewsCategoryEntity(parcel) else null,
        AllowState.valueOf(parcel.readString().orEmpty()),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(numArticles)
        dest.writeString(title)
        dest.writeDouble(biasScore)
        dest.writeString(mainUrl)
        dest.writeString(feedUrl)
        dest.writeString(iconUrl)
        category?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
            ?: run { dest.writeInt(0) }
        // Stored by constant name rather than ordinal, so it must match a constant that valueOf
        // can find when read back.
        dest.writeString(allowState.name)
        dest.writeInt(clickCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsSourceEntity> {
        override fun createFromParcel(parcel: Parcel): NewsSourceEntity {
            return NewsSourceEntity(parcel)
        }

        override fun newArray(size: Int): Array<NewsSourceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
