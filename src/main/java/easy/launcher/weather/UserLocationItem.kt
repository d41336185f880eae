package easy.launcher.weather

import easy.launcher.DrawableIds

/**
 * The first row of the location search: the device's own place (the id -1 of the view model's
 * selection).
 */
class UserLocationItem : BaseLocationItem() {
    override fun getIconRes(): Int = DrawableIds.ic_baseline_my_location_24
    override fun getTitle(): String = "Current location"
    override fun getSubtitle(): String = ""
}
