package easy.launcher.weather

import app.adapter.ItemListener

/**
 * What a location row of the weather screen's search does when clicked: select its place, or
 * delete a saved one.
 */
interface WeatherActions : ItemListener {
    fun selectLayoutItem(layoutBinding: BaseLocationItem)

    fun deleteLayoutItem(layoutBinding: BaseLocationItem)
}
