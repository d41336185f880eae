package app.di

import app.config.NetworkClient
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Cue API's Koin definitions (ModuleInitializer case 0): kind 0 builds the repository on the
 * remote data source, any other kind the data source on the games' network client.
 */
class HourlyItem(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> CueApiRepositoryImpl(scope.get<RemoteCueApiDataSource>())
        else -> RemoteCueApiDataSource(scope.get<NetworkClient>())
    }
}
