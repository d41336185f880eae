/*
 * Describes one reaction on a sponsored post: its kind, a tracking string and a total. The Type
 * enum ties each kind to drawable, raw animation and string resources. Its nested Gson adapter
 * converts kinds to and from lowercase names, so JSON text maps onto constants case-insensitively.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import kotlinx.parcelize.Parcelize
import reactions.R

@Keep
@Parcelize
data class SponsoredPostReaction constructor(
    val type: Type,
    val tracking: String,
    val total: Int
) : Parcelable {

    /**
     * The adapter is bound to the enum type itself, so Gson uses it wherever a Type value is read
     * or written.
     */
    @JsonAdapter(Type.Serializer::class)
    enum class Type(
        @DrawableRes val iconRes: Int,
        @RawRes val animRes: Int,
        @StringRes val labelRes: Int
    ) {
        /**
         * A resource value of 0 marks a missing resource, so LIKE has an icon but no animation.
         */
        LIKE(
            iconRes = R.drawable.ic_react_like,
            animRes = 0,
            labelRes = R.string.reaction_like
        ),
        LOVE(
            iconRes = R.drawable.ic_react_love,
            animRes = R.raw.ic_react_love,
            labelRes = R.string.reaction_love
        ),
        HAPPY(
            iconRes = R.drawable.ic_react_happy,
            animRes = R.raw.ic_react_happy,
            labelRes = R.string.reaction_happy
        ),
        SURPRISED(
            iconRes = R.drawable.ic_react_surprised,
            animRes = R.raw.ic_react_surprised,
            labelRes = R.string.reaction_surprised
        ),
        SAD(
            iconRes = R.drawable.ic_react_sad,
            animRes = R.raw.ic_react_sad,
            labelRes = R.string.reaction_sad
        ),
        ANGRY(
            iconRes = R.drawable.ic_react_angry,
            animRes = R.raw.ic_react_angry,
            labelRes = R.string.reaction_angry
        ),
        /**
         * INTERESTED and NOT_INTERESTED carry only labels, with no icon or animation.
         */
        INTERESTED(
            iconRes = 0,
            animRes = 0,
            labelRes = R.string.reaction_interested
        ),
        NOT_INTERESTED(
            iconRes = 0,
            animRes = 0,
            labelRes = R.string.reaction_not_interested
        ),
        /**
         * Fallback for names that match no other constant, and all its resources are 0.
         */
        UNDEFINED(
            iconRes = 0,
            animRes = 0,
            labelRes = 0
        ),
        ;

        class Serializer: JsonSerializer<Type>, JsonDeserializer<Type> {
            override fun serialize(src: Type?, typeOfSrc: java.lang.reflect.Type?, context: JsonSerializationContext?): JsonElement? {
                // Writes the constant name in lowercase, so NOT_INTERESTED becomes
                // "not_interested". A null src or context gives null.
                return context?.serialize(src?.name?.lowercase())
            }

            override fun deserialize(json: JsonElement?, typeOfT: java.lang.reflect.Type?, context: JsonDeserializationContext?): Type {
                // Compares the name case-insensitively against every constant, so "Love" and
                // "LOVE" both give LOVE. An unmatched name such as "wow" gives UNDEFINED instead
                // of failing.
                return json?.asString?.let { value ->
                    entries.find {
                        it.name.lowercase() == value.lowercase()
                    }
                } ?: UNDEFINED
            }

        }
    }

}
