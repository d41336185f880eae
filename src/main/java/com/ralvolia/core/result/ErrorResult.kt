/*
 * Failure result carrying an optional throwable, printed as Error(exception=...).
 */
package com.ralvolia.core.result

data class ErrorResult(
    val exception: Throwable?
) : Resource<Nothing> {
    override fun toString(): String = "Error(exception=$exception)"
}
