package com.ralvolia.core.notifications.work

import androidx.datastore.core.DataStore
import config.ConfigRequestPolicy
import definition.BeanDefinition
import di.Module
import easy.launcher.allapps.view.AllAppsContainerView
import instance.InstanceFactory2
import org.koin.core.definition.Kind
import app.platform.di.PlatformStoreDefinition
import qualifier.Qualifier2
import remote.request.RequestBuilder
import scope.RootScope
import app.firestore.proto.DimensionUtils

/**
 * Several one-argument blocks sharing one class: [caseIndex] picks the block and
 * [argument] is the string each block captured.
 */
public class WorkEventLambda(
    @JvmField public val argument: String,
    @JvmField public val caseIndex: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(toObserve: Any?) {
        // A caseIndex outside 0..11 falls to the else branch, which stores package_name the same
        // way cases 10 and 11 do.
        when (caseIndex) {
            0 -> {
                // The cast checks only that the value is a MutableMap; a value that is not a map
                // throws ClassCastException here.
                val params = toObserve as MutableMap<String, String>
                params["key"] = argument
            }
            1 -> {
                val builder = toObserve as RequestBuilder
                builder.setPolicy(ConfigRequestPolicy.DEFAULT)
                // Only this path starts with a slash. For example, argument "abc" gives
                // "/config/lists/abc", while cases 2 to 4 build relative paths.
                builder.path = "/config/lists/$argument"
            }
            2 -> {
                val builder = toObserve as RequestBuilder
                builder.setPolicy(ConfigRequestPolicy.DEFAULT)
                builder.path = "games/wordle/puzzles/daily/$argument"
            }
            3 -> {
                val builder = toObserve as RequestBuilder
                builder.setPolicy(ConfigRequestPolicy.DEFAULT)
                builder.path = "games/proto-sudoku/puzzles/daily/$argument"
            }
            4 -> {
                val builder = toObserve as RequestBuilder
                builder.setPolicy(ConfigRequestPolicy.DEFAULT)
                builder.path = "games/jumblie/puzzles/daily/$argument"
            }
            5 -> {
                val params = toObserve as MutableMap<String, String>
                params["key"] = argument.substringAfterLast('.')
            }
            6 -> {
                val params = toObserve as MutableMap<String, String>
                params["permission"] = argument.substringAfterLast('.')
            }
            7 -> {
                val module = toObserve as Module
                // The same argument string serves as the qualifier and feeds the definition, so
                // each distinct argument gets its own DataStore binding.
                val qualifier: Qualifier2 = DimensionUtils.stringQualifier(argument)
                val definition = PlatformStoreDefinition(argument, 0)
                val scopeQualifier: Qualifier2 = RootScope.qualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<Any>()
                val primaryType = DataStore::class
                // The singleton is bound in the root scope with no secondary types, so it resolves
                // only as DataStore under this qualifier.
                val beanDefinition = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes)
                val factory = InstanceFactory2(beanDefinition)
                module.addFactory(factory)
                // Eager registration applies only when the module is created at start; otherwise
                // the instance is built on first lookup.
                if (module.createdAtStart) {
                    module.addEagerFactory(factory)
                }
            }
            8 -> {
                val params = toObserve as MutableMap<String, String>
                AllAppsContainerView.mode
                params["key"] = argument
            }
            9 -> {
                val params = toObserve as MutableMap<String, String>
                AllAppsContainerView.mode
                params["key"] = argument
            }
            10 -> {
                val params = toObserve as MutableMap<String, String>
                params["package_name"] = argument
            }
            11 -> {
                val params = toObserve as MutableMap<String, String>
                params["package_name"] = argument
            }
            else -> {
                val params = toObserve as MutableMap<String, String>
                params["package_name"] = argument
            }
        }
    }
}
