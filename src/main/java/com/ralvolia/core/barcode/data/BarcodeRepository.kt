/*
 * Gives callers suspend functions that run each DAO call on Dispatchers.IO, which the blocking
 * findById needs. The LiveData list queries pass through unchanged, because their tracker runs the
 * query itself.
 */
package com.ralvolia.core.barcode.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for barcode data operations.
 */
class BarcodeRepository(private val barcodeDao: BarcodeDao) {

    suspend fun insert(barcode: BarcodeEntity): Long = withContext(Dispatchers.IO) {
        barcodeDao.insert(barcode)
    }

    suspend fun findById(id: Long): BarcodeEntity? = withContext(Dispatchers.IO) {
        barcodeDao.findById(id)
    }

    suspend fun delete(id: Long): Int = withContext(Dispatchers.IO) {
        barcodeDao.delete(id)
    }

    /**
     * Deletes by the entity's id alone and ignores its other fields, so a stale copy still removes
     * the row.
     */
    suspend fun delete(barcode: BarcodeEntity): Int = withContext(Dispatchers.IO) {
        barcodeDao.delete(barcode.id)
    }

    fun getBarcodes(): LiveData<List<BarcodeEntity>> = barcodeDao.getBarcodes()

    fun getGeneratedBarcodes(): LiveData<List<BarcodeEntity>> = barcodeDao.getGeneratedBarcodes()

    /**
     * Takes a non-null name, so through this method displayName is always set and never cleared to
     * NULL.
     */
    suspend fun updateDisplayName(id: Long, displayName: String): Int = withContext(Dispatchers.IO) {
        barcodeDao.updateDisplayName(id, displayName)
    }
}
