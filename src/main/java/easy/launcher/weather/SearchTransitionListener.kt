/*
 * Recolors the system bars and attaches or detaches location suggestions as the search view opens
 * and closes. While it opens, the bars take the search view's elevated surface color. Once it is
 * open, suggestions are observed and the back callback is enabled. Once it is hidden, observing
 * stops, the list is cleared and the back callback is disabled.
 */
package easy.launcher.weather

import androidx.activity.OnBackPressedCallback
import app.binding.SearchContentBinding
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.search.SearchView
import observers.ObserverAdapter

class SearchTransitionListener(
    val activity: WeatherMainActivity,
    val backCallback: OnBackPressedCallback,
    val binding: SearchContentBinding,
) : SearchView.TransitionListener {

    override fun onStateChanged(
        view: SearchView,
        previousState: SearchView.TransitionState,
        newState: SearchView.TransitionState,
    ) {
        val initialState = WeatherMainActivity.initialState

        // Ordinals follow Material's TransitionState order: HIDING, HIDDEN, SHOWING, SHOWN.
        when (newState.ordinal) {
            0 -> {
                // Color int 0 is fully transparent, which removes the tint set while the search
                // view was showing.
                activity.window.statusBarColor = 0
                activity.window.navigationBarColor = 0
            }
            1 -> {
                val locationSuggestions = activity.viewModel.locations
                // Detaching before clearing keeps a later suggestion result from refilling the
                // list while search is hidden.
                locationSuggestions.removeObservers(activity)
                activity.itemAdapter.submitList(emptyList())
                backCallback.isEnabled = false
            }
            2 -> {
                val provider = ElevationOverlayProvider(activity)
                // Blends the theme surface color with the overlay for the search view's elevation,
                // so the bars match the view.
                val elevatedColor = provider.compositeOverlay(
                    provider.themeSurfaceColor,
                    binding.searchView.elevation,
                )
                activity.window.statusBarColor = elevatedColor
                activity.window.navigationBarColor = elevatedColor
            }
            3 -> {
                val locationSuggestions = activity.viewModel.locations
                // Each opening attaches a new kind 1 observer; detaching on hide keeps only one
                // active.
                locationSuggestions.observe(activity, ObserverAdapter(WeatherStateObserver(activity, 1), 6))
                backCallback.isEnabled = true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
