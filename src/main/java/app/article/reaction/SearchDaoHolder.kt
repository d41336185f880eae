package app.article.reaction

import com.ralvolia.feature.search2.database.Search2Database_Impl

class SearchDaoHolder(val database: Search2Database_Impl) {
    /**
     * Built once per holder and shares the holder's database instance.
     */
    val adapter = EntityInsertAdapter(database, 0)

    /** Inserts (or replaces) one reaction row in a transaction of its own. */
    fun insert(entity: ArticleReactionEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            adapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
