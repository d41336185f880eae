package easy.launcher.data.weather

/**
 * The -1 page's current conditions as its weather card shows them: the condition icon (0 for
 * none), the rounded temperature and its unit, the place and a line of conditions.
 */
data class WeatherConditionsUiModel(
    val iconResId: Int,
    val temperature: String,
    val temperatureUnit: String,
    val location: String,
    val conditions: String,
) {
    companion object {
        /** What the card shows before any weather has loaded. */
        val EMPTY = WeatherConditionsUiModel(0, "-", "", "-", "-")
    }
}
