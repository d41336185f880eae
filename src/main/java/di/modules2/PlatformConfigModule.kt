/*
 * Registers Koin singletons for the minigames platform config in the root scope, all under the
 * qualifier "platform_config_minigames". Variant 0 registers only the remote API client. Any other
 * variant first includes a separate module built from a variant-0 instance of this class and the
 * module from a_2.h. It then registers the remote data source, the cached repository and the
 * repository implementation. Every definition takes the same steps: build a BeanDefinition, wrap
 * it in a single-instance factory, index it by its primary type, and queue it for eager creation
 * only when the module is created at start.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package di.modules2

import org.koin.core.definition.BeanDefinition
import app.network.RemoteApi as PlatformConfigClient
import com.ralvolia.kmp.core.platform.data.remote.RemotePlatformConfigDataSource
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.platform.data.repository.PlatformConfigRepositoryImpl
import app.platform.di.platformConfigRepositoryDefinition
import org.koin.core.module.Module
import easy.launcher.allapps.hiddenapps.ModuleLambda
import app.lambdas.SwitchFunction1 as RequestHeaders
import org.koin.core.instance.SingleInstanceFactory as InstanceFactory2
import io.ktor.client.plugins.E_2
import org.koin.dsl.module
import definitions.Definitions as Qualifiers
import org.bouncycastle.i18n.a_2
import org.koin.core.definition.Kind
import org.koin.core.registry.ScopeRegistry

/**
 * Module declaration for the "platform_config_minigames" platform config.
 *
 * [variant] 0 declares only the minigames client singleton; any other value
 * builds the whole module, including the variant-0 module.
 */
class PlatformConfigModule(
    val debug: Boolean,
    val headers: RequestHeaders,
    val variant: Int,
) : Function1<Module, Unit> {

    /**
     * Every bean declared here is a singleton in RootScope, named "platform_config_minigames". It
     * is registered for eager creation only when the module is created at start.
     */
    override fun invoke(module: Module) {
        when (variant) {
            0 -> {
                // All beans here share this one qualifier, so Koin tells them apart by type
                // together with the qualifier and the root scope.
                val qualifier = Qualifiers.named("platform_config_minigames")
                // The instance lambda comes from E_2 with the debug flag, the headers and 2. The
                // empty list binds no secondary types, so the client resolves only by its own
                // class.
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PlatformConfigClient::class,
                    qualifier,
                    E_2(debug, headers, 2),
                    Kind.Singleton,
                    emptyList(),
                )
                // The single-instance factory creates the client on first request and returns that
                // same instance afterwards.
                val factory = InstanceFactory2(definition)
                // Indexing makes the factory resolvable by its class, qualifier and scope.
                module.indexPrimaryType(factory)
                // Reading the internal _createdAtStart flag is what needs the file-level
                // suppressions and opt-in.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
            }
            else -> {
                // The client goes into its own module built with createdAtStart false, so it is
                // never queued for eager creation, even when this module is.
                module.includes(module(false, PlatformConfigModule(debug, headers, 0)))
                // This evaluates to "platform_config_platform_config_minigames". The same value is
                // passed to a_2.h and to the cache's repository definition.
                val name = "platform_config_" + "platform_config_minigames"
                module.includes(a_2.h(name))

                // Both values are read once and reused for the three definitions below.
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val createdAtStart = module._createdAtStart

                // Same pattern as the client, with ModuleLambda(24) supplying the instance.
                val dataSourceDefinition = BeanDefinition(
                    scopeQualifier,
                    RemotePlatformConfigDataSource::class,
                    Qualifiers.named("platform_config_minigames"),
                    ModuleLambda(24),
                    Kind.Singleton,
                    emptyList(),
                )
                val dataSourceFactory = InstanceFactory2(dataSourceDefinition)
                module.indexPrimaryType(dataSourceFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dataSourceFactory)
                }

                // The cache's lambda gets the prefixed name, while the bean itself keeps the plain
                // qualifier.
                val cacheDefinition = BeanDefinition(
                    scopeQualifier,
                    CachedConfigRepository::class,
                    Qualifiers.named("platform_config_minigames"),
                    platformConfigRepositoryDefinition(name),
                    Kind.Singleton,
                    emptyList(),
                )
                val cacheFactory = InstanceFactory2(cacheDefinition)
                module.indexPrimaryType(cacheFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(cacheFactory)
                }

                // Same pattern again, with ModuleLambda(25) supplying the instance.
                val repositoryDefinition = BeanDefinition(
                    scopeQualifier,
                    PlatformConfigRepositoryImpl::class,
                    Qualifiers.named("platform_config_minigames"),
                    ModuleLambda(25),
                    Kind.Singleton,
                    emptyList(),
                )
                val repositoryFactory = InstanceFactory2(repositoryDefinition)
                module.indexPrimaryType(repositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
            }
        }
    }
}
