package app.article.reaction

import androidx.room.RoomDatabase

/**
 * An adapter of the app's DAOs that is built with its database and a table index; the news DAO
 * builds one (index 13) when it is created.
 */
class DaoAdapter(val database: RoomDatabase, val index: Int)
