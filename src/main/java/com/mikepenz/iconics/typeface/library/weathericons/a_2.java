package com.mikepenz.iconics.typeface.library.weathericons;

/**
 * Holds one static resource id that is not final, so it can be reassigned.
 */
public abstract class a_2 {
    /**
     * Resource id of weather_icons_v2_0_10.
     */
    public static int weather_icons_v2_0_10 = 2131296262;
}
