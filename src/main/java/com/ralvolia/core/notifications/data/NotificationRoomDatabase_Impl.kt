/*
 * Implements the Room wiring for the notification database. It builds the SQLite open helper
 * around a NotificationOpenDelegate that receives this instance, and it tracks changes to the
 * single "notification" table. It also hands out one lazily created NotificationDao. onOpened
 * starts the invalidation tracker on an opened database.
 */
package com.ralvolia.core.notifications.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.NotificationDao
import notification.database.migration.NotificationOpenDelegate

internal class NotificationRoomDatabase_Impl : NotificationRoomDatabase() {
    @Volatile
    private var _notificationDao: NotificationDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        callbacks = config.callbacks
        // Throws a NullPointerException if the configuration carries no open-helper factory.
        return config.sqliteOpenHelperFactory!!.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).apply {
            name(config.name)
            callback(
                RoomOpenHelper(config, NotificationOpenDelegate(this@NotificationRoomDatabase_Impl),
                    "b67845e1e7b53e9ffdbe45ded90f35a9", "1dfbff1baa78552db122b9d99b17e0db"
            ))
        }.build())
    }

    /**
     * Watches only the "notification" table, with no shadow tables or views.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this,
        mutableMapOf(), mutableMapOf(), "notification")

    override fun getRequiredAutoMigrationSpecs() = mutableSetOf<Class<out AutoMigrationSpec>>()

    /**
     * Declares that NotificationDao needs no type converters.
     */
    override fun getRequiredTypeConverters() = mutableMapOf<Class<*>, List<Class<*>>>(
        NotificationDao::class.java to emptyList()
    )

    override fun getNotificationDao(): NotificationDao {
        // Fast path without locking once the DAO exists; the volatile field makes the published
        // instance visible to other threads.
        _notificationDao?.let { return it }
        return synchronized(this) {
            _notificationDao ?: NotificationDao(this).also { _notificationDao = it }
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `notification`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even when the delete throws; without setTransactionSuccessful the transaction
            // rolls back and the table keeps its rows.
            super.endTransaction()
        }
    }

    /** The builder's callbacks, told of each create, open and destructive migration. */
    var callbacks: List<Callback>? = null

    /** Starts change tracking on the opened database. */
    fun onOpened(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }
}
