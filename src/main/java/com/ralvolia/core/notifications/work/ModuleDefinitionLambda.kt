package com.ralvolia.core.notifications.work

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import lambdas.IndexedLambda
import okio.Path.Companion.toPath
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * A Koin module body bound to one name, picked by [kind]. Kind 7 (a_2.h) declares the preferences
 * DataStore that the games' repositories look up under named([name]), kept in
 * "<filesDir>/<name>.preferences_pb".
 */
class ModuleDefinitionLambda(private val name: String, private val kind: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (kind) {
            7 -> module.single<DataStore<Preferences>>(named(name)) {
                val producePath = IndexedLambda(22, get<Context>(), name)
                PreferenceDataStoreFactory.createWithPath(
                    corruptionHandler = null,
                    migrations = emptyList(),
                    produceFile = { (producePath() as String).toPath() },
                )
            }
            else -> throw IllegalStateException("no module body for kind $kind")
        }
    }
}
