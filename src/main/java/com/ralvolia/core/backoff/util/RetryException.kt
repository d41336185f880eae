/*
 * Exception that StrategyBackoff never retries, and that it returns when results keep failing
 * validation.
 */
package com.ralvolia.core.backoff.util

class RetryException : Exception {
  constructor(message: String) : super(message)

  constructor(e: Throwable) : super(e)
}
