package testsupport

import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import java.lang.reflect.Modifier

/**
 * Forgets the process's LocationApis and WeatherApis, which keep their first instance: a test that
 * starts a screen on the program's Koin makes them on the program's address, and later tests in
 * the sandbox make their own on their servers.
 */
fun forgetApiInstances() = listOf(LocationApis::class.java, WeatherApis::class.java).forEach { api ->
    val companion = api.getField("Companion").get(null)
    val field = companion.javaClass.getDeclaredField("api").apply { isAccessible = true }
    field.set(if (Modifier.isStatic(field.modifiers)) null else companion, null)
}
