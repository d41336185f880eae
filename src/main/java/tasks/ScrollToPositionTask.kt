package tasks

import easy.launcher.weather.WeatherMapActivity

/**
 * A posted task that selects [position] in a list view; [kind] names whose list it is. The weather
 * map's saved-location spinner (kind 4) is the one that MapDataUpdater posts, 40 ms after it has
 * replaced the spinner's items.
 */
class ScrollToPositionTask(private val target: Any, private val position: Int, private val kind: Int) : Runnable {
    override fun run() {
        (target as WeatherMapActivity).binding?.sourceSpinner?.setSelection(position)
    }
}
