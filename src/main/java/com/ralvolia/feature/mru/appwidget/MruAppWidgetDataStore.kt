/*
 * A read-only DataStore for MRU entries. Each time its data flow is collected, it loads every
 * repository entry, pairs each one with its activity icon and app label, and emits a single list.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import androidx.datastore.core.DataStore
import app.compose.geometry.AppUtils
import com.ralvolia.feature.mru.repository.MruRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class MruAppWidgetDataStore(
    private val context: Context,
    private val repository: MruRepository,
) : DataStore<Any> {
    override val data: Flow<List<MruAppWidgetItem>> = flow {
        // One failed icon or label lookup aborts the whole mapping, so the widget gets an empty
        // list instead of a partial one.
        runCatching {
            repository.getAllByLaunchTs()
                .map {
                    MruAppWidgetItem(
                        context.packageManager.getActivityIcon(it.componentName).toBitmap(),
                        it,
                        AppUtils.getAppLabel(context.packageManager, it.componentName.packageName).toString()
                    )
                }
        }.onSuccess {
            // Icons and labels are resolved for every entry before only the first 12 are kept.
            emit(it.take(12))
        }.onFailure {
            Timber.e(it, "MruAppWidgetDataStore: error loading data, " + it.message)
            emit(emptyList())
        }
    }

    override suspend fun updateData(transform: suspend (t: Any) -> Any): Any {
        throw NotImplementedError("updateData is not implemented")
    }
}
