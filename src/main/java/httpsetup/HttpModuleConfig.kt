package httpsetup

import app.deserializers.ModuleConfigurator
import org.koin.core.module.Module

/**
 * The network module's body, which the location (ModuleConfigurator case 18) and weather (case 22)
 * modules include: the shared OkHttpClient and the AppHelpers factory that ModuleConfigurator
 * case 19 declares.
 */
class HttpModuleConfig : (Module) -> Unit {

    override fun invoke(module: Module) {
        ModuleConfigurator(19)(module)
    }
}
