/*
 * Sealed base for retry outcomes such as Ok and Err, so a when over it can be exhaustive.
 */
package com.ralvolia.core.backoff.util

import kotlinx.serialization.Serializable

@Serializable
sealed class Result<T, E : Throwable>
