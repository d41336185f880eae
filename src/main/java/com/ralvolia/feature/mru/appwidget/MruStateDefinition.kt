/*
 * Serves as the widget's state definition: each data store request wraps the widget's repository
 * in a new MruAppWidgetDataStore.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.Context

import androidx.datastore.core.DataStore

import java.io.File

import kotlin.NotImplementedError

class MruStateDefinition(
    val widget : MruAppWidget
) : androidx.glance.state.GlanceStateDefinition<Any> {

    override fun getLocation(context: Context, fileKey: String): File {
        throw NotImplementedError("getLocation is not implemented")
    }

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<Any> {
        // Reading value triggers the Koin lookup on the first call, and later calls reuse the same
        // repository.
        val repository = widget.repositoryLazy.value
        return MruAppWidgetDataStore(context, repository)
    }
}
