package com.ralvolia.feature.remote.data.repositories

import kotlinx.coroutines.flow.FlowCollector

// Treats the presence of a stored token as being authenticated.
class AuthenticatedCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<String?> {
    /**
     * Any non-null token maps to true; its content is never checked.
     */
    override suspend fun emit(value: String?) {
        return downstream.emit(value != null)
    }
}
