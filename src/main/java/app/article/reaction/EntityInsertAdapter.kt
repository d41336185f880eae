package app.article.reaction

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import easy.launcher.allapps.hiddenapps.HiddenApp

/**
 * One insertion adapter for several of the app's tables; kind picks the table (10: hidden_apps).
 */
class EntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        10 -> "INSERT OR ABORT INTO `hidden_apps` (`id`,`packageName`) VALUES (nullif(?, 0),?)"
        else -> throw IllegalArgumentException("No insert for kind $kind")
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            10 -> {
                val app = entity as HiddenApp
                statement.bindLong(1, app.id)
                statement.bindString(2, app.packageName)
            }
        }
    }
}
