/*
 * Room database type whose single DAO accessor returns a UsageDao.
 */
package com.ralvolia.feature.mru.database

import androidx.room.RoomDatabase

import app.mru.UsageDao

abstract class MruDatabase : RoomDatabase() {

    abstract fun getEntryDao(): UsageDao
}
