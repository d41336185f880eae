/*
 * Produces the icon list for the MRU view. emitEntries picks a source: it tries usage stats when
 * usage access is granted and falls back to the app's database when those stats are null or empty.
 * The chosen entries are then turned into AppIconInfo objects, each with an icon bitmap and a
 * label. Entries whose lookup fails are dropped, and the result is emitted once.
 */
package easy.launcher.data.mru

import android.app.Application
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveDataScope
import app.mru.AppIconInfo
import app.compose.geometry.AppUtils
import easy.launcher.theme.icons.IconProvider
import easy.launcher.usage.UsageAccessUtils
import recent.MruEntry
import timber.log.Timber

internal suspend fun LiveDataScope<List<AppIconInfo>>.emitEntries(
    viewModel: MruViewModel,
    mode: MruMode,
    limit: Int?,
    application: Application
) {
    val flattenedAppIconInfos = when {
        // The DISABLED check is tested first, so a null limit is fine when the list is off. In any
        // other mode, limit!! throws on null. A limit of 0 or less gives an empty list.
        mode == MruMode.DISABLED || limit!! <= 0 -> {
            emptyList()
        }
        UsageAccessUtils.getInstance(viewModel.getApplication<Application>()).hasUsageAccess() -> {
            val usageEntries = viewModel.loadFromUsageStats(mode, limit)
            // A null or empty usage result falls through to the database, so the list can still
            // fill without usage data.
            if (usageEntries.isNullOrEmpty()) {
                viewModel.loadFromDatabase(mode, limit, application)
            } else {
                Timber.d("getEntries: loaded ${usageEntries.size} entries from usage stats")
                usageEntries.toAppIconInfos(application)
            }
        }
        else -> {
            viewModel.loadFromDatabase(mode, limit, application)
        }
    }

    emit(flattenedAppIconInfos)
}

private suspend fun MruViewModel.loadFromDatabase(
    mode: MruMode,
    limit: Int,
    application: Application
): List<AppIconInfo> {
    // Filtering runs after the DAO applies the limit, so fewer than limit entries can come back.
    // For example, a limit of 8 with 2 invalid components yields 6.
    val entries = when (mode) {
        MruMode.MOST_RECENTLY_USED ->
            database.getEntryDao().getEntriesByCountDay(limit).filter { isValidComponent(it.componentName) }
        MruMode.MOST_LAUNCHED ->
            database.getEntryDao().getEntriesByCount(limit).filter { isValidComponent(it.componentName) }
        MruMode.DISABLED -> emptyList()
    }
    Timber.d("loadFromDatabase: loaded ${entries.size} entries")
    Timber.d("getEntries: loaded ${entries.size} entries from database")
    return entries.toAppIconInfos(application)
}

private suspend fun List<MruEntry>.toAppIconInfos(application: Application): List<AppIconInfo> {
    // runCatching turns any failure, including a null activity info hitting the !! below, into
    // null. mapNotNull then skips that entry instead of failing the whole list.
    return mapNotNull { entry ->
        runCatching {
            val activityInfo = AppUtils.getActivityInfo(
                application.packageManager,
                entry.componentName
            )!!
            val icon = IconProvider.getInstance(application).getIcon(
                application,
                activityInfo.packageName
            )

            AppIconInfo(
                drawable = icon.toBitmap(),
                entry = entry,
                label = activityInfo.loadLabel(application.packageManager).toString()
            )
        }.getOrNull()
    }
}
