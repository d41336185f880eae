package easy.launcher.data.weather

import androidx.room.RoomSQLiteQuery
import app.article.reaction.QueryCallable

/**
 * The saved places of the `location` table; reads run through the shared QueryCallable (kind 8).
 */
class WeatherDao(@JvmField val database: WeatherDatabase_Impl) {

    /** Every saved place, read on the calling thread. */
    @Suppress("UNCHECKED_CAST")
    fun getSavedLocations(): List<LocationEntity> =
        QueryCallable(8, this, RoomSQLiteQuery.acquire("SELECT * FROM location", 0)).call() as List<LocationEntity>
}
