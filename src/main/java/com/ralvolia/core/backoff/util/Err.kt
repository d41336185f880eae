/*
 * Failure outcome with the final error and the number of retries made, 0 if none.
 */
package com.ralvolia.core.backoff.util

import kotlinx.serialization.Serializable

@Serializable
data class Err<T, E : Throwable>(
  val value: E,
  val retries: Int,
) : Result<T, E>()
