package com.ralvolia.feature.remote.presentation.components

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.analytics2.AnalyticsTracker
import cafe.adriel.voyager.navigator.b_2
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.iap.ui.onShowPremiumBottomSheetDialog
import com.ralvolia.feature.remote.presentation.navigation.NavDestination2
import com.ralvolia.kmp.games.sudoku.ui.screens.board.GameViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import dialogs.AppsLaunchState
import easy.launcher.R
import easy.launcher.SpotlightTour
import easy.launcher.allapps.view.AllAppsContainerView
import easy.launcher.qrscanner.ScannerCreateActivity
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.widget.LauncherSearchBar
import easy.launcher.workspace.PositiveOne
import easy.launcher.workspace.model.QuickSetting
import easy.launcher.workspace.widget.hotseat.HotSeatButtonView
import easy.launcher.workspace.widget.mru.MruAppsWidgetView
import id.ActivityLauncher
import app.di.LambdaDispatcher
import app.news.listener.ArticleActionListener
import news.entity.NewsArticleEntity
import premium.R as PremiumR
import spotlight.SpotlightView
import timber.log.Timber
import app.util3.ToastUtils
import util.fromHtml

/**
 * Shared callback whose behaviour is selected by [`$id`]; the three payload slots
 * carry whatever each action needs.
 */
class MultiActionCallback(
	val `value`: Any?,
	val `$id`: Int,
	val `target`: Any?,
	val `extra`: Any?,
) : Function0<Any?> {

	/**
	 * Maps to branch 10: url goes to value, listener to target, onDone to extra.
	 */
	constructor(listener: ArticleActionListener?, url: String, onDone: Function0<Unit>) :
		this(url, 10, listener, onDone)

	/**
	 * Each branch casts the slots to the types its id expects, so a wrong payload fails with
	 * ClassCastException only when invoked. Every branch returns Unit except 12.
	 */
	public override fun invoke(): Any? {
		when (`$id`) {
			0 -> {
				// Navigates only when the current route is known and does not already contain the
				// destination route. The check is a substring match, so a destination whose route
				// appears inside the current one counts as current.
				if ((value as String?) != null &&
				    !(value as String).contains((target as NavDestination2).route)) (extra as
				    NavController).navigate((target as NavDestination2).route,
				        navOptions(LambdaDispatcher((extra as NavController), 19)))
			}

			1 -> {
				(value as AppsLaunchState).update(0)
				val bottomSheetNavigator: b_2? = (target as b_2?)
				// The state update always runs. The extra callback, then d(), run only when a
				// navigator is present.
				if (bottomSheetNavigator != null) {
					(extra as Function0<Unit>).invoke()
					bottomSheetNavigator.d()
				}
			}

			2 -> {
				val bottomSheetNavigator: b_2? = (value as b_2?)
				// Without a navigator, nothing is tracked or saved.
				if (bottomSheetNavigator != null) {
					AnalyticsTracker.instance.trackBack((target as SudokuGameScreen).screenName)
					(extra as GameViewModel).saveGame()
					bottomSheetNavigator.d()
				}
			}

			3 -> (value as SpotlightView).showBelow((target as View), fromHtml((extra as
			    SpotlightTour).launcher.getString(R.string.spotlight_all_apps_search)),
			    Gravity.END)

			4 -> (value as SpotlightView).showBelow((target as
			    AllAppsContainerView).getAllAppsClose(), fromHtml((extra as
			    SpotlightTour).launcher.getString(R.string.spotlight_all_apps_close)),
			    Gravity.START)

			5 -> (target as SpotlightView).showBelow((extra as LauncherSearchBar),
			        fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_workspace_searchbar)),
			        Gravity.CENTER_HORIZONTAL)

			6 -> (target as SpotlightView).showBelow((extra as ConstraintLayout),
			        fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_workspace_clock)),
			        Gravity.CENTER_HORIZONTAL)

			7 -> (target as SpotlightView).showAbove((extra as MruAppsWidgetView),
			    fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_workspace_mru_apps)))

			8 -> (target as SpotlightView).showAbove((extra as HotSeatButtonView),
			    fromHtml((value as SpotlightTour).launcher.getString(R.string.spotlight_hotseat_all_apps)))

			9 -> {
				// The share call is skipped when no listener is set, but the target callback
				// always runs.
				if ((value as ArticleActionListener?) != null) (value as
				    ArticleActionListener?)!!.onShareUrl(((extra as MutableState<*>).value as
				        NewsArticleEntity).pageUrl)
				(target as Function0<Unit>).invoke()
			}

			10 -> {
				// The launch is skipped without a listener, but the completion callback always
				// runs.
				if ((target as ArticleActionListener?) != null) (target as
				    ArticleActionListener?)!!.onLaunchUrl((value as String))
				(extra as Function0<Unit>).invoke()
			}

			// Locked options show the premium sheet anchored to target instead of starting the
			// creator.
			11 -> if ((extra as BarcodeTypeOption).isUnlocked) ActivityLauncher.startActivity(
			        ScannerCreateActivity::class, (value as ScannerCreateFragment).requireActivity(),
			    LambdaDispatcher((extra as BarcodeTypeOption), 26)) else
			    onShowPremiumBottomSheetDialog((value as ScannerCreateFragment),
			        (target as View), "create_social", PremiumR.drawable.hero_premium_social,
			        (value as ScannerCreateFragment).getString(PremiumR.string.premium_headline_social))

			// Returns the Result itself rather than Unit. A failed start is logged, reported and
			// toasted here instead of thrown.
			12 -> {
				val result: Result<*> =
				    ToastUtils.tryStartActivity(((value as PositiveOne).context), (target as Intent))
				if ((result.exceptionOrNull() != null)) {
					Timber.e(result.exceptionOrNull(), ("Failed to start activity for quick setting: " +
					        (extra as QuickSetting).name))
					Analytics.logException(RuntimeException(("quick setting error, " +
					        (extra as QuickSetting).name), result.exceptionOrNull()))
					ToastUtils.showToast(((value as PositiveOne).context), R.string.toast_activity_not_found)
				}
				return result
			}

			else -> {
				(value as Function1<Any?, Unit>).invoke(target)
				(extra as MutableState<Boolean>).value = false
			}
		}
		return Unit
	}
}
