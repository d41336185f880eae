package easy.launcher.weather

import androidx.lifecycle.L_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import easy.launcher.data.weather.WeatherService

/**
 * Reloads are requested by pushing into refreshTrigger; weatherState is derived from it and never
 * set directly.
 */
class WeatherViewModel(val weatherService: WeatherService) : ViewModel() {
    val refreshTrigger = L_2<Unit>()

    // Rebuilt from the weather service each time the trigger emits.
    val weatherState = c0_2.c(refreshTrigger, WeatherStateFactory(this, 0))
}
