/*
 * Runs the barcode view model against a fresh in-memory Room database for each test, closed
 * afterwards, so no rows carry over between tests. The view model answers with LiveData, which the
 * await helper turns into plain values by observing while it pumps the main looper. The tests
 * cover saving and reading back, filtering by source, deleting, a repeated id and an unknown
 * stored type. The last two call the repository directly inside runBlocking, so the exception is
 * thrown straight into assertThrows.
 */
package com.ralvolia.core.barcode.viewmodel

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.barcode.data.BarcodeDatabase
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeHistoryTest {
    private lateinit var db: BarcodeDatabase
    private lateinit var vm: BarcodeViewModel

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, BarcodeDatabase::class.java).build()
        vm = BarcodeViewModel(BarcodeRepository(db.barcodeDao()))
    }

    @After
    fun tearDown() {
        db.close()
    }

    /** Observes until the first value that [done] accepts, running the main looper meanwhile. */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
        // NONE is a private sentinel, so a LiveData that emits null, as a lookup of a deleted row
        // does, still counts as having a value.
        var got: Any? = NONE
        val observer = Observer<T> { if (done(it)) got = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds; each idle() runs what has been posted to the main looper
        // so that observers get called.
        while (got === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        // On timeout it fails with "no value" rather than handing back the sentinel.
        check(got !== NONE) { "no value" }
        @Suppress("UNCHECKED_CAST")
        return got as T
    }

    @Test
    fun scannedAndCreatedCodesAreKeptAndReadBack() {
        // With id 0 each save gets its own row id, which the set of two ids below relies on.
        // Source 0 and source 1 are what the setSource filter later tells apart.
        val scannedId = vm.saveBarcode(BarcodeEntity(0L, 0, BarcodeType.URL, "https://example.com", "QR_CODE", -16777216, -1)).await()
        val createdId = vm.saveBarcode(BarcodeEntity(0L, 1, BarcodeType.WIFI, "WIFI:S:home;;", "QR_CODE", -65536, -1)).await()

        val scanned = vm.getBarcodeEntity(scannedId).await()!!
        assertEquals("https://example.com", scanned.content)
        assertEquals(BarcodeType.URL, scanned.type)
        assertEquals(-16777216, scanned.foregroundColor)
        // No display name was given, so it reads back null.
        assertNull(scanned.displayName)

        // The predicate waits for a list of two rows, since an earlier emission may still hold
        // fewer.
        assertEquals(setOf(scannedId, createdId), vm.barcodes.await { it.size == 2 }.map { it.id }.toSet())
        vm.setSource(1)
        // After setSource(1), only the row saved with source 1 is listed.
        assertEquals(listOf(createdId), vm.barcodes.await { it.size == 1 }.map { it.id })
    }

    @Test
    fun deletingRemovesOnlyThatCode() {
        val id = vm.saveBarcode(BarcodeEntity(0L, 0, BarcodeType.TEXT, "hello", "QR_CODE", 0, -1)).await()
        val entity = vm.getBarcodeEntity(id).await()!!
        // Delete answers with the number of rows removed. That is 1 the first time and 0 once the
        // row is gone, and a repeat delete does not throw.
        assertEquals(1, vm.deleteBarcode(entity).await())
        assertNull(vm.getBarcodeEntity(id).await())
        assertEquals(0, vm.deleteBarcode(entity).await())
    }

    @Test
    fun aSecondCodeUnderTheSameIdIsRefused() {
        // An explicit id of 7 is stored and returned as given.
        val entity = BarcodeEntity(7L, 0, BarcodeType.TEXT, "a", "QR_CODE", 0, -1)
        assertEquals(7L, vm.saveBarcode(entity).await())
        val repository = BarcodeRepository(db.barcodeDao())
        assertThrows(SQLiteConstraintException::class.java) {
            // A second insert under id 7 throws SQLiteConstraintException, and the check below
            // shows the first row's content is still "a".
            runBlocking { repository.insert(entity.copy(content = "b")) }
        }
        assertEquals("a", vm.getBarcodeEntity(7L).await()!!.content)
    }

    @Test
    fun aStoredTypeThatIsNoBarcodeTypeFailsToRead() {
        // Raw SQL bypasses the entity mapping to store a type name that BarcodeType lacks. Reading
        // that row then fails with IllegalArgumentException instead of returning an entity.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO barcode (id, source, type, content, format, foregroundColor, backgroundColor, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(3L, 0, "BOOK", "x", "QR_CODE", 0, -1, 1L),
        )
        val repository = BarcodeRepository(db.barcodeDao())
        assertThrows(IllegalArgumentException::class.java) { runBlocking { repository.findById(3L) } }
    }

    private companion object {
        val NONE = Any()
    }
}
