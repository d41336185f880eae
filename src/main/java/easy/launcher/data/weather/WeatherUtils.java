/*
 * Final class with no members, holding no state or behavior.
 */
package easy.launcher.data.weather;

public final class WeatherUtils {
}
