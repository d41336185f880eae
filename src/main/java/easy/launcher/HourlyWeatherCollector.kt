package easy.launcher

/** The colours that IconProvider tints themed app icons with: background and glyph. */
object HourlyWeatherCollector {
    val primaryBackground: Int = R.color.themed_icon_background
    val primaryForeground: Int = R.color.themed_icon_foreground
}
