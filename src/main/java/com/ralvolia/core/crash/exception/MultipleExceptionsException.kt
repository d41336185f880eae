/*
 * Unchecked exception with a message and an optional cause, kept through shrinking by @Keep.
 */
package com.ralvolia.core.crash.exception

import androidx.annotation.Keep

@Keep
class MultipleExceptionsException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
