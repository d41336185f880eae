/*
 * Deletes one hidden app entry by binding its package name to the shared delete statement and
 * running it inside a database transaction.
 */
package easy.launcher.allapps.hiddenapps

import kotlinx.coroutines.CoroutineScope

internal class `HiddenAppsViewModel$deleteHiddenApp$1`(
    private val viewModel: HiddenAppsViewModel,
    private val hiddenApp: HiddenApp,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val packageName = hiddenApp.packageName
        val dao = repository.dao
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val deleteStatement = dao.deleteAdapterOfHiddenApp
        val statement = deleteStatement.acquire()
        // The package name fills the first argument; the entry's id is not used.
        statement.bindString(1, packageName)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                // Ending without setTransactionSuccessful rolls the delete back if it threw.
                database.endTransaction()
            }
        } finally {
            // The outer finally returns the statement to the helper even if the transaction fails.
            deleteStatement.release(statement)
        }
    }
}
