package wallpapers.api

import Dg.f_2
import Dg.s_2
import Dg.t_2
import com.ralvolia.feature.wallpapers.data.model.Wallpapers

/**
 * Both calls suspend, so they must run inside a coroutine.
 */
interface WallpapersApi {

    @f_2("category/list")
    suspend fun getCategories(): List<String>

    @f_2("category/{category}")
    suspend fun getWallpapers(
        @s_2("category") category: String,
        @t_2("page") page: Int
    ): Wallpapers

}
