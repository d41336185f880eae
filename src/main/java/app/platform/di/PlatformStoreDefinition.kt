package app.platform.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.ralvolia.kmp.core.platform.data.remote.RemotePlatformConfigDataSource
import com.ralvolia.kmp.core.platform.data.repository.PlatformConfigRepositoryImpl
import okio.Path.Companion.toPath
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

// Preferences data store kept in the app's files directory under the given file name.
fun androidPlatformStoreDefinition(dataStoreFileName: String): Definition<DataStore<Preferences>> = {
    val context = get<Context>()
    val producePath = { context.filesDir.resolve(dataStoreFileName).absolutePath }
    PreferenceDataStoreFactory.createWithPath(
        corruptionHandler = null,
        migrations = emptyList(),
        produceFile = { producePath().toPath() }
    )
}

// Repository backed by the data store registered under the given qualifier.
fun platformConfigRepositoryDefinition(dataStoreQualifier: String): Definition<PlatformConfigRepositoryImpl> = {
    val store = get<DataStore<Preferences>>(named(dataStoreQualifier))
    val remote = get<RemotePlatformConfigDataSource>(named("platform_config_minigames"))
    PlatformConfigRepositoryImpl(store, remote)
}
