package easy.launcher.weather

/**
 * Saved and suggested rows are kept apart. Both lists are mutable so entries can be changed in
 * place.
 */
data class LocationSuggestions(
    val savedLocations: MutableList<BaseLocationItem>,
    val suggestedLocations: MutableList<BaseLocationItem>
)
