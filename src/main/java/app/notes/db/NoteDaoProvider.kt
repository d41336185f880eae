package app.notes.db

import app.article.reaction.EntityInsertAdapter
import app.mru.EntityUpdateAdapter
import com.ralvolia.core.weather.database.dao.WeatherDeleteStatement
import com.ralvolia.feature.notes.db.NoteDatabase_Impl

/**
 * Each provider builds its own adapters and delete statement, all on the one database passed in.
 */
class NoteDaoProvider(val database: NoteDatabase_Impl) {
    val insertAdapter = EntityInsertAdapter(database, 14)
    val deleteAdapter = EntityUpdateAdapter(database, 11)
    val updateAdapter = EntityUpdateAdapter(database, 12)

    init {
        WeatherDeleteStatement(database, 7)
    }
}
