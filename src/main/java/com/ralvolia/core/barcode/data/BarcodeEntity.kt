/*
 * Holds one saved barcode's content, format, colours and creation time, and lets Android pass it
 * between components inside a Parcel. writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in that same order, so both must change together.
 */
package com.ralvolia.core.barcode.data

import android.os.Parcel
import android.os.Parcelable

data class BarcodeEntity(
    val id: Long,

    val source: Int,

    val type: BarcodeType,
    val content: String,
    val format: String,

    val displayName: String?,

    val foregroundColor: Int,
    val backgroundColor: Int,

    val createdAt: Long
) : Parcelable {
    /**
     * Leaves displayName null and sets createdAt to the current wall-clock time in milliseconds.
     */
    constructor(
        id: Long,
        source: Int,
        type: BarcodeType,
        content: String,
        format: String,
        foregroundColor: Int,
        backgroundColor: Int
    ) : this(
        id,
        source,
        type,
        content,
        format,
        displayName = null,
        foregroundColor,
        backgroundColor,
        System.currentTimeMillis()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(source)
        // The enum is sent by name, and valueOf throws when reading a name that matches no
        // BarcodeType constant.
        parcel.writeString(type.name)
        parcel.writeString(content)
        parcel.writeString(format)
        // Only this string may be null, so it is read back without the non-null assertion.
        parcel.writeString(displayName)
        parcel.writeInt(foregroundColor)
        parcel.writeInt(backgroundColor)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeEntity> = object : Parcelable.Creator<BarcodeEntity> {
            override fun createFromParcel(parcel: Parcel) = BarcodeEntity(
                parcel.readLong(), parcel.readInt(), BarcodeType.valueOf(parcel.readString()!!),
                parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                parcel.readInt(), parcel.readInt(), parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<BarcodeEntity>(size)
        }
    }
}
