/*
 * Runs a suspending call until resultValidator accepts its result, errorValidator rejects a thrown
 * error, or four retries are used up. withRetries makes the first call with no delay.
 * retryWithAttempts and retryAt then recurse on the attempt number i, and each retry waits for
 * strategy.delayFor(i) before it runs. The attempt number that ends the run is returned as the
 * retry count in Ok or Err.
 */
package com.ralvolia.core.backoff

import com.ralvolia.core.backoff.util.Err
import com.ralvolia.core.backoff.util.Ok
import com.ralvolia.core.backoff.util.Result
import com.ralvolia.core.backoff.util.RetryException
import kotlinx.coroutines.delay
import strategy.BackoffStrategy

class StrategyBackoff(
  val strategy: BackoffStrategy,
  val errorValidator: (Throwable) -> Boolean,
  val resultValidator: (Any?) -> Boolean,
) {
  // First attempt runs without delay; later ones go through the backoff strategy.
  suspend fun withRetries(
    f: suspend () -> Any?,
  ): Result<Any?, Throwable> {
    return try {
      f().let { result ->
        if (resultValidator(result)) Ok(result, 0) else retryWithAttempts(f, 1)
      }
    } catch (e: Throwable) {
      if (!errorValidator(e)) return Err(e, 0)
      retryWithAttempts(f, 1)
    }
  }

  suspend fun retryWithAttempts(
    f: suspend () -> Any?,
    i: Int,
  ): Result<Any?, Throwable> {
    return try {
      // Attempt i waits for strategy.delayFor(i) first, so a throw from delay or from the strategy
      // is handled by the catch below.
      delay(strategy.delayFor(i))
      f().let { result ->
        if (resultValidator(result)) Ok(result, i) else retryAt(f, i + 1, null)
      }
    } catch (e: Throwable) {
      // A RetryException thrown by f ends retrying even when errorValidator would accept it.
      if (e is RetryException || !errorValidator(e)) return Err(e, i)
      retryAt(f, i + 1, e)
    }
  }

  // Gives up once the attempt number passes 4.
  suspend fun retryAt(
    f: suspend () -> Any?,
    i: Int,
    e: Throwable?,
  ): Result<Any?, Throwable> = if (i <= 4) retryWithAttempts(f, i) else {
    // Example: if every result is rejected, f runs at attempts 0 to 4, then retryAt(5) reports 4
    // retries with a new RetryException; otherwise the last thrown error is kept.
    if (e != null) Err(e, 4) else Err(RetryException("Result validation failed."), 4)
  }
}
