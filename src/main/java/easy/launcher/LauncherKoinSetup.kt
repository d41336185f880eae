/*
 * Sets up Koin dependency injection for the launcher application. With mode 0, the receiver is the
 * KoinApplication being started: it gets the Android context and a fixed list of modules, mostly
 * built from numbered declaration lambdas plus several shared module constants. One entry in that
 * list is built from a second instance of this class with mode 1. That instance's invoke then
 * receives the Module under construction and registers the launcher's EventLogger factory. The
 * receiver is cast by mode, so pairing a mode with the wrong receiver type throws
 * ClassCastException.
 */
package easy.launcher

import app.di2.BARCODE_DEPENDENCIES
import app.di2.CPA_CONTENT_MODEL_DEPENDENCIES
import app.di2.CPA_DEPENDENCIES
import app.di2.CPA_INSTALLS_DEPENDENCIES
import app.di2.CPA_MODEL_DEPENDENCIES
import app.di2.CPA_TOP_LEVEL_CATEGORY_MODEL_DEPENDENCIES
import app.di2.CPA_WORKER_DEPENDENCIES
import app.di2.KoinModuleLambda
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import com.ralvolia.kmp.core.utils.MediaCompat
import config.ModuleConfig
import declarations.ModuleDeclarations
import di.modules.ContextLambda
import dispatchers.AppDispatchers
import events.EventLogger
import features.FeatureDeclarations
import formatting.TimeFormatter
import navigation.ActivityLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import services.ServiceDeclarations
import settings.ModuleSettings
import shared.sharedModule

/**
 * Mode 0 configures the Koin application; any other mode declares the launcher's own module.
 */
class LauncherKoinSetup(val application: LauncherApplication, val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> with(receiver as KoinApplication) {
                // Registers the application as the Android Context that every loaded definition
                // resolves through Koin.
                androidContext(application)
                // Only the ModuleDeclarations(13) module passes createdAtStart = true, so its
                // single definitions are built eagerly when Koin starts rather than on first
                // request.
                modules(
                    module(false, ModuleDeclarations(28)),
                    module(false, FeatureDeclarations(17)),
                    module(false, ModuleDeclarations(12)),
                    module(true, ModuleDeclarations(13)),
                    module(false, ModuleDeclarations(14)),
                    module(false, ModuleDeclarations(15)),
                    module(false, ModuleDeclarations(16)),
                    module(false, ModuleDeclarations(17)),
                    TimeFormatter.createModule(MediaCompat(0)),
                    AppDispatchers.createModule(ModuleConfig()),
                    ActivityLauncher.createModule(ModuleSettings()),
                    sharedModule,
                    module(false, ModuleDeclarations(22)),
                    module(false, ServiceDeclarations(3)),
                    module(false, ServiceDeclarations(4)),
                    module(false, ModuleDeclarations(5)),
                    module(false, ModuleDeclarations(4)),
                    CPA_INSTALLS_DEPENDENCIES,
                    BARCODE_DEPENDENCIES,
                    CPA_WORKER_DEPENDENCIES,
                    CPA_CONTENT_MODEL_DEPENDENCIES,
                    CPA_DEPENDENCIES,
                    CPA_MODEL_DEPENDENCIES,
                    CPA_TOP_LEVEL_CATEGORY_MODEL_DEPENDENCIES,
                    module(false, ModuleDeclarations(23)),
                    module(false, ServiceDeclarations(9)),
                    module(false, ServiceDeclarations(11)),
                    module(false) { DispatchLambda(19)(this) },
                    // The SAD screen's RoleRequester (KoinModuleLambda case 10, which only case 9,
                    // search's module, includes; ModuleDeclarations mode 28 declares search's own
                    // definitions but not this one).
                    module(false) { KoinModuleLambda(10)(this) },
                    module(false, LauncherKoinSetup(application, 1)),
                    module(false) { ContextLambda(application, 2)(this) },
                )
            }

            else -> with(receiver as Module) {
                // A factory builds a new EventLoggerImpl on every injection. Both get() calls
                // resolve the remaining constructor arguments from the definitions Koin holds, and
                // resolution fails if none matches.
                factory<EventLogger> {
                    easy.launcher.data.repository.EventLoggerImpl(
                        application,
                        get(),
                        get(),
                    )
                }
            }
        }
    }
}
