package easy.launcher.weather

import androidx.lifecycle.MediatorLiveData
import easy.launcher.data.weather.LocationEntity

// Index 0 replaces the first list of the pair, any other index the second one.
class ListPairUpdater(
    val        target:   MediatorLiveData<LocationSuggestions>,
    val         index:    Int
) : (List<LocationEntity>) -> Unit {

    /**
     * The list not being replaced is carried over from the current value, or is empty if nothing
     * was set yet.
     */
    override fun invoke(newList: List<LocationEntity>) {
        when (index) {
            0 -> target.value = LocationSuggestions(newList, target.value?.savedLocations ?: listOf())
            else -> target.value = LocationSuggestions(target.value?.suggestedLocations ?: listOf(), newList)
        }
    }
}
