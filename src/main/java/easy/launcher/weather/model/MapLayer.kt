/*
 * Enumerates the weather map overlays, pairing each with an icon resource, a full and a short
 * title, a starting opacity and, for most, a legend view class. Tile and legend addresses are
 * built from the entry's own name, so renaming an entry changes what the server is asked for. Only
 * the past radar layer has a time window and a linked forecast layer.
 */
package easy.launcher.weather.model

import easy.launcher.DrawableIds
import easy.launcher.weather.legend.AbsMapLegendView
import easy.launcher.weather.legend.DewPointLegendView
import easy.launcher.weather.legend.DroughtLegendView
import easy.launcher.weather.legend.FirePointsLegendView
import easy.launcher.weather.legend.HeatIndexLegendView
import easy.launcher.weather.legend.HumidityLegendView
import easy.launcher.weather.legend.LightningDensityLegendView
import easy.launcher.weather.legend.LightningLegendView
import easy.launcher.weather.legend.PrecipitationLegendView
import easy.launcher.weather.legend.PressureLegendView
import easy.launcher.weather.legend.RadarLegendView
import easy.launcher.weather.legend.SnowDepthLegendView
import easy.launcher.weather.legend.StormCellsLegendView
import easy.launcher.weather.legend.TemperaturesLegendView
import easy.launcher.weather.legend.VisibilityLegendView
import easy.launcher.weather.legend.WaterVaporLegendView
import easy.launcher.weather.legend.WindSpeedLegendView

/**
 * Unless an entry overrides them, the defaults apply: no history or future window, no linked
 * layer, 0.6 opacity and no legend class. With no legend class, callers get null and must manage
 * without a legend view. Short titles can repeat, as both radar layers use "Radar".
 */
enum class MapLayer(
    val iconRes: Int,
    val title: String,
    val shortTitle: String,
    val historyMinutes: Int = 0,
    val futureMinutes: Int = 0,
    val futureLayer: MapLayer? = null,
    val initialOpacity: Double = 0.6,
    val legendViewClass: Class<out AbsMapLegendView>? = null
) {
    DEW_POINTS(DrawableIds.ic_map_layer_dew_point, "Dew Points", "Dew Points", legendViewClass = DewPointLegendView::class.java),
    DROUGHT_MONITOR(DrawableIds.ic_map_layer_drought, "Drought Monitor", "Drought", legendViewClass = DroughtLegendView::class.java),
    /**
     * This 0.4 opacity, also used by heat index, water vapor and temperatures, lets more of the
     * base map show through than the 0.6 default; snow depth uses 0.5 and visibility 0.8.
     */
    FEEL_LIKE(DrawableIds.ic_map_layer_feels_like, "Feels Like", "Feels Like", initialOpacity = 0.4, legendViewClass = TemperaturesLegendView::class.java),
    FIRE_POINTS(DrawableIds.ic_map_layer_fire_points, "Fire Points", "Fire Points", legendViewClass = FirePointsLegendView::class.java),
    FIRES_OUTLOOK(DrawableIds.ic_map_layer_fires, "Fires Outlook", "Fires"),
    /**
     * Declared above PAST_RADAR so it already exists when that entry names it as its futureLayer;
     * keep this order if entries move.
     */
    FUTURE_RADAR(DrawableIds.ic_map_layer_radar, "Future Radar", "Radar", legendViewClass = RadarLegendView::class.java),
    GLOBAL_IR(DrawableIds.ic_map_layer_visi_satellite, "Global IR", "Satellite"),
    HEAT_INDEX(DrawableIds.ic_map_layer_heat_index, "Heat Index", "Heat Index", initialOpacity = 0.4, legendViewClass = HeatIndexLegendView::class.java),
    HUMIDITY(DrawableIds.ic_map_layer_humidity, "Humidity", "Humidity", legendViewClass = HumidityLegendView::class.java),
    HURRICANE(DrawableIds.ic_map_layer_stormcells, "Hurricanes", "Hurricane"),
    ICE_ACCUMULATION(DrawableIds.ic_map_layer_ice_accu, "Ice Accumulation", "Ice"),
    LIGHTNING_STRIKES(DrawableIds.ic_map_layer_lightning_strikes, "Lightning Strikes", "Lightning Strikes", legendViewClass = LightningLegendView::class.java),
    LIGHTNING_STRIKES_DENSITY(DrawableIds.ic_map_layer_lightning_density, "Lightning Strikes Density", "Lightning Density", legendViewClass = LightningDensityLegendView::class.java),
    NOAA_ALERTS(DrawableIds.ic_map_layer_noaa_alerts, "NOAA Alerts", "NOAA Alerts"),
    /**
     * 90 minutes of history plus 120 of forecast gives a 210-minute span, with the forecast part
     * served by FUTURE_RADAR, whose icon and legend class it shares.
     */
    PAST_RADAR(DrawableIds.ic_map_layer_radar, "Past Radar", "Radar", historyMinutes = 90, futureMinutes = 120, futureLayer = FUTURE_RADAR, legendViewClass = RadarLegendView::class.java),
    PRECIPITATION_ACCUMULATION(DrawableIds.ic_map_layer_precip_accu, "Precipitation Accumulation", "Precipitation", legendViewClass = PrecipitationLegendView::class.java),
    PRESSURE(DrawableIds.ic_map_layer_press, "Pressure", "Pressure", legendViewClass = PressureLegendView::class.java),
    PRESSURE_ISOBARS(DrawableIds.ic_map_layer_press_isobar, "Pressure Isobars", "Pressure Isobars"),
    RIVER_OBSERVATIONS(DrawableIds.ic_map_layer_river, "River Observations", "River Observations"),
    SATELLITE_WATER_VAPOR(DrawableIds.ic_map_layer_water_vapor, "Water Vapor", "Water Vapor", initialOpacity = 0.4, legendViewClass = WaterVaporLegendView::class.java),
    SEA_SURFACE_TEMPERATURES(DrawableIds.ic_map_layer_temp_surface, "Sea Surface Temperatures", "Sea Surface"),
    SNOW_ACCUMULATION(DrawableIds.ic_map_layer_snow_accu, "Snow Accumulation", "Snow"),
    SNOW_DEPTH(DrawableIds.ic_map_layer_snow_depth, "Snow Depth", "Snow Depth", initialOpacity = 0.5, legendViewClass = SnowDepthLegendView::class.java),
    STORM_CELLS(DrawableIds.ic_map_layer_stormcells, "Storm Cells", "Storm Cells", legendViewClass = StormCellsLegendView::class.java),
    TEMPERATURES(DrawableIds.ic_map_layer_temp, "Temperatures", "Temperatures", initialOpacity = 0.4, legendViewClass = TemperaturesLegendView::class.java),
    VISIBILITY(DrawableIds.ic_map_layer_visi, "Visibility", "Visibility", initialOpacity = 0.8, legendViewClass = VisibilityLegendView::class.java),
    WAVE_HEIGHTS(DrawableIds.ic_map_layer_wave_height, "Wave Heights", "Wave Heights"),
    WIND_CHILL(DrawableIds.ic_map_layer_wind_chill, "Wind Chill", "Wind Chill"),
    WIND_DIRECTION(DrawableIds.ic_map_layer_wind_direction, "Wind Direction", "Wind Direction"),
    WIND_GUSTS(DrawableIds.ic_map_layer_wind_gusts, "Wind Gusts", "Wind Gusts"),
    WIND_SPEED(DrawableIds.ic_map_layer_wind_speeds, "Wind Speeds", "Wind Speeds", legendViewClass = WindSpeedLegendView::class.java);

    /**
     * Rebuilt on every read from the entry's name, which the enum's default toString returns, so
     * PAST_RADAR asks for layerType=PAST_RADAR; orientation and background style are fixed.
     */
    val legendUrl: String
        get() = "https://api.weathermaps.example/weather/map/v1/legend?layerType=$this&orientation=horizontal&bgColorStyle=dark"

    /**
     * The timestamp goes in exactly as passed, unencoded and unchecked. The {x}_{y}_{z} part is
     * literal text, not a Kotlin template, so tile coordinates must still be filled in afterwards;
     * TEMPERATURES.getTileUrl(t) yields layerType=TEMPERATURES&ts=t&tsClampInMinutes=0 followed by
     * that pattern.
     */
    fun getTileUrl(timestamp: String, tsClampInMinutes: Int = 0): String =
        "https://api.weathermaps.example/weather/map/v1/tile?layerType=$this&ts=$timestamp&tsClampInMinutes=$tsClampInMinutes&path={x}_{y}_{z}"
}
