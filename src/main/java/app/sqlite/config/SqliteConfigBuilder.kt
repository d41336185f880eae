/*
 * Collects open-helper settings in mutable fields. build checks them and turns them into a
 * SupportSQLiteOpenHelper.Configuration.
 */
package app.sqlite.config

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class SqliteConfigBuilder(val context: Context) {
    var databaseName: String? = null
    var callback: SupportSQLiteOpenHelper.Callback? = null
    var noBackupDirectory = false
    var allowDataLoss = false

    fun build(): SupportSQLiteOpenHelper.Configuration {
        // Throws IllegalArgumentException with this message while callback is still null.
        val callback = requireNotNull(callback) {
            "Must set a callback to create the configuration."
        }
        // Passes when noBackupDirectory is false, with any name including null. When it is true,
        // the name must be non-null and non-empty.
        require(!noBackupDirectory || !databaseName.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return SupportSQLiteOpenHelper.Configuration(
            context = context,
            name = databaseName,
            callback = callback,
            useNoBackupDirectory = noBackupDirectory,
            allowDataLossOnRecovery = allowDataLoss
        )
    }
}
