/*
 * Unchecked exception whose cause is required and non-null; @Keep keeps it through shrinking.
 */
package com.ralvolia.core.crash.exception

import androidx.annotation.Keep

@Keep
class UncaughtExceptionException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
