/*
 * Holds optional tag lists per language and returns the list for a language code, falling back to
 * the English tags.
 */
package com.ralvolia.api.launcher.model.games

import java.io.Serializable

data class TagsDto (
    val de: List<String>? = null,
    val en: List<String>? = null,
    val es: List<String>? = null,
    val fr: List<String>? = null
) : Serializable{

    fun localized(language: String = "en"): List<String> {
        val tags = when (language) {
            "es" -> es
            "fr" -> fr
            "de" -> de
            else -> en
        }
        val fallbackTags = en ?: listOf()
        // For example, "fr" with an empty fr list yields the en list, or an empty list if en is
        // null.
        return if (tags.isNullOrEmpty()) {
            fallbackTags
        } else {
            tags
        }
    }

    companion object {
        private const val serialVersionUID = -7782324L
    }
}
