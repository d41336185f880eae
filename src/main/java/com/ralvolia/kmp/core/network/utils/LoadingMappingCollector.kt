/*
 * Replaces each incoming value with the Loading object, so downstream learns that something
 * arrived, never what.
 */
package com.ralvolia.kmp.core.network.utils

import com.ralvolia.kmp.core.utils.result.Loading
import kotlinx.coroutines.flow.FlowCollector

class LoadingMappingCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(Loading)
    }
}
