/*
 * Abstract Room database that exposes the news DAO and keeps a migration step in MIGRATIONS.
 */
package easy.launcher.news.data

import androidx.room.RoomDatabase
import migration.MigrationStep

abstract class NewsDatabase : RoomDatabase() {

    abstract fun newsDao(): NewsDaoImpl

    companion object {
        @JvmField
        val MIGRATIONS = MigrationStep(7, 8, 4)
    }
}
