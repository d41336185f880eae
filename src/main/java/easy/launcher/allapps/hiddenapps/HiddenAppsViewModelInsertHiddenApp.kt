/*
 * Adds one row per given package name through the insert helper, all inside a single transaction
 * that reuses one statement.
 */
package easy.launcher.allapps.hiddenapps

import kotlinx.coroutines.CoroutineScope

internal class `HiddenAppsViewModel$insertHiddenApp$1`(
    private val viewModel: HiddenAppsViewModel,
    private val packageNames: Array<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val apps = ArrayList<HiddenApp>(packageNames.size)
        for (packageName in packageNames) {
            // Every entity is built with id 0, so the package name is the only value the caller
            // supplies.
            apps.add(HiddenApp(0L, packageName))
        }
        val dao = repository.dao
        val database = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val insertAdapter = dao.insertAdapterOfHiddenApp
            val statement = insertAdapter.acquire()
            try {
                for (app in apps) {
                    insertAdapter.bind(statement, app)
                    statement.executeInsert()
                }
            } finally {
                // The statement is released before the transaction ends, even if an insert throws.
                insertAdapter.release(statement)
            }
            // This line is reached only after every insert succeeds, so one failure rolls back the
            // whole batch. An empty array commits nothing.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
