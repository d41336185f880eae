package di.modules2

import beans.BeanDefinition
import client.PlatformConfigClient
import com.ralvolia.kmp.core.platform.data.remote.RemotePlatformConfigDataSource
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.platform.data.repository.PlatformConfigRepositoryImpl
import config.NamedStoreFactory
import di.Module
import easy.launcher.allapps.hiddenapps.ModuleLambda
import headers.RequestHeaders
import instances.InstanceFactory2
import io.ktor.client.plugins.E_2
import io.ktor.util.pipeline.i
import naming.Qualifiers
import org.bouncycastle.i18n.a_2
import org.koin.core.definition.Kind
import scopes.RootScope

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
     * is registered for eager creation only when module.createdAtStart is set.
     */
    override fun invoke(module: Module) {
        when (variant) {
            0 -> {
                val qualifier = Qualifiers.named("platform_config_minigames")
                val definition = BeanDefinition(
                    RootScope.qualifier,
                    PlatformConfigClient::class,
                    qualifier,
                    E_2(debug, headers, 2),
                    Kind.Singleton,
                    emptyList(),
                )
                val factory = InstanceFactory2(definition)
                module.declare(factory)
                if (module.createdAtStart) {
                    module.createAtStart(factory)
                }
            }
            else -> {
                // The client definition comes from the variant-0 branch of this same class, so
                // both variants declare it the same way.
                module.includes(i.O(PlatformConfigModule(debug, headers, 0), false))
                // This evaluates to "platform_config_platform_config_minigames". The same value is
                // passed to a_2.h and to the cache's NamedStoreFactory.
                val name = "platform_config_" + "platform_config_minigames"
                module.includes(a_2.h(name))

                val scopeQualifier = RootScope.qualifier
                // This is read once, so all three definitions below follow the same eager-creation
                // setting.
                val createdAtStart = module.createdAtStart

                // The data source, cache and repository share one scope and qualifier with the
                // client. They are told apart only by class.
                val dataSourceDefinition = BeanDefinition(
                    scopeQualifier,
                    RemotePlatformConfigDataSource::class,
                    Qualifiers.named("platform_config_minigames"),
                    ModuleLambda(24),
                    Kind.Singleton,
                    emptyList(),
                )
                val dataSourceFactory = InstanceFactory2(dataSourceDefinition)
                module.declare(dataSourceFactory)
                if (createdAtStart) {
                    module.createAtStart(dataSourceFactory)
                }

                val cacheDefinition = BeanDefinition(
                    scopeQualifier,
                    CachedConfigRepository::class,
                    Qualifiers.named("platform_config_minigames"),
                    NamedStoreFactory(name, 1),
                    Kind.Singleton,
                    emptyList(),
                )
                val cacheFactory = InstanceFactory2(cacheDefinition)
                module.declare(cacheFactory)
                if (createdAtStart) {
                    module.createAtStart(cacheFactory)
                }

                val repositoryDefinition = BeanDefinition(
                    scopeQualifier,
                    PlatformConfigRepositoryImpl::class,
                    Qualifiers.named("platform_config_minigames"),
                    ModuleLambda(25),
                    Kind.Singleton,
                    emptyList(),
                )
                val repositoryFactory = InstanceFactory2(repositoryDefinition)
                module.declare(repositoryFactory)
                if (createdAtStart) {
                    module.createAtStart(repositoryFactory)
                }
            }
        }
    }
}
