/*
 * Parses an eight-day daily forecast from JSON with Gson and binds a DailyForecastItem to a holder
 * whose RecyclerView uses a five-span grid. It checks which days the item's adapter holds. It also
 * checks that binding twice leaves a single item decoration.
 */
package easy.launcher.weather

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.WeatherListBinding
import app.holder.BindingViewHolder
import com.google.gson.Gson
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import easy.launcher.data.weather.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily forecast row of the weather page: one day a column of its grid. */
@RunWith(RobolectricTestRunner::class)
class DailyForecastItemTest {

    @Test
    fun theRowShowsOneDayAColumnAndSpacesItsListOnce() {
        // Day i sits 86,400 seconds after day i-1 and has a minimum of 58 + i. Days 0 through 7
        // therefore have minimums 58 through 65.
        val days = (0 until 8).joinToString(",", "[", "]") {
            """{"dt":${1_700_000_000 + it * 86_400},"temp":{"day":72,"min":${58 + it},"max":75},"weather":[]}"""
        }
        val forecast = Gson().fromJson("""{"daily":$days}""", OneCall::class.java)
        val place = LocationEntity(1, 39.8, -89.65, "Springfield", "IL", "US")
        val item = DailyForecastItem(place, forecast, Units.METRIC)

        val list = RecyclerView(ApplicationProvider.getApplicationContext())
        list.layoutManager = GridLayoutManager(list.context, 5)
        val holder = BindingViewHolder(WeatherListBinding(null, list, list))
        item.bind(holder)
        // The second bind checks that a repeated bind does not add another decoration. That is why
        // the decoration count below is asserted to be 1.
        item.bind(holder)

        // Only the first five days remain, with minimums 58 to 62. This matches the grid's five
        // columns.
        assertEquals(listOf(58, 59, 60, 61, 62), item.adapter.items.map { (it as DailyItem).daily.temp!!.min!!.toInt() })
        assertEquals(1, list.itemDecorationCount)
    }
}
