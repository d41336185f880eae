/*
 * Turns a stored mode and a limit into a live list of app entries. The "workspace_mru_mode"
 * preference is parsed into an MruMode and paired with limit. Each new pair goes through
 * MruEntriesMapper via switchMap into entries. loadFromUsageStats filters one snapshot of app
 * usage through isValidComponent, sorts it for the mode, and returns up to limit entries, or null
 * on failure. The validity check and insertOrIncrement start database calls on the IO dispatcher
 * without waiting for them.
 */
package easy.launcher.data.mru

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralvolia.core.network.lifecycle.SharedPreferenceLiveData
import com.ralvolia.feature.mru.database.MruDatabase
import easy.launcher.usage.UsageAccessUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.mergeWith
import recent.MruEntry
import app.sort.ItemComparator
import easy.launcher.settings.LauncherPrefs
import timber.log.Timber
import util.canResolveIntent
import util.isPackageInstalled
import util.resolveActivityCompat

class MruViewModel(
    application: Application,
    internal val database: MruDatabase,
    private val appsFilter: MruExclusionList
) : AndroidViewModel(application) {

    /**
     * Values arrive as a Result of the stored name. distinctUntilChanged skips repeats, and the map
     * maps a failure or an unknown name to MOST_RECENTLY_USED.
     */
    val mode: LiveData<Any?> =
        SharedPreferenceLiveData(
            LauncherPrefs.Instance.getInstance(application)
                .preferences,
            "workspace_mru_mode",
            MruMode.MOST_RECENTLY_USED.name
        ).distinctUntilChanged().map { result ->
            runCatching { MruMode.valueOf(result.getOrNull() ?: "") }.getOrElse { MruMode.MOST_RECENTLY_USED }
        }

    /**
     * Starts at 0, and each new value re-runs the load through modeAndLimit and entries.
     */
    val limit: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * MruEntriesMapper casts this pair to Pair<MruMode, Int?>, so both sides must keep those
     * types.
     */
    private val modeAndLimit = mode.mergeWith(limit) { m, l -> m to l }

    val isLoadingMutable: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = isLoadingMutable

    var revision: Int = 0

    val entries = modeAndLimit.switchMap(MruEntriesMapper(this, application))


    suspend fun loadFromUsageStats(mode: MruMode, limit: Int): List<MruEntry>? {
        // A failure for one package drops only that item, while a failure outside it, as in
        // reading the flow, is logged and makes the whole call return null.
        return runCatching {
            UsageAccessUtils.stateHolder.getInstance(getApplication<Application>())
            val usageStats = UsageAccessUtils.getAppsUsageFlow().first()
                .filter { info ->
                    isValidComponent(
                        ComponentName(
                            info.mPackageName,
                            info.mClassName
                        )
                    )
                }
            // Only MOST_RECENTLY_USED and MOST_LAUNCHED are sorted, each with its own
            // ItemComparator, and any other mode keeps the flow's order.
            val sorted = when (mode) {
                MruMode.MOST_RECENTLY_USED -> usageStats.sortedWith(
                    ItemComparator(
                        15
                    )
                )

                MruMode.MOST_LAUNCHED -> usageStats.sortedWith(ItemComparator(16))
                else -> usageStats
            }
            // Ids are positions in the sorted list before unresolved items are dropped, and
            // take(limit) is applied after dropping. For example, with limit 3 and the second of
            // five items unresolved, the ids are 0, 2 and 3.
            sorted.mapIndexedNotNull { i, usage ->
                runCatching {
                    val packageManager = getApplication<Application>().packageManager
                    // The entry's component uses the package's launcher activity found here, not
                    // the class name from the usage record.
                    val intent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(usage.mPackageName)
                    val info = packageManager.resolveActivityCompat(intent)

                    if (info != null)
                        MruEntry(
                            id = i.toLong(),
                            componentName = ComponentName(usage.mPackageName, info.activityInfo.name),
                            launchCount = usage.mLaunchCount,
                            launchCountDaily = usage.mLaunchCount,
                            launchTs = usage.mLastTimeUsed
                        )
                    else null
                }.getOrNull()
            }.take(limit)
        }.onFailure { throwable ->
            Timber.e(throwable, "loadFromUsageStats: error loading usage stats, ${throwable.message}")
        }.getOrNull()
    }


    fun insertOrIncrement(componentName: ComponentName) {
        // Returns at once, before deleteEntry finishes.
        viewModelScope.launch(Dispatchers.IO) {
            database.getEntryDao().deleteEntry(componentName)
        }
    }

    // Entries whose app is gone or no longer resolvable are deleted from the database.
    fun isValidComponent(component: ComponentName): Boolean =
        run {
            // The three checks short-circuit, so an uninstalled package skips the resolution and
            // exclusion checks and triggers recordLaunch only once.
            val app = getApplication<Application>()
            val isPackageInstalled = app.packageManager.isPackageInstalled(component.packageName)
            if (!isPackageInstalled) {
                viewModelScope.launch(Dispatchers.IO) {
                    database.getEntryDao().recordLaunch(component)
                }
            }
            isPackageInstalled
        } && run {
            // An Intent carrying only the component tests whether that exact activity still
            // resolves.
            val intent = Intent().setComponent(component)
            val canResolve =
                getApplication<Application>().packageManager.canResolveIntent(intent)
            if (!canResolve) {
                viewModelScope.launch(Dispatchers.IO) {
                    database.getEntryDao().recordLaunch(component)
                }
            }
            canResolve
        } && run {
            // Rejects components in defaultApps, packages in excludedPackages, and packages the
            // hidden-apps repository finds.
            component !in appsFilter.defaultApps &&
                component.packageName !in appsFilter.excludedPackages &&
                appsFilter.hiddenAppsRepository.findByPackageName(component.packageName) == null
        }
}
