// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// outline of a text character ("data" of a character), either its shapes ({"shapes": [...]}) or a
// precomposition ({"refId", "tr", "ip", "op", "sr", "layer"}), as the plain data holders that
// app.assets.CharacterPathShapesSerializer and CharacterPathPrecompSerializer build and write. The
// mask tells which elements were read; nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.assets

import animation.serialization.TransformSerializer
import app.assets.CharacterPathPrecompSerializer
import app.assets.CharacterPathShapesSerializer
import app.layers.PrecompositionLayerSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShape
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShapeSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.N_2
import io.github.alexzhirkevich.compottie.internal.shapes.putElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

@Serializable(with = CharacterPathSerializer::class)
sealed interface CharacterPath {

    @Serializable(with = CharacterPathShapesSerializer::class)
    class Shapes(val mask: Int, val shapes: List<*>?, val shape: GroupShape?) : CharacterPath {
        companion object {
            /** The element serializers ("shapes": shapes read by their "ty"). */
            @JvmField
            val c: Array<KSerializer<*>> = arrayOf(ListSerializer(PolymorphicSerializer(N_2::class)))

            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun `write$Self`(value: Shapes, output: CompositeEncoder, descriptor: SerialDescriptor) {
                output.encodeSerializableElement(descriptor, 0, c[0] as KSerializer<List<*>>, value.shapes ?: emptyList<Any>())
                output.putElement(descriptor, 1, GroupShapeSerializer, value.shape)
            }
        }
    }

    @Serializable(with = CharacterPathPrecompSerializer::class)
    class Precomp(
        val mask: Int, val refId: String?, val transform: Transform?, val inPoint: Float?, val outPoint: Float?,
        sr: Float, val layer: PrecompositionLayer?
    ) : CharacterPath {
        /** The time stretch: 1 when "sr" was not read. */
        val timeStretch: Float = if (mask and 0b10000 != 0) sr else 1f

        companion object {
            @JvmStatic
            fun `write$Self$compottie_release`(value: Precomp, output: CompositeEncoder, descriptor: SerialDescriptor) {
                output.putElement(descriptor, 0, String.serializer(), value.refId)
                output.putElement(descriptor, 1, TransformSerializer, value.transform)
                output.putElement(descriptor, 2, Float.serializer(), value.inPoint)
                output.putElement(descriptor, 3, Float.serializer(), value.outPoint)
                if (value.timeStretch != 1f) output.encodeFloatElement(descriptor, 4, value.timeStretch)
                output.putElement(descriptor, 5, PrecompositionLayerSerializer, value.layer)
            }
        }
    }
}

/** A character's outline is read by its keys: shapes when it has "shapes", else a precomposition. */
object CharacterPathSerializer : JsonContentPolymorphicSerializer<CharacterPath>(CharacterPath::class) {
    override fun selectDeserializer(element: JsonElement) =
        if ("shapes" in element.jsonObject) CharacterPathShapesSerializer else CharacterPathPrecompSerializer
}
