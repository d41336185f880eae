package com.ralvolia.core.notifications.data

import androidx.room.RoomDatabase
import dao.NotificationDao

internal abstract class NotificationRoomDatabase : RoomDatabase() {
    abstract fun getNotificationDao(): NotificationDao

    companion object {
        /**
         * Lets other threads see a published instance without locking on reads.
         */
        @Volatile
        private var instance: NotificationRoomDatabase? = null
    }
}
