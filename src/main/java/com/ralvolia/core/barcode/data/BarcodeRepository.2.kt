package com.ralvolia.core.barcode.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each DAO call runs on Dispatchers.Default, not the caller's thread.
 */
class BarcodeRepository(private val barcodeDao: BarcodeDao) {

    suspend fun insert(barcode: BarcodeEntity) = withContext(Dispatchers.Default) {
        barcodeDao.insert(barcode)
    }

    suspend fun findById(id: Long) = withContext(Dispatchers.Default) {
        barcodeDao.findById(id)
    }

    suspend fun delete(barcode: BarcodeEntity) = withContext(Dispatchers.Default) {
        // Only the id is used; the entity's other fields are ignored.
        barcodeDao.delete(barcode.id)
    }
}
