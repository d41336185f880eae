/*
 * Turns a stored location into a suggestion row titled by its city, with a state and
 * abbreviated-country subtitle and a tinted close icon at the trailing end.
 */
package easy.launcher.weather

import android.content.Context
import android.graphics.drawable.Drawable
import com.ralvolia.core.theme.ThemeAttrs
import androidx.appcompat.content.res.AppCompatResources
import easy.launcher.DrawableIds
import easy.launcher.data.weather.LocationEntity
import app.weather.WeatherLocations

class SavedLocationItem(val entity: LocationEntity) : BaseLocationItem() {
    private val title = entity.city

    private val subtitle: String
    private val iconRes: Int = DrawableIds.ic_baseline_location_on_24
    /**
     * Loads a new drawable on each call; if loading fails, null is returned, otherwise the
     * drawable is tinted with the theme's primary text color.
     */
    override fun getTrailingIcon(context: Context): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, DrawableIds.ic_baseline_close_24)
        drawable?.setTint(ThemeAttrs.getTextColorPrimary(context))
        return drawable
    }

    /**
     * State and country are checked only for emptiness; e.g. an empty state and a country give
     * just the abbreviation with no comma, and both empty give an empty subtitle.
     */
    init {
        val builder = StringBuilder()
        val state = entity.state
        if (state.isNotEmpty()) {
            builder.append(state)
        }
        val country = entity.country
        if (country.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            val abbreviation = WeatherLocations.abbreviateLocations(country)
            builder.append(abbreviation)
        }

        subtitle = builder.toString()
    }

    override fun getIconRes(): Int = iconRes
    override fun getSubtitle(): String = subtitle
    override fun getTitle(): String = title
}
