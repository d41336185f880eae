/*
 * Reads and writes CharacterPath.Precomp as a structure of six elements, "refId", "tr", "ip",
 * "op", "sr" and "layer", all marked optional. deserialize either reads all six in declared order
 * or loops over element indices as the input presents them. Each decoded element sets a bit in a
 * mask, and the mask goes with the values into Precomp's constructor. The transform and the nested
 * layer are decoded by TransformSerializer and PrecompositionLayerSerializer. Encoding is handed
 * to Precomp's own writer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.assets

import io.github.alexzhirkevich.compottie.internal.assets.CharacterPath.Precomp
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer
import animation.serialization.TransformSerializer
import app.layers.PrecompositionLayerSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CharacterPathPrecompSerializer : GeneratedSerializer<Precomp> {
    /**
     * Element order fixes the indices used by childSerializers and the when branches; because all
     * six are optional, input may omit any of them, and seen1 records which ones were present.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.CharacterPath.Precomp", this, 6).apply {
        addElement("refId", isOptional = true)
        addElement("tr", isOptional = true)
        addElement("ip", isOptional = true)
        addElement("op", isOptional = true)
        addElement("sr", isOptional = true)
        addElement("layer", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only "tr" and "sr" use non-null serializers; even so, "tr" starts as null in deserialize
        // and "sr" starts at 0F.
        return arrayOf(StringSerializer.nullable, TransformSerializer, FloatSerializer.nullable, FloatSerializer.nullable, FloatSerializer, PrecompositionLayerSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): Precomp {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var `local$refId`: String? = null
        var `local$tr`: Transform? = null
        var `local$sr`: Float = 0F
        // Each decoded element sets its own bit; input with only "refId" and "layer" gives 0b1 |
        // 0b100000 = 0b100001, which is 33, leaving bits 1 to 4 clear for the constructor.
        var seen1: Int = 0
        var `local$op`: Float? = null
        var `local$layer`: PrecompositionLayer? = null
        var `local$ip`: Float? = null
        if (composite.decodeSequentially()) {
            `local$refId` = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, `local$refId`)
            // Each holder's current value is passed in as the previous value; in this single
            // ordered pass it is still the initial null.
            `local$tr` = composite.decodeSerializableElement(descriptor, 1, TransformSerializer, `local$tr`)
            `local$ip` = composite.decodeNullableSerializableElement(descriptor, 2, FloatSerializer, `local$ip`)
            `local$op` = composite.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, `local$op`)
            `local$sr` = composite.decodeFloatElement(descriptor, 4)
            `local$layer` = composite.decodeNullableSerializableElement(descriptor, 5, PrecompositionLayerSerializer, `local$layer`)
            seen1 = 0b111111
        } else {
            var index: Int
            while (true) {
                // Indices arrive in input order until DECODE_DONE; a repeated element overwrites
                // the held value, and an index the descriptor does not define throws
                // UnknownFieldException.
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        `local$refId` = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, `local$refId`)
                        seen1 = seen1 or 0b1
                    }
                    1 -> {
                        `local$tr` = composite.decodeSerializableElement(descriptor, 1, TransformSerializer, `local$tr`)
                        seen1 = seen1 or 0b10
                    }
                    2 -> {
                        `local$ip` = composite.decodeNullableSerializableElement(descriptor, 2, FloatSerializer, `local$ip`)
                        seen1 = seen1 or 0b100
                    }
                    3 -> {
                        `local$op` = composite.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, `local$op`)
                        seen1 = seen1 or 0b1000
                    }
                    4 -> {
                        `local$sr` = composite.decodeFloatElement(descriptor, 4)
                        seen1 = seen1 or 0b10000
                    }
                    5 -> {
                        `local$layer` = composite.decodeNullableSerializableElement(descriptor, 5, PrecompositionLayerSerializer, `local$layer`)
                        seen1 = seen1 or 0b100000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        return Precomp(seen1, `local$refId`, `local$tr`, `local$ip`, `local$op`, `local$sr`, `local$layer`)
    }

    override fun serialize(encoder: Encoder, value: Precomp) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Precomp's own writer emits the fields between beginStructure and endStructure, so this
        // serializer holds no per-field encoding logic.
        Precomp.`write$Self$compottie_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

}
