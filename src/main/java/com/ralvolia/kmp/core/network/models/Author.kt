/*
 * Serializable holder for an author's id, name, about text and profile picture, all non-null.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val about: String,
    val id: Int,
    val name: String,
    val profilePicture: String
)
