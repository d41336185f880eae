package easy.launcher.weather

import androidx.lifecycle.MediatorLiveData
import com.ralvolia.api.location.model.LocationResult
import easy.launcher.data.weather.LocationEntity

// Index 0 replaces the first list of the pair, any other index the second one.
class ListPairUpdater(
    val        target:   MediatorLiveData<LocationSuggestions>,
    val         index:    Int
) : (List<*>) -> Unit {

    /**
     * The list not being replaced is carried over from the current value, or is empty if nothing
     * was set yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(newList: List<*>) {
        when (index) {
            0 -> target.value = LocationSuggestions(newList as List<LocationEntity>, target.value?.locations ?: listOf())
            else -> target.value = LocationSuggestions(target.value?.savedLocations ?: listOf(), newList as List<LocationResult>)
        }
    }
}
