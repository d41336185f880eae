package app.article.reaction

import com.ralvolia.feature.search2.database.Search2Database_Impl

class SearchDaoHolder(val database: Search2Database_Impl) {
    /**
     * Built once per holder and shares the holder's database instance.
     */
    val adapter = EntityInsertAdapter(database, 0)
}
