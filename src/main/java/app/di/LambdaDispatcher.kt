/*
 * Turns one Kotlin function type into many small callbacks. Each instance holds one captured value
 * and a kind number, and invoke picks a branch by kind. That branch casts captured and the single
 * argument to its own types, then fills an analytics map or Bundle, updates a view, builds a
 * LiveData or transforms a value. Kinds 3, 6, 8 and 16 return a computed value that the caller
 * uses, and the other branches end in Unit. Apart from the captured object, nothing is kept
 * between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di

import app.cpa.items.CarouselItem
import app.cpa.items.CategoryItem
import app.contact.BarcodeParser
import app.firestore.proto.DimensionUtils
import app.format.ByteFormatter
import app.installs.CpaInstallEntity
import app.adapter.SizeModel
import app.list.LabelViewHolder
import app.news.topics.NewsTopicProvider
import app.resources15.StringResources
import app.update.AppUpdateCoordinator
import app.util3.ToastUtils
import app.preferences.PreferenceStore
import androidx.camera.core.ZoomState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.network.lifecycle.PagedRequestViewModel
import com.ralvolia.core.network.lifecycle.SizeProvider
import androidx.lifecycle.liveData
import com.ralvolia.core.network.NetworkError
import kotlinx.coroutines.Dispatchers
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.sad.RoleRequester
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.search2_alt.data.model.NewsTopicId
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.explore.ExploreUiState
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryFragment
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryUiState
import easy.launcher.iau.AppUpdateException
import easy.launcher.magnify.CameraMagActivity
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption
import id.ActivityLauncher
import timber.log.Timber
/* Left out with kind 11, AboutLibraries' styleable ids:
import lanvono.parser.StyleableIds
*/
/* Left out with kind 14, a coil internal class:
import coil3.disk.e_2
*/

/**
 * One function object serves many callbacks; kind picks the branch, and captured and arg must have
 * the types that branch casts to, or the call throws ClassCastException. Any kind above 28 falls
 * to the last branch, which expects a BarcodeParser.
 * So do the kinds in files of their own: 0, 4, 5, 7, 15 and 21, which nothing builds
 * (UserDataModuleLambda, SearchNotifyLambda, InstructionThreeItems, BarcodeSelectLambda,
 * DashboardGameLambda), and 10, 23 and 27, written at their one call site (MruAppsWidgetView's,
 * EetCpaOffersListActivity's and ScannerRecentsFragment's observers).
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Negative kinds also reach the else branch, because only the listed values match. The value
     * of the whole when is the function's result, so each branch's last expression is what the
     * caller gets back.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> run {
            // Kind 1 fills analytics parameters with a fixed destination and the screen name of
            // the captured activity. The run ends in an assignment, so it yields Unit.
            val activity = captured as FragmentActivity
            @Suppress("UNCHECKED_CAST")
            val out = arg as MutableMap<
                String, Any?
            >
            out["destination"] = "submit_feedback"
            out["screen_name"] = ActivityLauncher.getScreenName(activity)
        }
        // Kind 2 appends one formatted byte per call, so invoking it once per byte builds the full
        // text in the captured StringBuilder.
        2 -> {
            (captured as StringBuilder).append(
                ByteFormatter.format(arg as Byte)
            )
            // The explicit Unit keeps the branch from returning the StringBuilder that append
            // gives back.
            Unit
        }
        // Kind 3 ignores arg and returns whatever the captured zero-argument function returns.
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val fn = captured as () -> Any?
            fn()
        }
        // A null captured value clears the cell's selection (copyWithValue's updater).
        6 -> (arg as Cell).copy(selection = captured as Int?)
        8 -> {
            // Kind 8 turns a Result holding a comma-separated string into a topic list. "a,,b"
            // splits into a, an empty string and b, and the filter leaves a and b. A successful
            // empty string becomes an empty list, not the region topics. Only a failed Result or a
            // null string falls back to repo.regionTopics.
            val result = arg as Result<*>
            val repo = captured as NewsTopicProvider
            // A failed read also removes the stored user-topic entry. runCatching swallows any
            // error from that removal, so the branch still returns a list.
            result.exceptionOrNull()?.let {
                runCatching { PreferenceStore.getInstance(repo.context).remove("search2.content.user_topics") }
            }
            (result.getOrNull() as String?)?.let { str ->
                str.split(",").filter { it.isNotEmpty() }
            } ?: repo.regionTopics
        }
        // Kind 9 records the captured topic's id under "id" in the caller's parameter map.
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val params = arg as MutableMap<
                String, Any?
            >
            val topic = captured as NewsTopicId
            params["id"] = topic.id
            Unit
        }
        11 -> run {
            /* Left out: AboutLibraries' own styling of its label row (app.list's LabelViewHolder);
               it reads the library's R.styleable ids, which no public API gives, and the library
               runs its own copy; no first-commit code builds this kind.
            val attrs = arg as TypedArray
            val holder = captured as LabelViewHolder
            holder.label.setTextColor(
                attrs.getColorStateList(
                    StyleableIds.AboutLibraries_aboutLibrariesOpenSourceTitle
                )
            )
            */
        }
        12 -> {
            // Kind 12 handles the result of an update-availability check.
            val info = arg as AppUpdateInfo
            val updateAvailability = info.updateAvailability()
            val coordinator = captured as AppUpdateCoordinator
            // An update the app already started is resumed as an IMMEDIATE flow through the
            // coordinator's launcher.
            if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    coordinator.appUpdateManager.value.startUpdateFlowForResult(info, coordinator.updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                } catch (e: Throwable) {
                    // A failure to start the flow is wrapped in AppUpdateException and logged
                    // rather than thrown, so the callback itself never fails here.
                    Analytics.logException(AppUpdateException(e))
                }
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                // This runs only when no started update is in progress and the install status
                // reports the download finished.
                coordinator.onUpdateDownloaded()
            }
            Unit
        }
        13 -> run {
            // Kind 13 mirrors the camera zoom onto the activity's slider. A null zoom state, a
            // missing binding or a missing seek bar each end the branch with Unit and no change.
            val zoom = (arg as ZoomState?)?.zoomRatio ?: return@run Unit
            val activity = captured as CameraMagActivity
            val safeBinding = activity.binding ?: return@run Unit
            val slider = safeBinding.seekBar ?: return@run Unit
            // coerceIn keeps the value inside the slider's range, so a ratio of 10 on a slider
            // from 1 to 8 is set to 8.
            val newValue = DimensionUtils.round(zoom.toDouble(), 2).toFloat()
                .coerceIn(slider.valueFrom, slider.valueTo)
            // Listeners are removed before the value is set, so this programmatic change does not
            // reach activity.activityHelper. Only activityHelper is added back; any other change
            // listener stays removed.
            slider.clearOnChangeListeners()
            slider.value = newValue
            slider.addOnChangeListener(activity.activityHelper)
        }
        14 -> run {
            /* Left out: coil's disk cache internals (its internal class e_2 and flag l), which no
               public API gives and coil runs itself; no first-commit code builds this kind.
            val audioItem = captured as e_2
            audioItem.l = true
            */
        }
        // Kind 16 returns a new LiveData for each request value.
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val viewModel = captured as PagedRequestViewModel<SizeProvider, Any?>
            val request = arg as SizeProvider?
            // The view model's response switchMap: loading first, then the load's result or error.
            liveData(Dispatchers.IO) {
                emit(NetworkLoading(null))
                // A null request makes the !! throw inside runCatching, so it is emitted as a
                // NetworkError instead of crashing the coroutine.
                runCatching { viewModel.loadData(request!!) }
                    .onSuccess { emit(NetworkSuccess(it)) }
                    .onFailure { emit(NetworkError(null, it)) }
            }
        }
        17 -> run {
            val fragment = captured as RoleRequester
            @Suppress("UNCHECKED_CAST")
            val extras = arg as MutableMap<
                String, Any?
            >
            // Kind 17 sets start_from to the screen name of the role requester's activity.
            extras["start_from"] = ActivityLauncher.getScreenName(fragment.activity)
        }
        18 -> run {
            val decorator = captured as TvServiceDecorator
            @Suppress("UNCHECKED_CAST")
            val extras = arg as MutableMap<
                String, Any?
            >
            // Kind 18 tags the event with a fixed feature name and the decorator's current device
            // type. That type is read each time the callback runs.
            extras["feature"] = "remote"
            extras["os"] = decorator.deviceType.value
        }
        19 -> {
            val navController = captured as NavController
            val options = arg as NavOptionsBuilder
            // Kind 19 pops the back stack to the graph's start destination, avoids stacking a
            // second copy of the target and restores saved state. Repeated navigation therefore
            // does not grow the back stack.
            options.popUpTo(navController.graph.findStartDestination().id)
            options.launchSingleTop = true
            options.restoreState = true
            Unit
        }
        20 -> run {
            val animatable = captured as androidx.compose.animation.core.Animatable<*, *>
            val scope = arg as GraphicsLayerScope
            // Kind 20 reads the animatable's value each time the graphics layer block runs. The
            // value must be a Number, or the cast throws.
            scope.rotationZ = (animatable.value as Number).toFloat()
        }
        22 -> run {
            @Suppress("UNCHECKED_CAST")
            val extras = arg as MutableMap<
                String, Any?
            >
            val installEntity = captured as CpaInstallEntity
            // Kind 22 identifies the install by its entity id and reports the package name as the
            // item id.
            extras["id"] = installEntity.id
            extras["item_id"] = installEntity.packageName
            Unit
        }
        24 -> run {
            val loadState = arg as NetworkResult<*>?
            Timber.d("getExploreUiState: loadState=$loadState")
            val fragment = captured as ExploreFragment
            // The progress bar is shown only while the state is NetworkLoading. The null check
            // skips this once the fragment's binding is gone.
            if (fragment.binding?.progressBar != null) {
                fragment.binding?.progressBar?.isVisible =
                    loadState is NetworkLoading
            }
            // Success submits the featured and sample sections, and an error is logged and shown
            // as a toast. A null or any other state changes nothing else.
            when (loadState) {
                is NetworkSuccess -> {
                    val uiState = loadState.data as ExploreUiState
                    fragment.submitSections(
                        uiState.featured,
                        uiState.samples
                    )
                }

                is NetworkError -> {
                    val err = loadState.error
                    Timber.e(err, "getExploreUiState: ${err.message}")
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    ToastUtils.showToast(
                        fragment.requireActivity(),
                        StringResources.toast_an_error_occurred
                    )
                }

                else -> {}
            }
            Unit
        }
        25 -> run {
            val loadState = arg as NetworkResult<
                *>?
            val fragment =
                captured as TopLevelCategoryFragment

            fragment.binding?.apply {
                // Unlike kind 24, this hides the progress bar with GONE whenever the state is
                // anything but loading, including null.
                progressBar?.visibility = if (loadState is
                    NetworkLoading
                ) View.VISIBLE else View.GONE
            }

            when (loadState) {
                is NetworkSuccess -> {
                    val uiState = loadState.data as
                        TopLevelCategoryUiState

                    // Empty featured or subcategory lists skip submitList, so those adapters keep
                    // whatever they showed before.
                    if (uiState.featured.isNotEmpty()) {
                        // The primary adapter gets exactly two rows: one carousel holding all
                        // featured entries, then one SizeModel.
                        fragment.primaryAdLoader.submitList(
                            listOf(
                                CarouselItem(
                                    uiState.featured,
                                    fragment
                                )
                            ) + SizeModel(DimensionUtils.dpToPx(0))
                        )
                    }

                    if (uiState.subCategories.isNotEmpty()) {
                        // Each subcategory map entry becomes a CategoryItem built from its key and
                        // value, in the map's iteration order, with the SizeModel last. Starting
                        // from an empty DiffItem list gives the concatenation that common element
                        // type.
                        fragment.secondaryAdLoader.submitList(
                            emptyList<app.item.DiffItem>() +
                                uiState.subCategories
                                    .map {
                                        CategoryItem(
                                            it.key,
                                            it.value,
                                            fragment
                                        )
                                    } +
                                SizeModel(DimensionUtils.dpToPx(0))
                        )
                    }
                }

                is NetworkError -> {
                    // Errors are logged with their message and shown as the generic error toast.
                    // Nothing is retried.
                    loadState.error.let {
                        Timber.e(it, "getUiState: ${it.message}")
                        ToastUtils.showToast(
                            fragment.requireActivity(),
                            StringResources.toast_an_error_occurred
                        )
                    }
                }

                else -> {}
            }

            Unit
        }
        26 -> run {
            // Kind 26 stores the captured option's type under "type" in the argument Bundle.
            val bundle = arg as Bundle
            bundle.putSerializable(
                "type",
                (captured as BarcodeTypeOption).type
            )
        }
        28 -> run {
            // Kind 28 passes the captured barcode's id to the Bundle as a long under "barcode_id".
            val barcode = captured as BarcodeEntity
            val extras = arg as Bundle
            extras.putLong("barcode_id", barcode.id)
        }
        else -> run {
            // The fallback branch reports the parser's format name and type in the caller's
            // parameter map.
            val parser = captured as BarcodeParser
            @Suppress("UNCHECKED_CAST")
            val params = arg as MutableMap<
                String, Any?
            >
            params["format"] = parser.formatName
            params["type"] = parser.type
        }
    }
}
