/*
 * Wraps a_2.E in the (Throwable) -> Boolean type that StrategyBackoff takes as errorValidator.
 */
package com.ralvolia.core.backoff

import org.bouncycastle.i18n.a_2

object StrategyBackoff1 : (Throwable) -> Boolean {
  override operator fun invoke(p0: Throwable): Boolean = a_2.E(p0)
}
