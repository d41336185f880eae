/*
 * Produces one of many values used by screens across the app, chosen by an integer kind fixed at
 * construction. The value can be the host activity of a fragment, a dependency from the target's
 * Koin scope, a view model resolved against an activity's store, or a small side effect. Callers
 * can pass it anywhere a no-argument function returning a value is expected. It keeps no state
 * besides the target and kind, so each call does the work again. The file-level opt-in lets the
 * code use Koin APIs marked KoinInternalApi without compiler errors.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.factory

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.scanner.ScannerDependency
import app.viewmodel.ViewModelResolver
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import com.ralvolia.feature.search2.ui.post.SponsoredPostViewModel
import com.ralvolia.feature.search2.ui.posts.PostsViewModel
import com.ralvolia.feature.search2.ui.posts.SponsoredPostsActivity
import com.ralvolia.feature.search2_alt.ui.main.ManageTopicsActivity
import com.ralvolia.feature.search2_alt.ui.main.ManageTopicsViewModel
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import com.ralvolia.feature.wallpapers.ui.TabbedWallpapersActivity
import com.ralvolia.feature.wallpapers.ui.WallpapersViewModel
import com.ralvolia.kmp.core.utils.result.ResultMarker
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import easy.launcher.allapps.hiddenapps.HiddenAppsActivity
import easy.launcher.allapps.hiddenapps.HiddenAppsViewModel
import easy.launcher.allapps.view.LauncherAppsListFragment
import easy.launcher.cpa.ui.EetCpaOffersListActivity
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryFragment
import easy.launcher.iap.DonationViewModel
import easy.launcher.promo.SadPromoActivity
import easy.launcher.qrscanner.ScannerCreateActivity
import easy.launcher.qrscanner.ScannerResultActivity
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import easy.launcher.role.HomeRoleActivity
import easy.launcher.role.HomeRoleManager
import easy.launcher.data.mru.MruViewModel
import easy.launcher.settings.MruDebugActivity
import easy.launcher.settings.SettingsActivity
import easy.launcher.weather.WeatherHourlyActivity
import easy.launcher.weather.WeatherMapActivity
import easy.launcher.weather.WeatherMapViewModel
import easy.launcher.weather.WeatherViewModel
import easy.launcher.welcome.HomeRolePage
import easy.launcher.welcome.WelcomeWizardActivity
import easy.launcher.workspace.widget.mru.MruAppsWidgetView
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.android.getKoinScope

/**
 * Shared provider lambda; [kind] selects what is produced from [target].
 */
class ContextInvoker(
	val target: Any,
	private val kind: Int,
) : () -> Any? {

	/**
	 * Casts target to the type that the kind expects and then does that kind's work. If a kind is
	 * paired with the wrong target type, the ClassCastException happens only here, not at
	 * construction. Kinds without their own branch, including negative kinds and any above 28,
	 * fall through to the status bar case at the end.
	 */
	override fun invoke(): Any? {
		return when (kind) {
			// Kinds 0, 1, 12, 13 and 28 return the fragment's activity. requireActivity throws
			// IllegalStateException if the fragment is not attached at the moment of the call.
			0 -> (target as TopRatedFragment).requireActivity()
			1 -> (target as MruAppsWidgetView.MruAppsFragment).requireActivity()
			// Kinds 2, 16, 18, 20 and 24 to 27 look the class up in the target's Koin scope, with
			// no qualifier and no parameters.
			2 -> (target as MiniGamesActivity).getKoinScope().get(AdComposables::class, null, null)
			3 -> {
				val activity = target as SponsoredPostActivity
				// Every view model kind passes the activity's own store, its default creation
				// extras and its Koin scope, with no key, so the result is tied to that activity's
				// store. Kinds 14 and 15 ask for the same BarcodeViewModel class from two
				// different activities, and those activities have separate stores.
				ViewModelResolver.resolveViewModelWithoutKey(
					SponsoredPostViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			4 -> {
				val activity = target as SponsoredPostsActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					PostsViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			5 -> {
				val activity = target as ManageTopicsActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					ManageTopicsViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			6 -> {
				val activity = target as SearchActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					SearchAltViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			7 -> {
				val activity = target as TabbedWallpapersActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					WallpapersViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			// Sets the flag and then returns Unit explicitly as the branch result. A second call
			// leaves the flag true.
			8 -> {
				(target as MutableState<Boolean>).value = true
				Unit
			}
			// Returns one null ResultMarker slot per flow. For example, three flows give an array
			// of three nulls, and an empty flow array gives an empty array.
			9 -> arrayOfNulls<ResultMarker>((target as Array<Flow<*>>).size)
			10 -> {
				val activity = target as HiddenAppsActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					HiddenAppsViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			11 -> {
				val activity = target as EetCpaOffersListActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					ExploreViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			12 -> (target as ExploreFragment).requireActivity()
			13 -> (target as TopLevelCategoryFragment).requireActivity()
			14 -> {
				val activity = target as ScannerCreateActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					BarcodeViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			15 -> {
				val activity = target as ScannerResultActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					BarcodeViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			16 -> (target as ScannerCreateFragment).getKoinScope().get(ScannerDependency::class, null, null)
			// Returns the fragment itself, unchanged.
			17 -> target as ScannerScanFragment
			18 -> (target as HomeRoleActivity).getKoinScope().get(HomeRoleManager::class, null, null)
			19 -> {
				val activity = target as MruDebugActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					MruViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			20 -> (target as SettingsActivity.LauncherSettingsFragment).getKoinScope().get(HomeRoleManager::class, null, null)
			21 -> {
				val activity = target as SettingsActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					DonationViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			22 -> {
				val activity = target as WeatherHourlyActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					WeatherViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			23 -> {
				val activity = target as WeatherMapActivity
				ViewModelResolver.resolveViewModelWithoutKey(
					WeatherMapViewModel::class, activity.viewModelStore, activity.defaultViewModelCreationExtras, activity.getKoinScope()
				)
			}

			24 -> (target as HomeRolePage).getKoinScope().get(HomeRoleManager::class, null, null)
			25 -> (target as WelcomeWizardActivity).getKoinScope().get(HomeRoleManager::class, null, null)
			// The fully qualified name selects the HomeRolePage in the page package. It is a
			// different class from the imported HomeRolePage cast in kind 24.
			26 -> (target as easy.launcher.welcome.page.HomeRolePage).getKoinScope().get(HomeRoleManager::class, null, null)
			27 -> (target as SadPromoActivity).getKoinScope().get(HomeRoleManager::class, null, null)
			28 -> (target as LauncherAppsListFragment).requireActivity()
			else -> {
				// The fallback branch sets the status bar to fully transparent and returns Unit.
				val invoker = target as com.google.accompanist.systemuicontroller.SystemUiController
				val color = Color.Transparent
				// Light status bar icons over the given color.
				invoker.setStatusBarColor(color, darkIcons = false)
				Unit
			}
		}
	}

}
