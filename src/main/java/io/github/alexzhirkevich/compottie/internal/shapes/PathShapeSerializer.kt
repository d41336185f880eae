/*
 * Reads and writes a path shape through kotlinx.serialization, using a six-element descriptor
 * named "sh". Deserializing opens a structure and then takes one of two routes. When the decoder
 * reports sequential mode, it reads every element in index order; otherwise it loops over the
 * indices the decoder yields. Both routes fill local slots, set one bit per element read, close
 * the structure and pass the mask and the slots to the PathShape constructor. Serializing opens
 * the same structure and leaves the element writes to a static method on PathShape. Descriptor
 * order, childSerializers order and the decode indices must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.shapes

import androidx.compose.ui.graphics.Path
import io.github.alexzhirkevich.compottie.internal.animation.ShapeAnimation
import io.github.alexzhirkevich.compottie.internal.animation.ShapeAnimationSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PathShapeSerializer : GeneratedSerializer<PathShape> {
    /**
     * Assigned once in init, after every element and the class annotation are added, so the
     * descriptor is complete before any use.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count 6 must match the addElement calls below, and each element's index is
        // its position among them, 0 through 5.
        val descriptor1 = PluginGeneratedSerialDescriptor("sh", this, 6)
        descriptor1.addElement("mn", true)
        descriptor1.addElement("nm", true)
        descriptor1.addElement("hd", true)
        descriptor1.addElement("closed", true)
        // The second addElement argument is the optional flag, and "ks" is the one element
        // declared required here.
        descriptor1.addElement("ks", false)
        descriptor1.addElement("path", true)
        // Adds a SerialTypeTag to the descriptor's class annotations, with the arguments as
        // written.
        descriptor1.pushClassAnnotation(SerialTypeTag(6, false))
        descriptor = descriptor1
    }

    /**
     * Listed by element index, with "path" reusing the serializer that PathShape keeps at index 5
     * of its own childSerializers array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer().nullable,
        ShapeAnimationSerializer,
        PathShape.childSerializers[5]
    )

    override fun deserialize(decoder: Decoder): PathShape {
        val descriptor = descriptor
        var local0: String? = null
        // bit mask of the elements read from the input
        var seen1 = 0
        var local1: String? = null
        var local2: Boolean = false
        var local3: Boolean? = null
        var local5: ShapeAnimation? = null
        var local6: Path? = null
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Read once, so both decode branches decode "path" with PathShape's own element
        // serializer.
        val serializers = PathShape.childSerializers
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer(),
                previousValue = null
            )
            local1 = input.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer(),
                previousValue = null
            )
            local2 = input.decodeBooleanElement(
                descriptor = descriptor,
                index = 2
            )
            local3 = input.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = Boolean.serializer(),
                previousValue = null
            )
            local5 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = ShapeAnimationSerializer,
                previousValue = null
            )
            // The element serializer is untyped, so the result is cast to Path, and any other
            // value makes the cast throw.
            local6 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = serializers[5],
                previousValue = null
            ) as Path
            // 63 is binary 111111, marking all six elements, indices 0 to 5, as read.
            seen1 = 63
            input.endStructure(descriptor)
        } else {
            var index = 0
            var local7 = true
            while (local7) {
                index = input.decodeElementIndex(descriptor)
                // Index -1 ends the loop and anything outside 0..5 throws. For example, input
                // holding only "ks" and "path" gives 4, then 5, then -1, which leaves seen1 at 16
                // or 32, that is 48.
                when (index) {
                    -1 -> {
                        local7 = false
                    }
                    0 -> {
                        // Passing the earlier slot value means a repeated key is decoded again
                        // with that value available. The newer result replaces the slot while the
                        // bit stays set.
                        local0 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = local0
                        )
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = local1
                        )
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        local2 = input.decodeBooleanElement(
                            descriptor = descriptor,
                            index = 2
                        )
                        seen1 = seen1 or 4
                    }
                    3 -> {
                        local3 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = Boolean.serializer(),
                            previousValue = local3
                        )
                        seen1 = seen1 or 8
                    }
                    4 -> {
                        local5 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = ShapeAnimationSerializer,
                            previousValue = local5
                        )
                        seen1 = seen1 or 16
                    }
                    5 -> {
                        local6 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = serializers[5],
                            previousValue = local6
                        ) as Path
                        seen1 = seen1 or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
        }
        // Elements never read still carry their null or false placeholders, and the mask passed
        // first is what shows which slots were decoded.
        return PathShape(
            seen1, local0, local1, local2, local3, local5,
            local6
        )
    }

    override fun serialize(
        encoder: Encoder, value: PathShape
    ) {
        val descriptor = descriptor
        // Element writes must happen between beginStructure and endStructure on this descriptor,
        // and write$Self$compottie_release performs them.
        val output = encoder.beginStructure(descriptor)
        PathShape.`write$Self$compottie_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Keeps the GeneratedSerializer default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
