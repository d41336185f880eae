/*
 * Defines the parcelable note record used by the notes table, with a check for whether a note
 * holds anything worth keeping.
 */
package app.notes.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.DateFormat

@Parcelize
data class Note(
    val id: Long,
    val title: String,
    val content: String,
    val pinned:Boolean,
    val createdAt: Long,
    val lastModified:Long
): Parcelable {
    fun isValid():Boolean{
        // EMPTY fails this check because its createdAt is 0.
        return createdAt>0L&&(title.isNotEmpty() || content.isNotEmpty())
    }

    companion object{
        val EMPTY = Note(0L,"","",false,0,0)
        private val sdf = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.SHORT)
    }
}
