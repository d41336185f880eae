package remotedi

import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.services.lg.LgService
import com.ralvolia.feature.remote.domain.services.samsung.SamsungRemoteService
import com.ralvolia.feature.remote.domain.services.vizio.VizioService
import com.ralvolia.feature.remote.network.utils.DeviceType
import inject.KoinScope
import org.koin.core.parameter.parametersOf

/**
 * The device screen's service factories: (ip, udns) gives the TV service of one brand from [scope],
 * wrapped with its brand (id 0 LG, 1 Vizio, 2 Samsung).
 */
class ScopedProvider(private val scope: KoinScope, private val id: Int) : (String, List<String>) -> TvServiceDecorator {

    override fun invoke(ip: String, udns: List<String>): TvServiceDecorator = when (id) {
        0 -> scope.get<TvServiceDecorator> { parametersOf(scope.get<LgService> { parametersOf(ip, udns) }, DeviceType.LG) }
        1 -> scope.get<TvServiceDecorator> { parametersOf(scope.get<VizioService> { parametersOf(ip, udns) }, DeviceType.Vizio) }
        else -> scope.get<TvServiceDecorator> { parametersOf(scope.get<SamsungRemoteService> { parametersOf(ip, udns) }, DeviceType.Samsung) }
    }
}
