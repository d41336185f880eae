/*
 * Checks that ViewModelResolver keeps a separate instance for each qualifier within one
 * ViewModelStore. Two unqualified resolutions of the same class return the same instance, while a
 * resolution with qualifier "b" yields a different one. A Koin root scope, built from a
 * koinApplication that is never started globally, supplies both definitions, and
 * CreationExtras.Empty is passed because the factories take no arguments.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module

@OptIn(KoinInternalApi::class)
class ViewModelResolverTest {
    class CounterViewModel : ViewModel()

    /**
     * Each test instance builds its own Koin application, holding one unqualified and one
     * "b"-qualified definition of the same class.
     */
    private val scope = koinApplication {
        modules(module {
            viewModel { CounterViewModel() }
            viewModel(named("b")) { CounterViewModel() }
        })
    }.koin.scopeRegistry.rootScope

    @Test
    fun aQualifierKeepsItsOwnInstanceInTheSameStore() {
        val store = ViewModelStore()
        val plain = ViewModelResolver.resolveViewModelWithoutKey(CounterViewModel::class, store, CreationExtras.Empty, scope)
        val again = ViewModelResolver.resolveViewModelWithoutKey(CounterViewModel::class, store, CreationExtras.Empty, scope)
        // Same store and class as the calls above; only the qualifier named("b") differs.
        val qualified = ViewModelResolver.resolveViewModel(
            CounterViewModel::class, store, null, CreationExtras.Empty, named("b"), scope, null,
        )
        assertSame(plain, again)
        assertNotSame(plain, qualified)
    }
}
