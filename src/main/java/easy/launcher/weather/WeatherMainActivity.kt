/*
 * Runs the weather screen, a searchable list fed by WeatherMainViewModel, with lazily built
 * section adapters, spacing decorations and two native ad loaders. onCreate binds the layout and
 * wires swipe-to-refresh, the search view and the observers, and it must assign the binding field
 * before any search or back callback can read it. Picking a location from search clears the lists,
 * shows the refresh spinner and sets the view model's selected id, and each non-null selected
 * location then requests weather and a forecast. Location permission is asked in onPostCreate,
 * background access only after foreground is held, and each grant triggers a refresh.
 */
package easy.launcher.weather

import app.adapter.ItemAdapter
import app.ads.nativeplacer.NativeAdPlacerLazy
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import app.res2.BaseLocaleActivity
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.ads.activity.SearchTextWatcher
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.theme.ThemeAttrs
import app.binding.SearchContentBinding
import easy.launcher.R
import easy.launcher.data.weather.LocationEntity
import android.content.Intent
import app.util.AppUtils
import navigation.ActivityLauncher
import observers.ObserverAdapter
import util.dp
import kotlin.Lazy
import app.adapter.listeners.PreDrawCallback
import app.ui.adapter.WeatherNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.hasPermissionCompat
import review.AppReviewPrompter
import app.support.CommonUtils2

@Suppress("LongMethod")
class WeatherMainActivity : BaseLocaleActivity(), WeatherNavigator, WeatherActions {

    /**
     * Assigned near the end of onCreate's setup, and read by the back callback, which is created
     * disabled so it cannot run before the assignment.
     */
    lateinit var binding: SearchContentBinding
    val viewModel: WeatherMainViewModel by viewModel()
    /**
     * Not saved across recreation, so the review prompt is asked on the first onResume of each
     * activity instance.
     */
    private var resumeDone = false

    /**
     * Held as a Lazy rather than delegated, so the view model is created only when its value is
     * first read.
     */
    val permissionHelperLazy: Lazy<WeatherMainNewsViewModel> = viewModel()

    /**
     * Registered as a field so it exists before the activity starts. Either fine or coarse being
     * granted is enough to refresh, and a full denial does nothing.
     */
    private val permAdapter = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (result[permissions[0]] == true || result[permissions[1]] == true) {
            viewModel.refresh()
        }
    }

    val locationAdapter = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true) {
            viewModel.refresh()
        }
    }

    /**
     * Emptied together with newsAdapter when another location is picked, so old rows are not shown
     * while the new location loads.
     */
    val favoritesAdapter = ItemAdapter(null)

    /**
     * The four lazies share one factory and differ only by the number. The code casts the values
     * for 0 and 1 to NativeAdPlacerLazy and the value for 2 to ConcatAdapter, so changing what the
     * factory returns for one of these numbers breaks a cast at runtime.
     */
    val adLoaderLazy = lazy(WeatherSectionFactory(this, 0))
    val newsAdapter = ItemAdapter(this)
    val secondAdLoaderLazy = lazy(WeatherSectionFactory(this, 1))
    val listAdapterLazy = lazy(WeatherSectionFactory(this, 2))
    val decorationLazy = lazy(WeatherSectionFactory(this, 3))
    val itemAdapter = ItemAdapter(this)

    /**
     * With no stored value the menu falls back to IMPERIAL. A stored name such as "METRIC" is
     * parsed with valueOf, which throws on a name that is not a Units constant. STANDARD checks no
     * item.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val units = CommonUtils2.getLauncherSettings(this).get("weather_units", null as String?)
            ?.let { Units.valueOf(it) }
            ?: Units.IMPERIAL
        when (units) {
            Units.METRIC -> menu?.findItem(R.id.item_units_metric)?.setChecked(true)
            Units.IMPERIAL -> menu?.findItem(R.id.item_units_imperial)?.setChecked(true)
            Units.STANDARD -> {}
        }
        return true
    }

    /**
     * Both unit items store the enum name that onPrepareOptionsMenu parses back, push the units to
     * the view model and return true to consume the click. Any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_units_metric -> {
                val units = Units.METRIC
                CommonUtils2.getLauncherSettings(this).put("weather_units", units.name)
                viewModel.setUnits(units)
                item.setChecked(true)
                true
            }

            R.id.item_units_imperial -> {
                val units = Units.IMPERIAL
                CommonUtils2.getLauncherSettings(this).put("weather_units", units.name)
                viewModel.setUnits(units)
                item.setChecked(true)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val hasLocationPermission = hasPermissionCompat(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (hasLocationPermission.not()) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // The request is launched each time the activity is created without the permission,
            // not only the first time.
            permAdapter.launch(permissions)
            val settings = CommonUtils2.getLauncherSettings(this)
            // Any stored value under this key counts as prompted, so the flag is written as true
            // only once.
            settings.preferences.all["location_permission_prompted"].let { currentSetting ->
                if (currentSetting != null) {
                    // We've prompted at least once. We await the user's decision.
                    return@let
                }

                settings.put("location_permission_prompted", true)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val hasForegroundLocation =
                hasPermissionCompat(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

            // True here means background access is not yet held.
            if (hasForegroundLocation.not()) {
                val rootView = window.decorView

                // Asks for background location once the window is about to be drawn.
                rootView.viewTreeObserver.addOnPreDrawListener(
                    PreDrawCallback(1, rootView) {
                        val helper = WeatherPermissionHelper(this)
                        // When a rationale is due, the request is made from the dialog's callback.
                        // Otherwise the request is made straight away.
                        if (helper.shouldRationalizeRequestBackgroundLocation()) {
                            helper.presentBgLocationDialog {
                                locationAdapter.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                            }
                        } else {
                            locationAdapter.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                        }
                        true
                    }
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_weather_main, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created disabled so the system's default back handling applies until something enables
        // this callback.
        val onBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                binding.searchView.handleBackInvoked();
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // This local shadows the field until it is assigned below, so the observers capture this
        // instance directly.
        val binding = DataBindingUtil.setContentView<SearchContentBinding>(this, R.layout.activity_weather_main)
        binding.lifecycleOwner = this@WeatherMainActivity
        // Creates the view model before the adapters are bound.
        viewModel
        binding.setListAdapter(listAdapterLazy.value as ConcatAdapter)
        binding.setSuggestionsAdapter(itemAdapter)
        setSupportActionBar(binding.searchBar)

        val swipeColorScheme = intArrayOf(
            ThemeAttrs.getColorPrimary(this),
            ThemeAttrs.getColorPrimaryVariant(this)
        )
        binding.refreshLayout.apply {
            setColorSchemeColors(*swipeColorScheme)
            setOnRefreshListener { viewModel.refresh() }
        }

        // The three decorations share the same 8 dp spacing and differ only by the last number.
        val spacing = 8
        binding.resultsList.apply {
            addItemDecoration(MaxAdSpanFilter(this@WeatherMainActivity, spacing.dp, 0))
            addItemDecoration(MaxAdSpanFilter(this@WeatherMainActivity, spacing.dp, 1))
            addItemDecoration(MaxAdSpanFilter(this@WeatherMainActivity, spacing.dp, 2))
        }

        val searchTransitionListener =
            SearchTransitionListener(this, onBackPressedCallback, binding)
        binding.searchView.apply {
            addTransitionListener(searchTransitionListener)
            editText.addTextChangedListener(SearchTextWatcher(this@WeatherMainActivity, 1))
            setupWithSearchBar(binding.searchBar)
        }

        this.binding = binding

        (adLoaderLazy.value as NativeAdPlacerLazy).loadAds()
        (secondAdLoaderLazy.value as NativeAdPlacerLazy).loadAds()
        viewModel.weatherState.observe(this, ObserverAdapter(WeatherStateObserver(this, 0), 0))
        // A null selection is ignored. Any other value shows the spinner and asks for both current
        // weather and forecast for that location.
        viewModel.selectedLocation.observe(this) { item ->
            if (item == null) {
                return@observe
            }

            binding.refreshLayout.isRefreshing = true

            viewModel.updateLocationWeather(item)
            viewModel.updateLocationForecast(item)
        }
    }

    override fun onResume() {
        super.onResume()

        if (!resumeDone) {
            AppReviewPrompter(this).requestReview()
            resumeDone = true
        }
    }

    override fun onDestroy() {
        // Reading value forces the lazy to create the placer if it does not exist yet. destroy
        // runs only if the placer reports itself initialized. super.onDestroy is called last.
        if ((adLoaderLazy.value as NativeAdPlacerLazy).isInitialized()) {
            (adLoaderLazy.value as NativeAdPlacerLazy).destroy()
        }
        if ((secondAdLoaderLazy.value as NativeAdPlacerLazy).isInitialized()) {
            (secondAdLoaderLazy.value as NativeAdPlacerLazy).destroy()
        }
        super.onDestroy()
    }

    override fun openSponsoredPost(item: SponsoredPost) {
        // Named, not linked: the post screen (search part) opens it by its class name; it reads "post".
        val intent = Intent().setClassName(this, "com.ralvolia.feature.search2.ui.post.SponsoredPostActivity")
            .putExtra("post", item)
        // Passes this activity's start-from value on to the post screen before the intent is
        // prepared and started.
        AppUtils.putStartFrom(intent, ActivityLauncher.getStartFrom(this))
        AppUtils.prepareIntent(intent)
        startActivity(intent)
    }

    /**
     * A selection that is already current (-1 for the user's own location, the entity id for a
     * saved one) only hides the search view. A new one shows the spinner, clears both lists and
     * writes the new id. For example, picking saved id 7 while 3 is shown writes 7. A search
     * result is instead inserted and selected by the view model.
     */
    override fun selectLayoutItem(layoutBinding: BaseLocationItem) {
        val favoritesAdapter = favoritesAdapter
        val newsAdapter = newsAdapter

        when (layoutBinding) {
            is UserLocationItem -> {
                if (viewModel.selectedLocationIdSource.value == -1L) {
                    binding.searchView.hide()
                    return
                }

                binding.refreshLayout.isRefreshing = true
                favoritesAdapter.submitList(emptyList())
                newsAdapter.submitList(emptyList())

                val selectedLocationId = viewModel.selectedLocationId
                // Written only when different, so observers of this id are not notified with the
                // same value again.
                if (selectedLocationId.value != -1L) {
                    selectedLocationId.value = -1L
                }
            }

            is SavedLocationItem -> {
                if (viewModel.selectedLocationIdSource.value == layoutBinding.entity.id) {
                    binding.searchView.hide()
                    return
                }

                binding.refreshLayout.isRefreshing = true
                favoritesAdapter.submitList(emptyList())
                newsAdapter.submitList(emptyList())
                val locationId = layoutBinding.entity.id
                val selectedLocationId = viewModel.selectedLocationId
                if (selectedLocationId.value != locationId) {
                    selectedLocationId.value = locationId
                }
            }

            is LocationResultItem -> {
                viewModel.insertAndSelect(
                    entity = LocationEntity(layoutBinding.location)
                )
            }
        }

        // Both branches that return early hide the search view themselves, so every path through
        // this method closes search.
        binding.searchView.hide()
    }

    /**
     * Only saved locations can be deleted. The user's own location and search results are ignored.
     */
    override fun deleteLayoutItem(layoutBinding: BaseLocationItem) {
        when (layoutBinding) {
            is SavedLocationItem -> {
                viewModel.delete(layoutBinding.entity)
            }

            else -> {
                // do nothing
            }
        }
    }

    companion object {
        /**
         * Read, and not used, at the start of each of this activity's listeners: the read only
         * makes sure this class is initialised first.
         */
        val initialState = 0
    }
}
