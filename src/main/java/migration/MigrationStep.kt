package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The auto-migrations of the app's databases, one kind each.
 * Kind 5: the notes database from 2 to 3 adds the `pinned` column, with the default 0 that its
 * schema checks.
 */
class MigrationStep(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        when (kind) {
            5 -> db.execSQL("ALTER TABLE `notes` ADD COLUMN `pinned` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
