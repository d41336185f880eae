/*
 * Looks up or creates a ViewModel of a given class in a ViewModelStore, building it through Koin
 * from the given scope, qualifier and parameters. The key the store uses decides whether an
 * existing instance is reused.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass

object ViewModelResolver {
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: ParametersDefinition?
    ): T {
        val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
        val vmProvider = ViewModelProvider.create(
            viewModelStore, factory, extras
        )
        // qualifiedName is null for local and anonymous classes; in that case a qualifier alone
        // yields a key that is just its value.
        val canonicalName = vmClass.qualifiedName
        // Without an explicit key, a qualifier yields "<qualifier value>_<qualified class name>"
        val usedKey = key ?: qualifier?.run { "$value" + if (canonicalName == null) "" else "_$canonicalName" }
        // With neither a key nor a qualifier, the provider uses its default key for the class, so
        // repeated calls on one store return the same instance.
        return (if (usedKey != null) vmProvider[usedKey, vmClass] else vmProvider[vmClass])
    }

    fun <T : ViewModel> resolveViewModelWithoutKey(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope
    ): T {
        // Passes no key, qualifier or parameters, so the instance is stored under the class's
        // default key.
        return resolveViewModel(
            vmClass = vmClass,
            viewModelStore = viewModelStore,
            key = null,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
    }
}
