/*
 * Declares the Room database for notifications, exposing its DAO and a lazily built process-wide
 * instance stored under the name "db_notification".
 */
package com.ralvolia.core.notifications.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.NotificationDao

internal abstract class NotificationRoomDatabase : RoomDatabase() {
    abstract fun getNotificationDao(): NotificationDao

    companion object {
        @Volatile
        private var instance: NotificationRoomDatabase? = null

        /** The process's one database, built on first use. */
        fun getInstance(context: Context): NotificationRoomDatabase =
            instance ?: synchronized(this) {
                // Rechecks inside the lock so two racing threads build only one database; the
                // application context keeps no activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, NotificationRoomDatabase::class.java, "db_notification")
                    .build().also { instance = it }
            }
    }
}
