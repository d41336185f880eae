/*
 * Retrofit endpoints, called from coroutines, that list wallpaper category names and fetch one
 * page of wallpapers for a named category.
 */
package wallpapers.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.ralvolia.feature.wallpapers.data.model.Wallpapers

interface WallpapersApi {

    @GET("category/list")
    suspend fun getCategories(): List<String>

    @GET("category/{category}")
    suspend fun getWallpapers(
        @Path("category") category: String,
        @Query("page") page: Int
    ): Wallpapers

}
