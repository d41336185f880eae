/*
 * Declares the notes database and its single note access object.
 */
package com.ralvolia.feature.notes.db

import androidx.room.RoomDatabase
import app.notes.db.NoteDaoProvider

abstract class NoteDatabase : RoomDatabase() {

    abstract fun noteDao(): NoteDaoProvider

}
