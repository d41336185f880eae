/*
 * Produces the launcher's all-apps list as LiveData of loading, success or error results.
 * Hidden-app changes and the isLoading flag feed one boolean stream. On true, a loading state is
 * emitted and the flag is cleared; the false value then re-fires switchMap, which loads apps off
 * the main thread. Apps come from LauncherApps for this process's user and are sorted, filtered
 * against exclusions and given themed bitmap icons. refresh() sets the flag to true to run the
 * cycle again.
 */
package easy.launcher.allapps.vm

import android.app.Application
import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserHandle
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import allapps.hidden.HiddenAppsExclusions
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.ui.recyclerview.loop.layout.drawableToBitmap
import com.google.android.material.color.DynamicColors
import comparators.AppOrderComparator
import easy.launcher.AppStartActivity
import easy.launcher.R
import easy.launcher.allapps.hiddenapps.HiddenAppsRepository
import easy.launcher.theme.icons.IconProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livedata.mergeWith
import model.AppInfo
import timber.log.Timber

class AllAppsViewModel(
    application: Application,
    private val appsFilter: HiddenAppsExclusions,
    hiddenAppsRepository: HiddenAppsRepository,
) : AndroidViewModel(application) {

    private val appComparator = AppOrderComparator(6)

    /**
     * Starts true so the first observer sees a loading state before the list is built.
     */
    private val isLoading = MutableLiveData(true)

    // Rebuilds the list whenever the hidden apps change or a refresh is requested.
    val allApps: LiveData<NetworkResult<List<AppInfo>>> = hiddenAppsRepository.observeHiddenApps()
        .mergeWith(isLoading) { _, loading -> loading }
        .switchMap { rebuild ->
            liveData {
                if (rebuild) emitLoading() else emitApps()
            }
        }

    fun refresh() {
        Timber.d("refreshAllApps: ")
        // setValue must run on the main thread, so callers need to be there.
        isLoading.value = true
    }

    // Clearing the flag afterwards triggers the actual load.
    private suspend fun LiveDataScope<NetworkResult<List<AppInfo>>>.emitLoading() {
        emit(NetworkLoading(null))
        // Setting false re-fires switchMap, which swaps this block for one that calls emitApps.
        isLoading.value = false
    }

    private suspend fun LiveDataScope<NetworkResult<List<AppInfo>>>.emitApps() {
        // A null list from LauncherApps becomes an empty success, and any thrown error becomes
        // NetworkError with the throwable.
        emit(
            kotlin.runCatching {
                withContext(Dispatchers.Default) {
                    loadLauncherApps()
                }
            }.fold(
                onSuccess = { NetworkSuccess(it.orEmpty()) },
                onFailure = { NetworkError(null, it) }
            )
        )
    }

    private suspend fun loadLauncherApps(): List<AppInfo>? {
        val app = getApplication<Application>()
        val themeContext = DynamicColors.wrapContextIfAvailable(
            ContextThemeWrapper(app, R.style.Theme_EasyLauncher)
        )
        val iconSize =
            app.resources.getDimensionPixelSize(R.dimen.all_apps_icon_size)
        val iconDpi = app.resources.displayMetrics.densityDpi
        // Only activities of the profile that owns this process's uid are listed.
        val user = UserHandle.getUserHandleForUid(Process.myUid())
        val launcherApps =
            app.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        // Sorting happens before filtering, so the filters keep the comparator's order.
        return launcherApps.getActivityList(null, user)
            ?.sortedWith(appComparator)
            ?.filter { it.name != AppStartActivity::class.java.name }
            ?.filter {
                val shortName = it.componentName.flattenToShortString()
                // Matches on the short component form, such as a package plus a relative class
                // name.
                !appsFilter.excludedComponents.contains(shortName)
            }
            ?.filter {
                val packageName = it.componentName.packageName
                // A non-null match means the whole package is excluded.
                appsFilter.excludedPackages.findByPackageName(packageName) == null
            }
            ?.mapNotNull {
                try {
                    val iconDrawable = IconProvider.getInstance(themeContext)
                        .getIcon(themeContext, it, iconDpi)
                    val iconBitmap = drawableToBitmap(
                        drawable = iconDrawable,
                        width = iconSize,
                        height = iconSize
                    )
                    AppInfo(
                        activityInfo = it,
                        label = it.label.toString(),
                        icon = iconBitmap
                    )
                } catch (_: Throwable) {
                    // An icon failure drops only that app and keeps the rest of the list.
                    null
                }
            }
    }
}
