/*
 * Base Room callback that the top-apps seeding callback extends.
 */
package com.ralvolia.feature.mru.database

import androidx.room.RoomDatabase

internal open class MruDatabaseCallback : RoomDatabase.Callback()
