/*
 * Implements a single (Any?) -> Unit callable that applies one of several fixed actions, chosen by
 * caseIndex, to the object it receives, using the captured argument string. Map cases write
 * argument, or its last dot-separated segment, under a fixed key. Request cases set GET and a path
 * ending in argument. Case 7 registers a Preferences DataStore singleton in a Koin module. The
 * caller must pass an object of the type the chosen case expects, since each branch casts
 * toObserve directly.
 */
package com.ralvolia.core.notifications.work

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.ktor.http.HttpMethod
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.platform.di.androidPlatformStoreDefinition
import remote.request.RequestBuilder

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
        // Any index outside 0 to 11 falls into the else branch, which behaves the same as cases 10
        // and 11.
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if toObserve is not a Map, and an existing
                // "key" entry is overwritten.
                val params = toObserve as MutableMap<String, String>
                params["key"] = argument
            }
            1 -> {
                val builder = toObserve as RequestBuilder
                builder.method = HttpMethod.Get
                builder.path = "/config/lists/$argument"
            }
            2 -> {
                val builder = toObserve as RequestBuilder
                builder.method = HttpMethod.Get
                builder.path = "games/wordle/puzzles/daily/$argument"
            }
            3 -> {
                val builder = toObserve as RequestBuilder
                builder.method = HttpMethod.Get
                builder.path = "games/proto-sudoku/puzzles/daily/$argument"
            }
            4 -> {
                val builder = toObserve as RequestBuilder
                builder.method = HttpMethod.Get
                builder.path = "games/jumblie/puzzles/daily/$argument"
            }
            5 -> {
                val params = toObserve as MutableMap<String, String>
                // Keeps only the text after the final dot, so "a.b.Name" gives "Name"; a string
                // with no dot is used whole.
                params["key"] = argument.substringAfterLast('.')
            }
            6 -> {
                val params = toObserve as MutableMap<String, String>
                params["permission"] = argument.substringAfterLast('.')
            }
            7 -> {
                val module = toObserve as Module
                // The binding is qualified by argument, so each distinct argument gets its own
                // DataStore singleton in the module.
                module.single<DataStore<Preferences>>(named(argument), definition = androidPlatformStoreDefinition(argument))
            }
            8 -> {
                val params = toObserve as MutableMap<String, String>
                params["key"] = argument
            }
            9 -> {
                val params = toObserve as MutableMap<String, String>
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
