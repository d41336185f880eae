package com.ralvolia.core.ui.recyclerview.loop.layout

import android.database.Cursor
import androidx.room.util.getColumnIndex as roomColumnIndex
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Column lookups for the hand-read Room queries: the column's name first, then the cursor.
 */
object NetworkUtils {

    /** The column's index, or -1 when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndex(name: String, cursor: Cursor): Int = roomColumnIndex(cursor, name)

    /** The column's index; a missing column throws IllegalArgumentException. */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int = roomColumnIndexOrThrow(cursor, name)
}
