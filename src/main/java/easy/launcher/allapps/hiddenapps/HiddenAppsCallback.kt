/*
 * Passes one result to one of three handlers chosen by id. Id 0 builds the view model's hidden-app
 * LiveData, id 1 fills the hidden-apps list screen, and any other id renders the app selection
 * screen. The context must be the type that matches the id, or the cast throws ClassCastException.
 * Each handler is an extension function on its screen or view model, so it works directly with
 * that object's adapter, binding and listener.
 */
package easy.launcher.allapps.hiddenapps

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.SpokenEmojiIds
import kotlinx.coroutines.Dispatchers
import model.AppInfo
import app.util3.ToastUtils

// Shared callback; [id] selects the handler that runs against [context]
class HiddenAppsCallback(
    val context: Any?,
    val id: Int
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        return when (id) {
            // Only this branch returns a value, a LiveData; the other handlers return Unit.
            0 -> (context as HiddenAppsViewModel).loadApps(
                result as List<HiddenApp>
            )

            1 -> (context as HiddenAppsActivity).loadList(
                result as List<HiddenAppItem>?
            )

            else -> (context as HiddenAppsSelectActivity).loadSelectList(
                result as Pair<NetworkResult<List<AppInfo>>, Iterable<HiddenAppUiModel>>
            )
        }
    }

    // The labels and icons load on Dispatchers.Default and are emitted once, when the LiveData
    // first becomes active.
    private fun HiddenAppsViewModel.loadApps(entities: List<HiddenApp>): LiveData<List<HiddenAppUiModel>> =
        liveData(Dispatchers.Default, block = `HiddenAppsViewModel$getHiddenApps$1$1`(this, entities))

    private fun HiddenAppsActivity.loadList(list: List<HiddenAppItem>?) {
        // A null list throws NullPointerException here.
        adapter.submitList(list!!)

        if (adapter.items.isEmpty()) {
            binding?.fab?.hide()
        } else {
            binding?.fab?.show()
        }

        binding?.emptyView?.isGone = adapter.items.isNotEmpty()
        // Rebuilds the options menu so its items can reflect the new list.
        invalidateOptionsMenu()
    }

    private fun HiddenAppsSelectActivity.loadSelectList(
        pair: Pair<NetworkResult<List<AppInfo>>, Iterable<HiddenAppUiModel>>
    ) {
        // Success and error both hide the progress bar; any other kind of NetworkResult shows it
        // instead.
        when (val result = pair.first) {
            is NetworkSuccess<List<AppInfo>> -> {
                binding?.progressBar?.isGone = true
                // Apps whose package is already hidden are left out of the choices. For example,
                // if package a is hidden and the apps are a and b, only b is offered.
                val hiddenPackages = pair.second.map { it.hiddenApp.packageName }
                listener.submitList(result.data.mapNotNull { info ->
                    if (info.activityInfo.componentName.packageName in hiddenPackages) {
                        return@mapNotNull null
                    }
                    HiddenAppSelectItem(info)
                })
            }

            is NetworkError -> {
                binding?.progressBar?.isGone = true
                ToastUtils.showToast(this, SpokenEmojiIds.toast_an_error_occurred)
                // After an error the screen closes instead of showing an empty list.
                finish()
            }

            else -> {
                binding?.progressBar?.isVisible = true
            }
        }
    }
}
