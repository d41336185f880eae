/*
 * Room's adapters write and delete rows, and getNotification reads one back with a pooled query.
 * bind turns a Notification into 25 parameters in the INSERT's column order. toNotification reads
 * columns by name and rebuilds the model: Uris from strings, intents from intent URIs, flags from
 * 1 and 0, and actions only when all three of their parts are stored. Every call blocks on the
 * calling thread.
 */
package dao

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralvolia.core.notifications.data.model.Notification
import com.ralvolia.core.notifications.data.model.NotificationAction
import com.ralvolia.core.notifications.data.model.NotificationChannel

/**
 * The DAO of the notification table (NotificationOpenDelegate creates it): one row a stored
 * notification, its intents kept as intent URIs.
 */
class NotificationDao(val database: RoomDatabase) {

    /** A row with the same id replaces the stored one. */
    private val insertAdapter = object : EntityInsertionAdapter<Notification>(database) {
        // The 25 columns and the 25 placeholders must match, one for one, the values that bind
        // lists.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `notification` (`id`,`small_icon`,`large_icon`,`big_picture`,`auto_cancel`,`ongoing`,`show_when`,`priority`,`content_title`,`content_text`,`content_intent`,`delete_intent`,`channel_id`,`channel_name`,`channel_description`,`channel_importance`,`action1_icon`,`action1_label`,`action1_intent`,`action2_icon`,`action2_label`,`action2_intent`,`action3_icon`,`action3_label`,`action3_intent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Notification) {
            // 16 fields plus three per action for three actions makes 25; a null action binds
            // three nulls.
            val values = listOf(
                entity.id, entity.smallIcon, entity.largeIcon?.toString(), entity.bigPicture?.toString(),
                entity.autoCancel, entity.ongoing, entity.showWhen, entity.priority,
                entity.contentTitle, entity.contentText, entity.contentIntent?.toText(), entity.deleteIntent?.toText(),
                entity.channel.id, entity.channel.name, entity.channel.description, entity.channel.importance,
            ) + listOf(entity.action1, entity.action2, entity.action3).flatMap { listOf(it?.icon, it?.label, it?.intent?.toText()) }
            // SQLite parameters count from 1, so value 0, the id, binds to the first placeholder.
            values.forEachIndexed { index, value ->
                when (value) {
                    // Booleans are stored as 1 or 0 and Ints as longs; Uris, intent URIs and
                    // strings are stored as text.
                    null -> statement.bindNull(index + 1)
                    is Boolean -> statement.bindLong(index + 1, if (value) 1L else 0L)
                    is Int -> statement.bindLong(index + 1, value.toLong())
                    else -> statement.bindString(index + 1, value.toString())
                }
            }
        }
    }

    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<Notification>(database) {
        override fun createQuery(): String = "DELETE FROM `notification` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Notification) {
            // Only the id decides which row goes; the entity's other fields are not read.
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /** The stored row's id, or -1 if it could not be written. */
    fun insert(notification: Notification): Long = insertAdapter.insertAndReturnId(notification)

    /**
     * The number of rows removed, 0 when no row has that id.
     */
    fun delete(notification: Notification): Int = deleteAdapter.handle(notification)

    fun getNotification(id: Int): Notification? {
        // A pooled query with one argument; the finally block hands it back with release.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `notification` WHERE `id` = ?", 1)
        query.bindLong(1, id.toLong())
        // Room's check that this blocking read is not run inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        try {
            // Only the first row is read; an empty result gives null.
            return if (cursor.moveToFirst()) cursor.toNotification() else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * URI_INTENT_SCHEME here and in intent() below must match, or stored intents won't parse back.
     */
    private fun Intent.toText(): String = toUri(Intent.URI_INTENT_SCHEME)

    /**
     * A column absent from the cursor throws; a NULL value gives null rather than an empty string
     * or 0.
     */
    private fun Cursor.text(column: String): String? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    private fun Cursor.number(column: String): Int? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }

    private fun Cursor.intent(column: String): Intent? = text(column)?.let { Intent.parseUri(it, Intent.URI_INTENT_SCHEME) }

    /** An action is stored only whole: icon, label and intent. */
    private fun Cursor.action(n: Int): NotificationAction? {
        // If the icon, label or intent is missing, the whole action is dropped.
        val icon = number("action${n}_icon") ?: return null
        val label = text("action${n}_label") ?: return null
        val intent = intent("action${n}_intent") ?: return null
        return NotificationAction(icon, label, intent)
    }

    /**
     * Columns read with !! throw when they hold NULL. A flag is true only when it is 1, so 0 or
     * NULL gives false.
     */
    private fun Cursor.toNotification() = Notification(
        id = number("id")!!,
        channel = NotificationChannel(
            text("channel_id")!!, text("channel_name")!!, text("channel_description"), number("channel_importance")!!,
        ),
        smallIcon = number("small_icon")!!,
        largeIcon = text("large_icon")?.let(Uri::parse),
        bigPicture = text("big_picture")?.let(Uri::parse),
        autoCancel = number("auto_cancel") == 1,
        ongoing = number("ongoing") == 1,
        showWhen = number("show_when") == 1,
        priority = number("priority")!!,
        contentTitle = text("content_title"),
        contentText = text("content_text"),
        contentIntent = intent("content_intent"),
        deleteIntent = intent("delete_intent"),
        action1 = action(1),
        action2 = action(2),
        action3 = action(3),
    )
}
