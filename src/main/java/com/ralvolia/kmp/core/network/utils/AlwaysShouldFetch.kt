/*
 * Fetch predicate that ignores the cache and always answers true.
 */
package com.ralvolia.kmp.core.network.utils

class AlwaysShouldFetch<T : Any> : suspend (T?) -> Boolean {
    override suspend fun invoke(cache: T?) = true
}
