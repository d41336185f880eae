/*
 * Suspend action that accepts a value and does nothing with it.
 */
package com.ralvolia.kmp.core.network.utils

class NoOpSuspendAction<T : Any> : suspend (T) -> Unit {
    override suspend fun invoke(value: T) = Unit
}
