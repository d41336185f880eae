/*
 * Checks the mappers from API response models to database entities. toCurrentWeatherEntity takes
 * low and high from the first daily entry and rain from current. It leaves high null when there
 * are no daily entries and returns null when current is missing. toAirPollutionEntities numbers
 * items by list position, passes the fetch time through, and gives default components when an item
 * has none.
 */
package app.weather.mapping

import com.ralvolia.api.weather.model.AirPollution
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.weather.data.model.Rain
import com.ralvolia.core.weather.data.model.Temp
import com.ralvolia.core.weather.database.model.airpollution.AirPollutionComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WeatherModelMapperTest {
    @Test
    fun currentEntityTakesLowAndHighFromTheFirstDay() {
        val oneCall = OneCall(
            current = OneCall.Current(dt = 10, temp = 70.0, rain = Rain(precipVol1h = 0.2)),
            daily = listOf(OneCall.Daily(temp = Temp(min = 55.0, max = 78.0)), OneCall.Daily(temp = Temp(min = 1.0, max = 2.0))),
        )
        val entity = oneCall.toCurrentWeatherEntity("loc")!!
        // The second daily entry (1.0 / 2.0) must be ignored; 55.0 and 78.0 come from the first.
        assertEquals(listOf(55.0, 78.0, 0.2), listOf(entity.tempLow, entity.tempHigh, entity.rain?.precipVol1h))
        assertNull(OneCall(current = OneCall.Current(temp = 1.0)).toCurrentWeatherEntity("loc")!!.tempHigh)
        // Daily data without a current block gives no entity at all.
        assertNull(OneCall(daily = oneCall.daily).toCurrentWeatherEntity("loc"))
    }

    @Test
    fun airPollutionKeepsListOrderAndGivesEmptyComponentsWhenMissing() {
        // The second item has no main, so its aqi is expected to be null.
        val items = listOf(AirPollution.Item(dt = 1, main = AirPollution.Main(aqi = 3)), AirPollution.Item(dt = 2))
        val entities = AirPollution(items).toAirPollutionEntities("loc", 99)
        assertEquals(listOf(0, 1), entities.map { it.pos })
        assertEquals(listOf(3, null), entities.map { it.aqi })
        // The first item has main but no components, and it still gets an all-default
        // AirPollutionComponents rather than null.
        assertEquals(AirPollutionComponents(), entities[0].components)
        // The 99 passed as an Int reaches lastFetch as a Long.
        assertEquals(99L, entities[1].lastFetch)
    }
}
