/*
 * Stores cpa_install rows through Room. The adapter holds the statement and binds one entity to
 * it, and insert runs it from a coroutine.
 */
package easy.launcher.cpa.installs

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.installs.CpaInstallEntity
import java.util.concurrent.Callable

/**
 * The DAO of the cpa_install table.
 */
class ConfigFlags(val database: RoomDatabase) {

    /** A row with the same id replaces the stored one. */
    val insertAdapter: EntityInsertionAdapter<CpaInstallEntity> =
        object : EntityInsertionAdapter<CpaInstallEntity>(database) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `cpa_install` (`id`,`package_name`,`click_ms`,`install_ms`) VALUES (?,?,?,?)"

            // The 1-based indexes follow the query's column order. Changing either one alone would
            // write values into the wrong columns.
            override fun bind(statement: SupportSQLiteStatement, entity: CpaInstallEntity) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.packageName)
                statement.bindLong(3, entity.clickMilliseconds)
                statement.bindLong(4, entity.installMilliseconds)
            }
        }

    suspend fun insert(entity: CpaInstallEntity) {
        // The true flag runs the insert inside a transaction, and the caller suspends until it has
        // finished.
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(entity) })
    }
}
