package com.ralvolia.api.launcher.model.potd

import java.io.Serializable

/**
 * Photo of the day DTO object.
 *
 * @property title photo title.
 */
data class PhotoOfTheDay(
    val startDate: String,
    val endDate: String,
    val url: String,
    val title: String,
    val copyright: String,
    val copyrightLink: String
) : Serializable {
    /**
     * Fixed id: Java serialization rejects streams whose serialVersionUID differs from this value.
     */
    companion object {
        private const val serialVersionUID = 250799217167029913L
    }
}
