package com.ralvolia.feature.mru.appwidget

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.datastore.core.DataStore

import com.ralvolia.feature.mru.repository.MruRepository

import kotlin.NotImplementedError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

class MruAppWidgetDataStore(
    val context: Context,
    val mruRepository: MruRepository
) : DataStore<Any> {

    override val data: Flow<Any>
        get() = flow {
            // One widget list is emitted per repository emission. Entries whose icon id yields no
            // drawable are dropped, so a list can be shorter than the repository's, or empty.
            mruRepository.streamAll().collect { items ->
                val widgetItems = items.mapNotNull { mruEntry ->
                    val icon = ContextCompat.getDrawable(context, mruEntry.icon)?.toBitmap()
                        ?: return@mapNotNull null
                    MruAppWidgetItem(
                        entry = mruEntry,
                        icon = icon,
                        label = mruEntry.type.name
                    )
                }
                Timber.d("data: widgetItems = $widgetItems")
                emit(widgetItems)
            }
        }

    /**
     * Read-only store: every write throws.
     */
    override suspend fun updateData(transform: suspend (t: Any) -> Any): Any {
        throw NotImplementedError("updateData is not implemented")
    }
}
