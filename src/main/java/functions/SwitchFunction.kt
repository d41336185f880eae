package functions

import android.content.Context
import app.remote.presentation.RemoteViewModel
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardViewModel
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The TV remote's definitions that app.deserializers.ModuleConfigurator's remote module (case 5)
 * declares beside ModuleLambda's: [caseIndex] picks the object built, with the user data
 * repository and the context resolved from the scope.
 */
class SwitchFunction(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return when (caseIndex) {
            3 -> DiscoverDevicesUseCase(scope.get<Context>())
            4 -> KeyboardViewModel(scope.get())
            5 -> RemoteViewModel(scope.get())
            6 -> SettingsViewModel(scope.get())
            else -> throw IllegalArgumentException("No remote definition $caseIndex")
        }
    }
}
