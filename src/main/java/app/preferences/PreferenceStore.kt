/*
 * Wraps the app's default SharedPreferences with typed getters and setters, last-modified
 * timestamp helpers and counters. Each put opens its own editor and, depending on sync, either
 * commits or applies just that one change.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

open class PreferenceStore(context: Context) {
    open val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun get(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun put(key: String, value: Boolean, sync: Boolean = false) {
        // commit writes to storage before returning, while apply returns at once; commit's Boolean
        // result is discarded.
        getEditor().putBoolean(key, value).also { if (sync) it.commit() else it.apply() }
    }

    fun get(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
    fun put(key: String, value: Int, sync: Boolean = false) {
        getEditor().putInt(key, value).also { if (sync) it.commit() else it.apply() }
    }

    fun get(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)
    fun put(key: String, value: Long, sync: Boolean = false) {
        getEditor().putLong(key, value).also { if (sync) it.commit() else it.apply() }
    }

    fun get(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

    fun get(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
    fun put(key: String, value: String?, sync: Boolean = false) {
        getEditor().putString(key, value).also { if (sync) it.commit() else it.apply() }
    }

    fun get(key: String, defaultValue: Set<String>): Set<String?>? = preferences.getStringSet(key, defaultValue)
    fun put(key: String, value: Set<String>, sync: Boolean = false) {
        getEditor().putStringSet(key, value).also { if (sync) it.commit() else it.apply() }
    }

    fun setLastModifiedTimestamp(key: String, value: Long = System.currentTimeMillis()) =
        this.put("$key.last_modified", value)

    /**
     * The timestamp is stored under "<key>.last_modified" and reads as 0 when it was never set;
     * for example, key "feed" uses "feed.last_modified".
     */
    fun getLastModifiedTimestamp(key: String): Long = this.get("$key.last_modified", 0L)

    /**
     * Builds the full map of entries on each call just to test whether the key is present.
     */
    operator fun contains(key: String) = key in preferences.all.keys

    fun getEditor(): SharedPreferences.Editor = preferences.edit()

    fun remove(key: String) = getEditor().remove(key).apply()
    /**
     * Reads with a default of 0 and commits the new value, so a key that does not exist yet
     * returns and stores 1.
     */
    fun increment(key: String): Int {
        val requestCount = this.get(key, 0)
        return (requestCount + 1).also {
            this.put(key, it, true)
        }
    }

    /**
     * The count never goes below zero: 3 becomes 2, while 0 stays 0 and is still rewritten with
     * commit.
     */
    fun decrement(key: String): Int {
        val curCount = this.get(key, 0)
        val update = (curCount - 1).coerceAtLeast(0)
        this.put(key, update, true)
        return update
    }

    /**
     * The companion passes this class's constructor reference to PreferenceStoreFactory.
     */
    companion object : PreferenceStoreFactory(::PreferenceStore)

}
