/*
 * Success result whose data may be null, printed as Success(data=...).
 */
package com.ralvolia.core.result

data class SuccessResult<T>(
    val data: T?
) : Resource<T> {
    override fun toString(): String = "Success(data=$data)"
}
