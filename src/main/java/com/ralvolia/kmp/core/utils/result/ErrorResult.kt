/*
 * Wraps a failure as a ResultMarker; toString omits the optional data.
 */
package com.ralvolia.kmp.core.utils.result

data class ErrorResult(val exception: Throwable?, val data: Any? = null) : ResultMarker {
    override fun toString(): String = "Error(exception=$exception)"
}
