/*
 * Serializable item with a type string plus a nullable text content and a nullable string list.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Entity(
    val content: String?,
    val listContent: List<String>?,
    val type: String
)
