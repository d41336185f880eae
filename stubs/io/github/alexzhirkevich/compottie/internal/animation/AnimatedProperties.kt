// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// names under which compottie's shape serializers (in src/main/java) read animated properties.
// A number property is the animated number of the effects (F_2), a shape property the animated
// shape of the masks (S_2); a vector property is an AnimatedVector2 and a color property an
// AnimatedColor, whose forms are picked from their JSON.
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

typealias FloatProperty = F_2
typealias ScalarAnimation = F_2
typealias FloatPropertySerializer = H_2.a
typealias ScalarAnimationSerializer = H_2.a
typealias Vector2Animation = AnimatedVector2
typealias VectorAnimation = AnimatedVector2
typealias ShapeAnimation = S_2
typealias ColorAnimation = AnimatedColor
typealias ShapeAnimationSerializer = T_2.a

/** True when "k" holds keyframes (objects) rather than the value itself. */
private fun hasKeyframes(fields: JsonObject): Boolean = (fields["k"] as? JsonArray)?.firstOrNull() is JsonObject

/** Reads a slot ("sid") as Slottable, keyframes as Animated, a plain value as Default. */
object VectorPropertySerializer : JsonContentPolymorphicSerializer<AnimatedVector2>(AnimatedVector2::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<AnimatedVector2> {
        val fields = element.jsonObject
        return when {
            "sid" in fields -> AnimatedVector2.Slottable.serializer()
            hasKeyframes(fields) -> AnimatedVector2.Animated.serializer()
            else -> AnimatedVector2.Default.serializer()
        }
    }
}

/** Reads keyframes as Animated, a plain color as Default. */
object ColorAnimationSerializer : JsonContentPolymorphicSerializer<AnimatedColor>(AnimatedColor::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<AnimatedColor> =
        if (hasKeyframes(element.jsonObject)) AnimatedColor.Animated.serializer()
        else AnimatedColor.Default.serializer()
}
