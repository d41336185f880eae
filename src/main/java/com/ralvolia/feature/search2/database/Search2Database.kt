/*
 * Room database declaration whose single DAO accessor returns a SearchDaoHolder.
 */
package com.ralvolia.feature.search2.database

import androidx.room.RoomDatabase
import app.article.reaction.SearchDaoHolder

abstract class Search2Database : RoomDatabase() {
    abstract fun reactionDao(): SearchDaoHolder
}
