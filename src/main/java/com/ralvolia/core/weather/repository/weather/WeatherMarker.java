/*
 * Empty interface that declares no methods or constants.
 */
package com.ralvolia.core.weather.repository.weather;

public interface WeatherMarker {
}
