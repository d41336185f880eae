/*
 * Maps one argument to one result using an integer kind fixed at construction, so every call on an
 * instance runs the same branch. Each branch casts arg to the type it expects. It then either
 * returns a value derived from arg or configures arg in place and returns Unit. A value of the
 * wrong type makes the cast throw, and kinds with no branch reach the else case, which returns
 * Unit.
 */
package easy.launcher.data.mru

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.ralvolia.core.admob.view.BannerAdView
import com.ralvolia.core.search.data.model.SponsoredPost
import com.mapbox.maps.extension.style.types.StyleTransition
import easy.launcher.data.weather.LocationEntity
import easy.launcher.theme.icons.IconProvider
import easy.launcher.workspace.model.QuickSetting
import geo.formatLocation
import kotlin.random.Random
import kotlin.reflect.KClass
import news.entity.NewsArticleEntity
import app.weather.WeatherLocations
import org.koin.core.module.Module
import org.koin.ext.getFullName

class MruFunctionDispatcher(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        /** The "easy.launcher.type" extra with which the quick setting opens the QR scanner. */
        const val LAUNCHER_TYPE_QRCODE = "qrcode"
    }

    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val result = arg as Result<String?>
            // Parses the same way as MruViewModel.mode: a failed Result gives null, which becomes
            // an empty string, and valueOf throws for that or for any unknown name, so a stored
            // "FOO" yields MOST_RECENTLY_USED.
            runCatching { MruMode.valueOf(result.getOrNull() ?: "") }.getOrElse {
                MruMode.MOST_RECENTLY_USED
            }
        }

        // The !! throws NullPointerException on null instead of returning the string "null".
        1 -> arg!!.toString()
        2 -> arg!!.toString()
        // Spans the item across maxLineSpan, the full row width, so it sits alone on its line;
        // kinds 20 and 21 do the same.
        3 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)

        4 -> {
            val it = arg as MutableMap<String, Any?>
            // substringAfterLast('.') leaves "WRITE_EXTERNAL_STORAGE"; any earlier value under the
            // key is replaced.
            it.put(
                "permission",
                "android.permission.WRITE_EXTERNAL_STORAGE".substringAfterLast('.')
            )
            Unit
        }

        5 -> {
            val it = arg as Context
            IconProvider(it.applicationContext)
        }

        6 -> {
            val it = arg as MaxAdPlacerSettings
            it.setMaxAdCount(3)
            it.setMaxPreloadedAdCount(3)
            // nextInt(3) returns 0, 1 or 2, so the fixed position is 2, 3 or 4, drawn anew for
            // each settings object.
            it.addFixedPosition(Random.Default.nextInt(3) + 2)
            it.setRepeatingInterval(8)
        }

        7 -> {
            val it = arg as MaxAdPlacerSettings
            // Uses two fixed positions, 1 and 7, and unlike kinds 6 and 8 sets no repeating
            // interval.
            it.setMaxAdCount(2)
            it.setMaxPreloadedAdCount(2)
            it.addFixedPosition(1)
            it.addFixedPosition(7)
        }

        8 -> {
            val it = arg as MaxAdPlacerSettings
            it.setMaxAdCount(4)
            it.setMaxPreloadedAdCount(4)
            it.addFixedPosition(2)
            it.setRepeatingInterval(6)
        }

        9 -> {
            val it = arg as LocationEntity
            it.city
        }

        10 -> {
            val it = arg as LocationEntity
            it.state
        }

        11 -> {
            val it = arg as LocationEntity
            it.country
        }

        12 -> {
            val it = arg as LocationEntity
            // Passes only the state field to expandLocations and returns its result.
            WeatherLocations.expandLocations(it.state)
        }

        13 -> {
            val it = arg as LocationEntity
            it.formatLocation()
        }

        14 -> {
            val it = arg as StyleTransition.Builder
            // Kinds 14 and 15 both start with no delay and differ only in duration, 400 here and
            // 200 there.
            it.delay(0L)
            it.duration(400L)
            Unit
        }

        15 -> {
            val it = arg as StyleTransition.Builder
            it.delay(0L)
            it.duration(200L)
            Unit
        }

        16 -> {
            // Builds a key from a prefix and the uid, so uid 42 gives "spoco_42"; kind 17 does the
            // same with "headlines_" and the article id.
            val it = arg as SponsoredPost
            "spoco_${it.uid}"
        }

        17 -> {
            val it = arg as NewsArticleEntity
            "headlines_${it.id}"
        }

        18 -> {
            val it = arg as MutableMap<String, Any?>
            it.put("screen_name", "positive_one")
            Unit
        }

        19 -> {
            val it = arg as QuickSetting
            it.name
        }

        20 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)

        21 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)

        22 -> {
            val it = arg as QuickSetting
            it.name
        }

        23 -> {
            // Kinds 23 and 24 only check that arg is a Float and never read it.
            arg as Float
            Unit
        }

        24 -> {
            arg as Float
            Unit
        }

        25 -> {
            val it = arg as Bundle
            // putBoolean returns nothing, so this branch also yields Unit.
            it.putBoolean("include_settings", false)
        }

        26 -> {
            val it = arg as BannerAdView
            it.destroyAd()
            Unit
        }

        27 -> {
            val it = arg as KClass<*>
            it.getFullName()
        }

        28 -> {
            arg as Module
            Unit
        }

        else -> {
            /* Left out: the default kind is compottie's own HTTP client set-up (its network
               loader's client config, with io.ktor.client.plugins.H_2); it reads compottie's private
               config lambda io.github.alexzhirkevich.compottie.c_2, which no public API gives, and the
               library runs its own copy.
            // Every kind not matched above, including kinds greater than 28, ends up here.
            val it = arg as io.ktor.client.b_2
            it.e = true
            it.g = true
            it.a(H_2.c, io.github.alexzhirkevich.compottie.c_2(0))
            */
            Unit
        }
    }
}
