/*
 * Room database with a single table, barcode, at schema version 1; callers reach it only through
 * barcodeDao.
 */
package com.ralvolia.core.barcode.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database for storing barcode records.
 */
@Database(
    entities = [BarcodeEntity::class],
    version = 1,
    exportSchema = false
)
abstract class BarcodeDatabase : RoomDatabase() {
    abstract fun barcodeDao(): BarcodeDao
}
