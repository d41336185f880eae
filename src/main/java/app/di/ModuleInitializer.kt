/*
 * Builds Koin dependency definitions and a few configuration callbacks, with one behaviour per
 * instance chosen by caseIndex. The enabled flag is passed on into the factories and checks this
 * class creates. Module cases cast the argument to a Koin Module and either register root-scope
 * singletons or combine other modules with includes. Case 4 includes case 1, which includes case
 * 0, so that one chain loads the network client and repository definitions. Case 2 acts as a key
 * filter on pairs, and case 5 styles a map raster layer instead of a module.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di

import app.config.ConfigBlockDispatcher
import app.config.NetworkClient
import app.deserializers.ModuleConfigurator
import app.di2.KoinModuleLambda
import app.lambdas.SwitchFunction1
import app.logging2.LogConfig
import app.mapping.ContextHolder as MinigamesService
import di.modules2.PlatformConfigModule
import app.preferences.PreferencesModule
import app.user.UserDefaults
import com.ralvolia.kmp.games.foundation.data.remote.RemoteCueApiDataSource
import com.ralvolia.kmp.games.foundation.data.repository.CueApiRepositoryImpl
import com.ralvolia.kmp.games.foundation.data.repository.RepositoryMarker
import com.mapbox.maps.extension.style.layers.generated.RasterLayerDsl
import org.koin.core.instance.SingleInstanceFactory as InstanceFactory2
import org.koin.core.definition.KoinDefinition as BeanBinding
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.dsl.module
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.weather.WeatherMapActivity
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry

/**
 * An instance serves only the case fixed at construction, and enabled is forwarded unchanged into
 * SingletonFactory, the key filter and the layer opacity.
 */
class ModuleInitializer(private val enabled: Boolean, private val caseIndex: Int) : (Any) -> Any {

    /**
     * The argument must match the selected case: a Module for module cases, a Pair for case 2 and
     * a RasterLayerDsl for case 5. Any other type fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        return when (caseIndex) {
            0 -> {
                val module = p1 as Module
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // A singleton in the root scope with no qualifier and no secondary types, built by
                // SingletonFactory case 0 when it is first resolved.
                val def = BeanDefinition(
                    rootQualifier,
                    NetworkClient::class,
                    null,
                    SingletonFactory(enabled, 0),
                    kind,
                    emptyList()
                )
                val factory = InstanceFactory2(def)
                // Each factory is indexed under its primary type. It is also prepared for creation
                // at start only when the module is created at start.
                module.indexPrimaryType(factory)
                // Read once and reused for every definition of this module
                val createdAtStart = module._createdAtStart
                // Every later definition in this branch repeats this check against the same flag.
                if (createdAtStart) module.prepareForCreationAtStart(factory)
                val def2 = BeanDefinition(
                    rootQualifier,
                    RepositoryMarker::class,
                    null,
                    DefinitionDispatcher(2),
                    kind,
                    emptyList()
                )
                val factory2 = InstanceFactory2(def2)
                module.indexPrimaryType(factory2)
                if (createdAtStart) module.prepareForCreationAtStart(factory2)
                val def3 = BeanDefinition(
                    rootQualifier,
                    CueApiRepositoryImpl::class,
                    null,
                    HourlyItem(0),
                    kind,
                    emptyList()
                )
                val factory3 = InstanceFactory2(def3)
                module.indexPrimaryType(factory3)
                if (createdAtStart) module.prepareForCreationAtStart(factory3)
                BeanBinding(module, factory3)
                val def4 = BeanDefinition(
                    rootQualifier,
                    RemoteCueApiDataSource::class,
                    null,
                    HourlyItem(1),
                    kind,
                    emptyList()
                )
                val factory4 = InstanceFactory2(def4)
                module.indexPrimaryType(factory4)
                if (createdAtStart) module.prepareForCreationAtStart(factory4)
                BeanBinding(module, factory4)
                // FoundationModule.module's definitions join this module after the four registered
                // above.
                module.includes(FoundationModule.module)
                Unit
            }

            1 -> {
                val module = p1 as Module
                // The nested module is created with createdAtStart false, so case 0 skips its
                // prepareForCreationAtStart calls and those singletons are built on first lookup.
                module.includes(module(false) { ModuleInitializer(enabled, 0)(this) })
                val def = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    MinigamesService::class,
                    null,
                    DefinitionDispatcher(3),
                    Kind.Singleton,
                    emptyList()
                )
                val factory = InstanceFactory2(def)
                module.indexPrimaryType(factory)
                if (module._createdAtStart) module.prepareForCreationAtStart(factory)
                Unit
            }

            2 -> {
                // When enabled, entries whose key starts with "$" are rejected
                val pair = p1 as Pair<*, *>
                // This throws if the first element is null or not a String. For example, with
                // enabled true "$id" gives false and "id" gives true, while with enabled false
                // every String key gives true.
                val key = pair.first as String
                (if (enabled) !key.startsWith("$") else true)
            }

            3 -> {
                val module = p1 as Module
                // Index 6 falls to the else branch, so this include adds the LogConfig singleton
                // that building a NetworkClient resolves from the scope.
                module.includes(
                    module(false) { ModuleConfigurator(8)(this) },
                    module(false) { ModuleInitializer(enabled, 6)(this) },
                    PreferencesModule.module,
                    module(false) { MruFunctionDispatcher(28)(this) },
                    module(false) { KoinModuleLambda(17)(this) }
                )
                Unit
            }

            4 -> {
                val module = p1 as Module
                // This single instance is handed to PlatformConfigModule, while the other
                // SwitchFunction1 entries below are separate instances.
                val headers = SwitchFunction1(14)
                module.includes(
                    module(false) { ConfigBlockDispatcher(3)(this) },
                    module(false) { ModuleInitializer(enabled, 1)(this) },
                    module(false) { ConfigBlockDispatcher(19)(this) },
                    module(false) { ConfigBlockDispatcher(27)(this) },
                    module(false) { SwitchFunction1(1)(this) },
                    module(false) { PlatformConfigModule(enabled, headers, 1)(this) },
                    module(false) { SwitchFunction1(13)(this) },
                    module(false) { ConfigBlockDispatcher(11)(this) },
                    module(false) {
                        UserDataModuleLambda(
                            UserDefaults.defaultUserData,
                            0
                        )(this)
                    }
                )
                Unit
            }

            5 -> {
                val rasterLayer = p1 as RasterLayerDsl
                val alpha = WeatherMapActivity.DEFAULT_INDEX
                // With a zero fade duration, tiles appear without a fade-in. Opacity is 0.6 when
                // enabled and 0.0, fully transparent, otherwise.
                rasterLayer.rasterFadeDuration(0.0)
                rasterLayer.rasterOpacity(if (enabled) 0.6 else 0.0)
                Unit
            }

            else -> {
                // This branch is reached by index 6, as used in case 3, and by any index above 5
                // or below 0.
                val module = p1 as Module
                val def = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    LogConfig::class,
                    null,
                    SingletonFactory(enabled, 1),
                    Kind.Singleton,
                    emptyList()
                )
                // Resolving LogConfig runs SingletonFactory case 1, which wraps the same enabled
                // flag.
                val factory = InstanceFactory2(def)
                module.indexPrimaryType(factory)
                if (module._createdAtStart) module.prepareForCreationAtStart(factory)
                Unit
            }
        }
    }
}
