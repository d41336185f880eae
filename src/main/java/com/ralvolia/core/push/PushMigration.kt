/*
 * Removes leftover OneSignal storage on the IO dispatcher: the database, if listed, and then the
 * shared preferences file of the same name.
 */
package com.ralvolia.core.push

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

//...OneSignal migration vars & methods...//
public object PushMigration {
    public suspend fun cleanUp(context: Context): Result<Boolean?> = withContext(Dispatchers.IO) {
        Timber.d("cleanUp: ")
        runCatching {
            // Without a database named exactly "OneSignal", nothing is deleted, shared preferences
            // included, and the result holds null.
            val oneSignalDatabase = context.databaseList().firstOrNull { it == "OneSignal" }

            if (oneSignalDatabase != null) {
                Timber.d("Cleaning up OneSignal data")

                val databaseDeleted = context.deleteDatabase(oneSignalDatabase)

                if (databaseDeleted) CleanUpInvoker(1).invoke()

                val sharedPrefsDeleted = context.deleteSharedPreferences("OneSignal")

                if (sharedPrefsDeleted) CleanUpInvoker(0).invoke()

                // The success value reflects only the shared preferences deletion; a failed
                // database delete still gives true if the preferences were removed.
                sharedPrefsDeleted
            } else null
        }.onFailure { Timber.e(it, "Failed to clean OneSignal data") }
    }

    @JvmStatic
    fun logSharedPrefsDeleted(): Unit = Timber.d("OneSignal shared preferences deleted")

    @JvmStatic
    fun logDatabaseDeleted(): Unit = Timber.d("OneSignal database deleted")
}
