/*
 * Reads and writes rows of the barcode table through the BarcodeDatabase_Impl it is built with.
 * Writes go through the insertion adapter or two shared prepared statements, and each write runs
 * via CoroutinesRoom.execute inside a transaction that begins and ends in the same call, so a
 * thrown SQL error leaves no partial write. findById runs a blocking query on the caller's thread.
 * The two list queries hand a RoomSQLiteQuery to the invalidation tracker, which reruns it after
 * changes to the barcode table. The type column holds the enum constant's name and is mapped back
 * by an exact string match.
 */
package com.ralvolia.core.barcode.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

@Suppress(
names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class BarcodeDao(
  private val __db: BarcodeDatabase_Impl,
) {
  /**
   * Binds a BarcodeEntity to the INSERT statement and returns the new rowid; it is built in init
   * from this DAO and the database.
   */
  val __insertAdapterOfBarcodeEntity: EntityInsertionAdapter<BarcodeEntity>

  /**
   * A SharedSQLiteStatement reuses one compiled statement across calls, so every acquire must be
   * paired with a release, which delete and updateDisplayName do in their outer finally blocks.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfUpdateDisplayName: SharedSQLiteStatement

  @JvmField
  public val database: RoomDatabase = __db

  init {
    this.__insertAdapterOfBarcodeEntity = BarcodeInsertionAdapter(this, __db)
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "DELETE FROM barcode WHERE id = ?"
    }
    this.__preparedStmtOfUpdateDisplayName = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String = "UPDATE barcode SET displayName = ? WHERE id = ?"
    }
  }

  /**
   * Returns the rowid from insertAndReturnId. The true flag tells Room the callable runs a
   * transaction. If the insert throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the write back.
   */
  public suspend fun insert(barcode: BarcodeEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfBarcodeEntity.insertAndReturnId(barcode)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Looks up a row by primary key and returns null when none matches. It blocks, and
   * assertNotSuspendingTransaction rejects calls made from inside a suspending transaction. The
   * repository runs it on Dispatchers.IO.
   */
  public fun findById(id: Long): BarcodeEntity? {
    val _sql: String = "SELECT * FROM barcode WHERE id = ?"
    // Takes a pooled query object sized for one bind argument; the finally block returns it to the
    // pool even if mapping throws.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indexes are looked up by name, so SELECT * works whatever the column order; a missing
      // column throws instead of reading the wrong field.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
      val _columnIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_cursor, "displayName")
      val _columnIndexOfForegroundColor: Int = getColumnIndexOrThrow(_cursor, "foregroundColor")
      val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_cursor, "backgroundColor")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
      val _result: BarcodeEntity?
      if (_cursor.moveToFirst()) {
        _result = BarcodeEntity(
          id = _cursor.getLong(_columnIndexOfId),
          source = _cursor.getInt(_columnIndexOfSource),
          type = __BarcodeType_stringAsKotlinComEetCoreBarcodeDataModelBarcodeType(_cursor.getString(_columnIndexOfType)),
          content = _cursor.getString(_columnIndexOfContent),
          format = _cursor.getString(_columnIndexOfFormat),
          displayName = if (_cursor.isNull(_columnIndexOfDisplayName)) null else _cursor.getString(_columnIndexOfDisplayName),
          foregroundColor = _cursor.getInt(_columnIndexOfForegroundColor),
          backgroundColor = _cursor.getInt(_columnIndexOfBackgroundColor),
          createdAt = _cursor.getLong(_columnIndexOfCreatedAt),
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the number of rows removed: 1 when the id exists, 0 otherwise. The id is bound before
   * the transaction begins, and the statement is released after endTransaction whether or not the
   * delete succeeded.
   */
  public suspend fun delete(id: Long): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * A null displayName binds SQL NULL and clears the name. Binding follows the placeholder order,
   * with index 1 for displayName and index 2 for id. It returns the number of rows changed, which
   * is 0 when no row has that id.
   */
  public suspend fun updateDisplayName(id: Long, displayName: String?): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateDisplayName.acquire()
      var _argIndex: Int = 1
      if (displayName == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, displayName)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateDisplayName.release(_stmt)
      }
    }
  })

  /**
   * Every barcode, newest first; the list follows writes to the table.
   */
  public fun getBarcodes(): LiveData<List<BarcodeEntity>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM barcode ORDER BY createdAt DESC", 0)
    // The tracker watches the barcode table; after each change it reruns BarcodeListQuery with
    // this statement and emits the new list. The false argument means the query is not wrapped in
    // a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("barcode"), false, BarcodeListQuery(this, _statement, 0) as Callable<List<BarcodeEntity>?>)
  }

  /**
   * The barcodes made in the app (source 1), newest first.
   */
  public fun getGeneratedBarcodes(): LiveData<List<BarcodeEntity>> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM barcode WHERE source = ? ORDER BY createdAt DESC", 1)
    // The source filter is fixed at 1 rather than taken as a parameter, so only rows with source 1
    // are emitted.
    _statement.bindLong(1, 1L)
    return __db.invalidationTracker.createLiveData(arrayOf("barcode"), false, BarcodeListQuery(this, _statement, 1) as Callable<List<BarcodeEntity>?>)
  }

  /**
   * Public entry to the same name-to-enum mapping that findById uses; for example, "WIFI" gives
   * BarcodeType.WIFI.
   */
  public fun toBarcodeType(_value: String): BarcodeType = __BarcodeType_stringAsKotlinComEetCoreBarcodeDataModelBarcodeType(_value)

  private fun __BarcodeType_stringAsKotlinComEetCoreBarcodeDataModelBarcodeType(_value: String): BarcodeType {
    // Matching is exact and case-sensitive: "wifi" falls to the else branch and throws.
    when(_value) {
      "CONTACT_INFO" -> {
        return BarcodeType.CONTACT_INFO
      }
      "EMAIL" -> {
        return BarcodeType.EMAIL
      }
      "ISBN" -> {
        return BarcodeType.ISBN
      }
      "PHONE" -> {
        return BarcodeType.PHONE
      }
      "PRODUCT" -> {
        return BarcodeType.PRODUCT
      }
      "SMS" -> {
        return BarcodeType.SMS
      }
      "TEXT" -> {
        return BarcodeType.TEXT
      }
      "URL" -> {
        return BarcodeType.URL
      }
      "WIFI" -> {
        return BarcodeType.WIFI
      }
      "GEO" -> {
        return BarcodeType.GEO
      }
      "CALENDAR_EVENT" -> {
        return BarcodeType.CALENDAR_EVENT
      }
      "DRIVER_LICENSE" -> {
        return BarcodeType.DRIVER_LICENSE
      }
      "SOCIAL_FACEBOOK" -> {
        return BarcodeType.SOCIAL_FACEBOOK
      }
      "SOCIAL_INSTAGRAM" -> {
        return BarcodeType.SOCIAL_INSTAGRAM
      }
      "SOCIAL_SNAPCHAT" -> {
        return BarcodeType.SOCIAL_SNAPCHAT
      }
      "SOCIAL_SPOTIFY" -> {
        return BarcodeType.SOCIAL_SPOTIFY
      }
      "SOCIAL_TELEGRAM" -> {
        return BarcodeType.SOCIAL_TELEGRAM
      }
      "SOCIAL_TIKTOK" -> {
        return BarcodeType.SOCIAL_TIKTOK
      }
      "SOCIAL_TWITTER" -> {
        return BarcodeType.SOCIAL_TWITTER
      }
      "SOCIAL_VIBER" -> {
        return BarcodeType.SOCIAL_VIBER
      }
      "SOCIAL_WHATSAPP" -> {
        return BarcodeType.SOCIAL_WHATSAPP
      }
      "UNKNOWN" -> {
        return BarcodeType.UNKNOWN
      }
      else -> {
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
    }
  }
}
