package app.article.reaction

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import easy.launcher.allapps.hiddenapps.HiddenApp

/**
 * One insertion adapter for several of the app's tables; kind picks the table (0: article_reactions, 10: hidden_apps).
 */
class EntityInsertAdapter(database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `article_reactions` (`uid`,`reaction`,`date`) VALUES (?,?,?)"
        10 -> "INSERT OR ABORT INTO `hidden_apps` (`id`,`packageName`) VALUES (nullif(?, 0),?)"
        else -> throw IllegalArgumentException("No insert for kind $kind")
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val reaction = entity as ArticleReactionEntity
                statement.bindString(1, reaction.uid)
                statement.bindString(2, reaction.reaction)
                statement.bindLong(3, reaction.date)
            }
            10 -> {
                val app = entity as HiddenApp
                statement.bindLong(1, app.id)
                statement.bindString(2, app.packageName)
            }
        }
    }
}
