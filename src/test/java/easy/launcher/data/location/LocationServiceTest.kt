/*
 * Checks how LocationService finds the current place without a granted location permission. It
 * takes coordinates from the IP lookup, rounds them, and reverse-geocodes them. A fake
 * LocationApis answers both calls and records each geocode query, so the tests can see which
 * coordinates were passed on, or that none were.
 */
package easy.launcher.data.location

import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.location.model.IpLocation
import com.ralvolia.api.location.model.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Answers the IP lookup with [ip] (or fails when null) and the geocode with [geocode]. */
    private class FakeApis(val ip: IpLocation?, val geocode: List<LocationResult>) : LocationApis {
        // Each geocode call appends its (latitude, longitude) here in call order, so an empty list
        // proves no geocode happened.
        val geocodeQueries = mutableListOf<Pair<Double, Double>>()
        override suspend fun getAutocomplete(prefix: String?, limit: Int): Response<List<LocationResult>> =
            Response.success(emptyList())

        override suspend fun getGeocode(latitude: Double, longitude: Double): Response<List<LocationResult>> {
            geocodeQueries += latitude to longitude
            return Response.success(geocode)
        }

        // With no IP location the IOException is thrown while the response is built, so the
        // suspend call itself fails rather than returning an error response.
        override suspend fun getIpLocation(): Response<IpLocation> =
            Response.success(ip ?: throw java.io.IOException("offline"))
    }

    private val ip = IpLocation(1, "Mountain View", "US", "United States", "94043", "America/Los_Angeles",
        37.421999, -122.084057)

    @Test
    fun withoutLocationPermissionTheIpLocationIsGeocodedAtThreeDecimals() = runBlocking {
        val apis = FakeApis(ip, listOf(LocationResult(name = "Mountain View", latitude = null, longitude = -122.08)))

        val result = LocationService(app, apis).getCurrentLocation()!!

        // 37.421999 rounds to 37.422 and -122.084057 rounds to -122.084, so exactly one query at
        // three decimals is expected.
        assertEquals(listOf(37.422 to -122.084), apis.geocodeQueries)
        assertEquals("Mountain View", result.name)
        // A missing coordinate is filled with the rounded query value; a given one is kept.
        assertEquals(37.422, result.latitude!!, 0.0)
        assertEquals(-122.08, result.longitude!!, 0.0)
    }

    @Test
    fun aFailedIpLookupGivesNoLocationAndNoGeocode() = runBlocking {
        val apis = FakeApis(null, emptyList())

        assertNull(LocationService(app, apis).getCurrentLocation())
        assertEquals(emptyList<Pair<Double, Double>>(), apis.geocodeQueries)
    }
}
