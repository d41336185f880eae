package com.ralvolia.kmp.core.utils.result

/**
 * The in-progress state of a result flow, emitted before its first success or error.
 */
object Loading : ResultMarker {
    override fun toString(): String = "Loading"
}
