/*
 * Concrete Room database for Search2Database, covering the single table article_reactions.
 * createOpenHelper builds the SQLite helper from the configured factory, with a RoomOpenHelper
 * callback driven by a Search2DatabaseDelegate that holds this instance. onOpened stores the
 * opened connection and starts invalidation tracking on it, and callbacks exposes the builder's
 * callbacks. reactionDao lazily builds a single SearchDaoHolder that all callers share.
 */
package com.ralvolia.feature.search2.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.article.reaction.SearchDaoHolder
import search2.database.schema.Search2DatabaseDelegate

class Search2Database_Impl : Search2Database() {

    /**
     * Volatile so that a holder published inside the synchronized block is visible to threads
     * reading it outside the lock.
     */
    @Volatile
    private var daoHolder: SearchDaoHolder? = null

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return emptyList()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Maps SearchDaoHolder to an empty list, meaning it requires no type converters.
        return mutableMapOf<Class<*>, MutableList<Class<*>>>().apply {
            put(SearchDaoHolder::class.java, mutableListOf())
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Throws NullPointerException if the configuration carries no helper factory.
        return config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(
                    RoomOpenHelper(
                        config,
                        Search2DatabaseDelegate(this),
                        "6ecb34cd975925795cd9accfbceaff5b",
                        "356b2c210cf736e50001fd028c7e7b82"
                    )
                )
                .build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views are registered; only article_reactions is observed.
        return InvalidationTracker(
            this,
            emptyMap(),
            emptyMap(),
            "article_reactions"
        )
    }

    override fun clearAllTables() {
        // The false argument tells Room the table has no foreign keys to account for while
        // clearing.
        super.performClear(false, "article_reactions")
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return emptySet()
    }

    override fun reactionDao(): SearchDaoHolder {
        // Fast path without locking once the holder exists; the second null check inside the lock
        // keeps two racing threads from each creating one.
        if (this.daoHolder != null) {
            return this.daoHolder!!
        }
        synchronized(this) {
            if (this.daoHolder == null) {
                this.daoHolder = SearchDaoHolder(this)
            }
            return this.daoHolder!!
        }
    }

    /** The callbacks given to the builder, for the open delegate. */
    @Suppress("DEPRECATION_ERROR")
    fun callbacks(): List<Callback>? = mCallbacks

    /** Keeps the opened database and starts the invalidation tracker on it. */
    @Suppress("DEPRECATION_ERROR")
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
