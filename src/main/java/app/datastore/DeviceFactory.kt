/*
 * Builds a TvServiceDecorator for a device address and a list of udns strings, resolving the
 * vendor service from a Koin scope. The instance is itself a function, so callers hold it as a
 * (String, List<String>) factory and call it once per device, and the index fixed at construction
 * picks the vendor for every call.
 */
package app.datastore

import remote.api.RequestService

import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.services.lg.LgService
import com.ralvolia.feature.remote.domain.services.samsung.SamsungRemoteService
import com.ralvolia.feature.remote.domain.services.vizio.VizioService
import com.ralvolia.feature.remote.network.utils.DeviceType

import org.koin.core.scope.Scope

import helpers.ParameterHelpers

// Creates the TV service chosen by index: 0 = LG, 1 = Vizio, anything else = Samsung.
class DeviceFactory(
    private val koinScope: Scope,
    private val index: Int
) : (String, List<String>) -> TvServiceDecorator {
    override fun invoke(ip: String, udns: List<String>): TvServiceDecorator {
        return when (index) {
            0 -> {
                // Each branch resolves its class through the scope with ip and udns as injected
                // parameters, then casts the result to RequestService; a bound object that does
                // not implement it makes the cast throw ClassCastException.
                val service = koinScope.get<Any>(LgService::class, null) {
                    ParameterHelpers.parametersOf(ip, udns)
                } as RequestService
                TvServiceDecorator(service, DeviceType.LG)
            }

            1 -> {
                val service = koinScope.get<Any>(VizioService::class, null) {
                    ParameterHelpers.parametersOf(ip, udns)
                } as RequestService
                TvServiceDecorator(service, DeviceType.Vizio)
            }

            else -> {
                val service = koinScope.get<Any>(SamsungRemoteService::class, null) {
                    ParameterHelpers.parametersOf(ip, udns)
                } as RequestService
                TvServiceDecorator(service, DeviceType.Samsung)
            }
        }
    }
}
