package declarations

import app.di2.PurchasesDefinition
import com.ralvolia.core.analytics.Analytics
import easy.launcher.iap.DonationViewModel
import easy.launcher.iap.EmptyHolder
import easy.launcher.iap.PurchasesDataSource
import easy.launcher.iap.PurchasesRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named

/**
 * The launcher's Koin module bodies, one per [mode]; LauncherKoinSetup builds a module from each.
 * A mode holds the definitions of the part that declares them; a part adds its definitions to its
 * mode when its classes come into the build, so a mode with none yet declares nothing.
 */
class ModuleDeclarations(private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            // Purchases: the data source and its scope come from PurchasesDefinition (0 the scope,
            // 1 the data source).
            28 -> {
                val purchasesConfig = EmptyHolder()
                module.single<CoroutineScope>(named("PurchasesScope")) { PurchasesDefinition(purchasesConfig, 0)(this, it) as CoroutineScope }
                module.single { PurchasesDefinition(purchasesConfig, 1)(this, it) as PurchasesDataSource }
                module.single { PurchasesRepository(get(), get(named("PurchasesScope"))) }
                module.viewModel { DonationViewModel(get()) }
            }
            // Analytics: the providers' entry point that EventLoggerImpl hands events to; this
            // module is built with createdAtStart, so it is made when Koin starts.
            13 -> module.single { Analytics(get()) }
            else -> Unit
        }
    }
}
