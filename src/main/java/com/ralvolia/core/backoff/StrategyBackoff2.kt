/*
 * Accepts every value, so as a resultValidator the first returned result counts as success.
 */
package com.ralvolia.core.backoff

object StrategyBackoff2 : (Any?) -> Boolean {
    override operator fun invoke(value: Any?): Boolean = true
}
