package cache

import android.content.Context
import com.google.gson.Gson
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import java.io.File

/**
 * Keeps the first page of sponsored posts in the app's cache folder, with the time it was saved.
 */
object CacheHelper {

    private const val FILE_NAME = "sponsored_posts.json"

    class Entry(val savedAt: Long, val value: SponsoredPostsResponse)

    fun save(context: Context, value: SponsoredPostsResponse) {
        File(context.cacheDir, FILE_NAME).writeText(Gson().toJson(Entry(System.currentTimeMillis(), value)))
    }

    /**
     * The saved page, or null when nothing is saved or it is older than maxAgeMillis.
     */
    fun load(context: Context, maxAgeMillis: Long): Entry? {
        val file = File(context.cacheDir, FILE_NAME)
        if (!file.exists()) return null
        val entry = runCatching { Gson().fromJson(file.readText(), Entry::class.java) }.getOrNull()
            ?: return null
        return entry.takeIf { System.currentTimeMillis() - it.savedAt <= maxAgeMillis }
    }
}
