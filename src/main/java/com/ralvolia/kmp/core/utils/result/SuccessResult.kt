/*
 * Wraps an optional value of type V as a successful ResultMarker.
 */
package com.ralvolia.kmp.core.utils.result

data class SuccessResult<V>(val data: V?) : ResultMarker {
    override fun toString(): String = "Success(data=$data)"
}
