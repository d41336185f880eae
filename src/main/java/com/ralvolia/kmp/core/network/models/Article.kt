/*
 * Holds one article decoded with kotlinx.serialization, mixing required fields with nullable ones
 * for values the data may leave null.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so under the default Json settings every field must appear in the
 * input, nullable ones included.
 */
@Serializable
data class Article(
    val id: String,
    val authorId: String?,
    val termId: String,
    val title: String,
    val author: String?,
    val authorPicture: String?,
    val categories: List<String>,
    val description: String,
    val entities: List<Entity>,
    val featuredImage: String,
    val featuredImageAttribution: String?,
    val isActive: Boolean?,
    val keywords: List<String>,
    val name: String,
    val readTime: String,
    val permalink: String?,
    val postUrl: String,
    val publishDate: String,
)
