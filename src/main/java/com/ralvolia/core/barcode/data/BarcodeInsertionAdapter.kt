/*
 * Turns a BarcodeEntity into the bound arguments of the INSERT statement used by
 * BarcodeDao.insert. The type enum is stored as its constant name, and a null displayName is
 * stored as SQL NULL.
 */
package com.ralvolia.core.barcode.data

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

internal class BarcodeInsertionAdapter(
  owner: BarcodeDao,
  database: BarcodeDatabase_Impl,
) : EntityInsertionAdapter<BarcodeEntity>(database) {
  /**
   * nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns a rowid; for example, id 0 in a
   * table whose largest id is 7 usually receives 8. Any other id is stored as given, and OR ABORT
   * makes a duplicate id fail with a constraint error.
   */
  protected override fun createQuery(): String = "INSERT OR ABORT INTO `barcode` (`id`,`source`,`type`,`content`,`format`,`displayName`,`foregroundColor`,`backgroundColor`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: BarcodeEntity) {
    statement.bindLong(1, entity.id)
    // Ints are widened to Long because the statement binds only longs; a negative int stays
    // negative and getInt reads it back unchanged.
    statement.bindLong(2, entity.source.toLong())
    // This mapping must stay the inverse of the DAO's string match, since any name written here
    // that the DAO lacks makes the row unreadable.
    val _tmpType: String = when (entity.type) {
      BarcodeType.CONTACT_INFO -> "CONTACT_INFO"
      BarcodeType.EMAIL -> "EMAIL"
      BarcodeType.ISBN -> "ISBN"
      BarcodeType.PHONE -> "PHONE"
      BarcodeType.PRODUCT -> "PRODUCT"
      BarcodeType.SMS -> "SMS"
      BarcodeType.TEXT -> "TEXT"
      BarcodeType.URL -> "URL"
      BarcodeType.WIFI -> "WIFI"
      BarcodeType.GEO -> "GEO"
      BarcodeType.CALENDAR_EVENT -> "CALENDAR_EVENT"
      BarcodeType.DRIVER_LICENSE -> "DRIVER_LICENSE"
      BarcodeType.SOCIAL_FACEBOOK -> "SOCIAL_FACEBOOK"
      BarcodeType.SOCIAL_INSTAGRAM -> "SOCIAL_INSTAGRAM"
      BarcodeType.SOCIAL_SNAPCHAT -> "SOCIAL_SNAPCHAT"
      BarcodeType.SOCIAL_SPOTIFY -> "SOCIAL_SPOTIFY"
      BarcodeType.SOCIAL_TELEGRAM -> "SOCIAL_TELEGRAM"
      BarcodeType.SOCIAL_TIKTOK -> "SOCIAL_TIKTOK"
      BarcodeType.SOCIAL_TWITTER -> "SOCIAL_TWITTER"
      BarcodeType.SOCIAL_VIBER -> "SOCIAL_VIBER"
      BarcodeType.SOCIAL_WHATSAPP -> "SOCIAL_WHATSAPP"
      BarcodeType.UNKNOWN -> "UNKNOWN"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.type)
    }
    statement.bindString(3, _tmpType)
    statement.bindString(4, entity.content)
    statement.bindString(5, entity.format)
    val _tmpDisplayName: String? = entity.displayName
    if (_tmpDisplayName == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpDisplayName)
    }
    statement.bindLong(7, entity.foregroundColor.toLong())
    statement.bindLong(8, entity.backgroundColor.toLong())
    statement.bindLong(9, entity.createdAt)
  }
}
