/*
 * Success outcome with the accepted value and the attempt that produced it, 0 meaning the first.
 */
package com.ralvolia.core.backoff.util

import kotlinx.serialization.Serializable

@Serializable
data class Ok<T, E : Throwable>(
  val value: T,
  val retries: Int,
) : Result<T, E>()
