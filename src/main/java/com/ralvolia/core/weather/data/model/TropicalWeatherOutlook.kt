package com.ralvolia.core.weather.data.model

/**
 * Represents the three known basins for tropical weather.
 *
 * @property [title] The formal name of the region.
 * @property [pageUrl] The url of the html source page where the formatted text for this region is located.
 * @property [imageUrl2Day] The url of the corresponding img for the 2 day map.
 * @property [imageUrl7Day] The url of the corresponding img for the 7 day map.
 */
sealed class TropicalWeatherOutlook(
    val title: String,
    val pageUrl: String,
    val imageUrl2Day: String,
    val imageUrl7Day: String
) {
    /**
     * Each basin is a class, not an object, so two separate Atlantic() instances are not equal
     * under ==; match basins with is or a when over the sealed type.
     */
    class Atlantic : TropicalWeatherOutlook(
        title = "Atlantic Ocean",
        pageUrl = "https://www.nhc.noaa.gov/gtwo.php?basin=atlc&fdays=2&text",
        imageUrl2Day = "https://www.nhc.noaa.gov/xgtwo/two_atl_2d0.png",
        imageUrl7Day = "https://www.nhc.noaa.gov/xgtwo/two_atl_7d0.png",
    )

    /**
     * All three basins use the same pageUrl pattern, differing only in the basin query value,
     * alongside separate two-day and seven-day map images.
     */
    class EasternPacific : TropicalWeatherOutlook(
        title = "Eastern Pacific Ocean",
        pageUrl = "https://www.nhc.noaa.gov/gtwo.php?basin=epac&fdays=2&text",
        imageUrl2Day = "https://www.nhc.noaa.gov/xgtwo/two_pac_2d0.png",
        imageUrl7Day = "https://www.nhc.noaa.gov/xgtwo/two_pac_7d0.png",
    )

    class CentralPacific : TropicalWeatherOutlook(
        title = "Central Pacific Ocean",
        pageUrl = "https://www.nhc.noaa.gov/gtwo.php?basin=cpac&fdays=2&text",
        imageUrl2Day = "https://www.nhc.noaa.gov/xgtwo/two_cpac_2d0.png",
        imageUrl7Day = "https://www.nhc.noaa.gov/xgtwo/two_cpac_7d0.png",
    )


}
