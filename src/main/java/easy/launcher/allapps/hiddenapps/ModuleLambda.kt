/*
 * Packs many small two-argument functions into one class, with the id fixed at construction
 * choosing which one runs. invoke switches on the id on every call. Some ids build pairs or
 * comparison results from their arguments. Most higher ids are Koin definitions that take the
 * scope as p1 and the definition parameters as p2 and return a new or looked-up instance. Each
 * branch casts its arguments, so passing the wrong types for an id throws ClassCastException, and
 * the object keeps no state besides the id.
 */
package easy.launcher.allapps.hiddenapps

import android.content.Context
import android.util.Log
import app.deserializers.ModuleConfigurator as BuilderLambda
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.analytics.AnalyticsService
import com.ralvolia.core.analytics.R
import com.ralvolia.core.analytics.util.AnalyticsUtils
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.services.lg.LgService
import com.ralvolia.feature.remote.domain.services.samsung.SamsungRemoteService
import com.ralvolia.feature.remote.domain.services.vizio.VizioService
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenViewModel
import com.ralvolia.feature.remote.presentation.screens.index.IndexScreenViewModel
import com.ralvolia.kmp.core.platform.data.remote.RemotePlatformConfigDataSource
import com.ralvolia.kmp.core.platform.data.repository.PlatformConfigRepositoryImpl
import com.facebook.applinks.AppLinkData
import definitions.Definitions
import easy.launcher.data.mru.MruMode
import easy.launcher.news.ui.components.ListItem
import formatters.FormatLambda
import io.ktor.client.engine.android.Android
/* Left out with kinds 7 to 13 (the libraries' own code; see there):
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
*/
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import params.DefinitionParameters
import app.network.RemoteApi as PlatformConfigClient
import remotedi.ScopedProvider
import remotedi.dataStore
import inject.KoinScope
import remote.api.RequestService
import app.analytics.adjust.AdjustAdRevenueTracker as ContextHolder

class ModuleLambda(private val id: Int) : (Any?, Any?) -> Any? {

    /**
     * The captured value is dropped; only id is stored.
     */
    constructor(captured: Any?, id: Int) : this(id)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            // Pairs p1 unchanged with p2, which must be a List. Id 4 does the same.
            0 -> {
                val loadState = p1
                val hiddenApps = p2 as List<*>
                loadState to hiddenApps
            }
            // Ignores p1 and returns p2 as a nullable Boolean.
            1 -> p2 as Boolean?
            2 -> (p1 as MruMode) to (p2 as Int?)
            // p1 is only cast, so a first argument that is not an Int throws. The result is the
            // ListItem's id.
            3 -> {
                p1 as Int
                (p2 as ListItem).id
            }
            4 -> {
                val currentLocationState = p1
                val locations = p2 as List<*>
                currentLocationState to locations
            }
            // Numbers compare by their double values and everything else by its string form, so
            // the strings "10" and "9" count as less because '1' sorts before '9'. When first is
            // less the result is true without further calls; otherwise both values go to i.e with
            // false. For example, 3 and 5 give true, while 4 and 4 go to i.e.
            5 -> {
                val first = p1 as Comparable<*>
                val second = p2 as Comparable<*>
                val notLess =
                    if (first is Number && second is Number) !(first.toDouble() < second.toDouble())
                    else first.toString().compareTo(second.toString()) >= 0
                if (notLess) io.ktor.util.pipeline.i.e(first, second, false) else true
            }
            // Mirrors id 5 with the test reversed: true when first is greater, so 5 and 3 give
            // true, while equal values still go to i.e.
            6 -> {
                val first = p1 as Comparable<*>
                val second = p2 as Comparable<*>
                val notGreater =
                    if (first is Number && second is Number) !(first.toDouble() > second.toDouble())
                    else first.toString().compareTo(second.toString()) <= 0
                if (notGreater) io.ktor.util.pipeline.i.e(first, second, false) else true
            }
            /* Left out: the Kotlin standard library's and kotlinx.coroutines' private fold lambdas
               (CombinedContext.toString, CoroutineContext.plus, CoroutineContextKt's foldCopies and
               hasCopyableElements, ConcurrentWeakMap's key and entry views, SafeCollector's
               checkContext count), which their jars run themselves; nothing in the tree builds
               these kinds:
            7 -> CombinedContext.b(p1 as String, p2 as CoroutineContext.Element)
            8 -> CoroutineContext.DefaultImpls.a(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            9 -> CoroutineContextKt.c(p1 as Boolean, p2 as CoroutineContext.Element)
            10 -> CoroutineContextKt.b(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            11 -> ConcurrentWeakMap.a(p1, p2)
            12 -> ConcurrentWeakMap.b(p1, p2)
            13 -> SafeCollector.a(p1 as Int, p2 as CoroutineContext.Element)
            */
            7, 8, 9, 10, 11, 12, 13 -> null
            // Builds the user-data repository on the dataStore extension of the Context found in
            // the scope.
            14 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                UserDataRepositoryImpl(context.dataStore)
            }
            15 -> {
                // Reads only the definition parameters, with a RequestService at index 0 and a
                // DeviceType at index 1. The scope is never used.
                val parameters = p2 as DefinitionParameters
                val requestService = parameters.elementAt(0, RequestService::class) as RequestService
                val deviceType = parameters.elementAt(1, DeviceType::class) as DeviceType
                TvServiceDecorator(requestService, deviceType)
            }
            // Ids 16, 17 and 18 share one shape: parameter 0 is the function file name, parameter
            // 1 is the device IP list, and the repository and Context come from the scope. Only
            // the service class that gets built differs.
            16 -> {
                val scope = p1 as KoinScope
                val parameters = p2 as DefinitionParameters
                val functionFile = parameters.elementAt(0, String::class) as String
                // The cast to List<String> does not check the elements, so a list of other types
                // fails only where an element is later read as a String.
                val deviceIPs = parameters.elementAt(1, List::class) as List<String>
                val repository = scope.get(UserDataRepositoryImpl::class, null, null) as UserDataRepositoryImpl
                val context = scope.get(Context::class, null, null) as Context
                SamsungRemoteService(repository, context, functionFile, deviceIPs)
            }
            17 -> {
                val scope = p1 as KoinScope
                val parameters = p2 as DefinitionParameters
                val functionFile = parameters.elementAt(0, String::class) as String
                val deviceIPs = parameters.elementAt(1, List::class) as List<String>
                val repository = scope.get(UserDataRepositoryImpl::class, null, null) as UserDataRepositoryImpl
                val context = scope.get(Context::class, null, null) as Context
                LgService(repository, context, functionFile, deviceIPs)
            }
            18 -> {
                val scope = p1 as KoinScope
                val parameters = p2 as DefinitionParameters
                val functionFile = parameters.elementAt(0, String::class) as String
                val deviceIPs = parameters.elementAt(1, List::class) as List<String>
                val repository = scope.get(UserDataRepositoryImpl::class, null, null) as UserDataRepositoryImpl
                val context = scope.get(Context::class, null, null) as Context
                VizioService(repository, context, functionFile, deviceIPs)
            }
            19 -> {
                val scope = p1 as KoinScope
                val useCase = scope.get(DiscoverDevicesUseCase::class, null, null) as DiscoverDevicesUseCase
                val repository = scope.get(UserDataRepositoryImpl::class, null, null) as UserDataRepositoryImpl
                // Both dependencies come from the scope. The three ScopedProviders wrap that same
                // scope and differ only by the numbers 2, 0 and 1, in this argument order.
                IndexScreenViewModel(
                    useCase,
                    repository,
                    ScopedProvider(scope, 2),
                    ScopedProvider(scope, 0),
                    ScopedProvider(scope, 1)
                )
            }
            20 -> {
                val scope = p1 as KoinScope
                val parameters = p2 as DefinitionParameters
                // The device and request service come from the call's parameters at indexes 0 and
                // 1, while the repository comes from the scope.
                val device = parameters.elementAt(0, Device::class) as Device
                val requestService = parameters.elementAt(1, RequestService::class) as RequestService
                val repository = scope.get(UserDataRepositoryImpl::class, null, null) as UserDataRepositoryImpl
                AppsScreenViewModel(repository, device, requestService)
            }
            21 -> {
                /* Left out: ktor's Android engine factory inlined: its private default lambdas (create()'s
                   empty configuration block, AndroidEngineConfig's sslManager and requestConfig),
                   which Android.create() and the config's constructor set themselves.
                // Android engine: default config values, then the configuration block, then the engine
                val block = io.github.alexzhirkevich.compottie.c_2(7)
                val config = AndroidEngineConfig()
                config.a = io.github.alexzhirkevich.compottie.c_2(8)
                config.b = io.github.alexzhirkevich.compottie.c_2(9)
                // The block runs after the two defaults, so anything it sets replaces them.
                block.invoke(config)
                AndroidClientEngine(config)
                */
                Android.create()
            }
            // Each call returns a new Json instance whose configuration is whatever
            // BuilderLambda(9) applies.
            22 -> Json(builderAction = BuilderLambda(9) as JsonBuilder.() -> Unit)
            23 -> {
                // Letters sort before other characters
                val entry = p1 as Map.Entry<*, *>
                val otherEntry = p2 as Map.Entry<*, *>
                if (Character.isLetter(entry.key as Char) && Character.isLetter(otherEntry.key as Char))
                    compareValues(entry.key as Comparable<*>, otherEntry.key as Comparable<*>)
                else if (Character.isLetter(entry.key as Char)) -1 else 1
            }
            24 -> {
                val scope = p1 as KoinScope
                // Id 24 builds the data source on the client registered under this qualifier. Id
                // 25 looks up the repository under the same qualifier, so both need a registration
                // with that name.
                val qualifier = Definitions.named("platform_config_minigames")
                val client = scope.get(PlatformConfigClient::class, qualifier, null) as PlatformConfigClient
                RemotePlatformConfigDataSource(client)
            }
            25 -> {
                val scope = p1 as KoinScope
                val qualifier = Definitions.named("platform_config_minigames")
                // Returns the instance the scope already holds under the qualifier instead of
                // building one.
                scope.get(PlatformConfigRepositoryImpl::class, qualifier, null) as PlatformConfigRepositoryImpl
            }
            26 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                // ContextHolder receives the scope's Context itself, not its application context.
                ContextHolder(context)
            }
            // Takes no dependencies, and neither argument is read.
            27 -> RewardAdManager()
            28 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                val applicationContext = context.applicationContext
                // The app id comes from the analytics module's resources. The deferred app-link
                // fetch starts every time this definition runs, and it delivers its result to the
                // handler built from the application context, not to the value returned here.
                val appId = applicationContext.getString(R.string.facebook_app_id)
                AppLinkData.fetchDeferredAppLinkData(
                    applicationContext,
                    appId,
                    androidx.work.impl.o_2(applicationContext)
                )
                // The result is always the AnalyticsUtils singleton, whatever the fetch later
                // does.
                AnalyticsUtils.INSTANCE
            }
            else -> {
                // Every id not matched above, negative ones included, lands here. It collects
                // every AnalyticsService bound in the scope, logs them under the
                // CoreAnalyticsModule tag with FormatLambda(15) formatting each entry, and returns
                // that list.
                val scope = p1 as KoinScope
                val services = scope.getAll<AnalyticsService>(AnalyticsService::class)
                Log.d("CoreAnalyticsModule", "services=" + services.joinToString(transform = FormatLambda(15)))
                services
            }
        }
    }
}
