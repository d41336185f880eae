@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di

import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * LambdaDispatcher's kind 0, verbatim, in a file of its own so that the dispatcher
 * does not wait on SwitchFunction2 (out). The user-data module: nothing in the tree builds it.
 */
class UserDataModuleLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val module = arg as Module
            module.includes(org.bouncycastle.i18n.a_2.h("user_data"))
            val userData = captured as UserData
            // Registers both user-data singletons under the root scope
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val singleton = Kind.Singleton
            val repositoryFactory = SingleInstanceFactory(
                BeanDefinition(
                    rootQualifier,
                    UserDataRepository::class,
                    null,
                    SwitchFunction2(userData, 0),
                    singleton,
                    emptyList()
                )
            )
            module.indexPrimaryType(repositoryFactory)
            // Both factories follow one rule: each is also prepared for creation at start only when
            // the module is created at start, so the two registrations stay consistent.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                module.prepareForCreationAtStart(repositoryFactory)
            }
            val managerFactory = SingleInstanceFactory(
                BeanDefinition(
                    rootQualifier,
                    UserDataManager::class,
                    null,
                    DefinitionDispatcher(5),
                    singleton,
                    emptyList()
                )
            )
            module.indexPrimaryType(managerFactory)
            if (createdAtStart) {
                module.prepareForCreationAtStart(managerFactory)
            }
            Unit
        }
        else -> Unit
    }
}
