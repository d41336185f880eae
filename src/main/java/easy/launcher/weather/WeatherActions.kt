package easy.launcher.weather

/**
 * What a location row of the weather screen's search does when clicked: select its place, or
 * delete a saved one.
 */
interface WeatherActions {
    fun selectLayoutItem(layoutBinding: BaseLocationItem)

    fun deleteLayoutItem(layoutBinding: BaseLocationItem)
}
