// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// animated property types that the layer effects' values hold, under the names their callers use.
// Each keeps its JSON form as it was read and writes it back unchanged; nothing is animated.
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/** An animated property of an effect value. */
interface G0_2

/** An animated number (the value of a slider, angle or check box). */
@Serializable(with = H_2.a::class)
data class F_2(val json: JsonElement) : G0_2

/** An animated color. */
@Serializable(with = k_2::class)
data class i(val json: JsonElement) : G0_2

/** An animated shape (a mask's path). */
@Serializable(with = T_2.a::class)
data class S_2(val json: JsonElement) : G0_2

/** The animated shape's serializer (its companion, under the name the callers use). */
class T_2 {
    companion object a : KSerializer<S_2> by JsonHolderSerializer("S_2", ::S_2, S_2::json)
}

/** An animated vector of any length. */
@Serializable(with = AnimatedVectorNSerializer::class)
data class q0_2(val json: JsonElement) : G0_2

/** The animated number's serializer (its companion, under the name the callers use). */
class H_2 {
    companion object a : KSerializer<F_2> by JsonHolderSerializer("F_2", ::F_2, F_2::json)
}

object k_2 : KSerializer<i> by JsonHolderSerializer("i", ::i, i::json)

object AnimatedVectorNSerializer : KSerializer<q0_2> by JsonHolderSerializer("q0_2", ::q0_2, q0_2::json)

internal class JsonHolderSerializer<T>(
    name: String,
    private val wrap: (JsonElement) -> T,
    private val unwrap: (T) -> JsonElement
) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        SerialDescriptor("io.github.alexzhirkevich.compottie.internal.animation.$name", JsonElement.serializer().descriptor)

    override fun deserialize(decoder: Decoder): T = wrap(JsonElement.serializer().deserialize(decoder))

    override fun serialize(encoder: Encoder, value: T) = JsonElement.serializer().serialize(encoder, unwrap(value))
}
