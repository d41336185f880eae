package easy.launcher.data.weather

import androidx.annotation.DrawableRes

/**
 * The -1 page's current conditions card: the condition icon (0 when there is none), the rounded
 * temperature and its unit, the place and the conditions line, as RefreshWeatherAll builds them.
 */
data class WeatherConditionsUiModel(
    @DrawableRes val iconResId: Int,
    val temperature: String,
    val temperatureUnit: String,
    val location: String,
    val conditions: String,
) {
    companion object {
        /** What the card shows while no weather has loaded yet: no icon and "-" for each value. */
        val EMPTY = WeatherConditionsUiModel(0, "-", "", "-", "-")
    }
}
