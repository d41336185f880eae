/*
 * Reads and writes a PrecompositionLayer as a keyed object of 26 elements, written by hand in the
 * shape of a plugin-generated serializer. The descriptor fixes each element's name and index, and
 * childSerializers and deserialize both rely on that index order. An element added or moved in one
 * of these three places must be changed the same way in the other two. Deserialize collects each
 * element into a local, sets one bit per element read, and passes the mask with all the values to
 * the layer's constructor. Serialize hands the writing to the layer's own internal write method,
 * and the file-level suppression is what lets this code reach internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layers

import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import io.github.alexzhirkevich.compottie.x_2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import animation.serialization.BlendModeSerializer
import animation.serialization.BlendMode
import animation.serialization.MatteModeSerializer
import animation.serialization.Property
import animation.serialization.PropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import animation.serialization.TransformSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PrecompositionLayerSerializer : GeneratedSerializer<PrecompositionLayer> {
    /**
     * Element names are the keys as they appear in input, and the order of addElement calls gives
     * each one its index. The 26 passed here is the element count and must equal the number of
     * addElement calls. Only refId, w and h are marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("0", this, 26).apply {
        addElement("refId",isOptional = false)
    addElement("w",isOptional = false)
    addElement("h",isOptional = false)
    addElement("tm",isOptional = true)
    addElement("ddd",isOptional = true)
    addElement("ind",isOptional = true)
    addElement("ip",isOptional = true)
    addElement("op",isOptional = true)
    addElement("st",isOptional = true)
    addElement("nm",isOptional = true)
    addElement("sr",isOptional = true)
    addElement("parent",isOptional = true)
    addElement("hd",isOptional = true)
    addElement("masksProperties",isOptional = true)
    addElement("hasMask",isOptional = true)
    addElement("ef",isOptional = true)
    addElement("ks",isOptional = true)
    addElement("ao",isOptional = true)
    addElement("tt",isOptional = true)
    addElement("tp",isOptional = true)
    addElement("td",isOptional = true)
    addElement("bm",isOptional = true)
    addElement("cl",isOptional = true)
    addElement("ln",isOptional = true)
    addElement("ct",isOptional = true)
    addElement("composition",isOptional = true)
        // This annotation is attached to the descriptor as a whole, after all elements are added,
        // rather than to any single element.
        pushClassAnnotation(SerialTypeTag(25, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 13, 15 and 25 of PrecompositionLayer.X are used as serializers here, and
        // deserialize reads the same entries; every other position uses a fixed serializer.
        val serializers = PrecompositionLayer.X
        // Position n must hold the serializer for element n. A nullable wrapper marks elements
        // that may decode to null. Entry 13 is cast to KSerializer<Any> so that .nullable can be
        // applied to it.
        return arrayOf(
            String.serializer(), Float.serializer(), Float.serializer(), H_2.nullable, PropertySerializer,
            Int.serializer().nullable, Float.serializer().nullable, Float.serializer().nullable,
            Float.serializer().nullable, String.serializer().nullable, Float.serializer(), Int.serializer().nullable,
            Boolean.serializer(), (serializers[13] as KSerializer<Any>).nullable, Boolean.serializer().nullable,
            serializers[15], TransformSerializer, PropertySerializer, MatteModeSerializer.nullable,
            Int.serializer().nullable, PropertySerializer.nullable, BlendModeSerializer, String.serializer().nullable,
            String.serializer().nullable, PropertySerializer, serializers[25]
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PrecompositionLayer {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        val serializers = PrecompositionLayer.X
        // bit n is set once element n has been read
        var seenMask = 0
        // Elements that never appear keep these starting values: null for object types, 0.0f for
        // w, h and sr, and false for hd.
        var field0: String? = null
    var field1 = 0.0f
    var field2 = 0.0f
    var field3: F_2? = null
    var field4: Property? = null
    var field5: Int? = null
    var field6: Float? = null
    var field7: Float? = null
    var field8: Float? = null
    var field9: String? = null
    var field10 = 0.0f
    var field11: Int? = null
    var field12 = false
    var field13: List<*>? = null
    var field14: Boolean? = null
    var field15: List<*>? = null
    var field16: Transform? = null
    var field17: Property? = null
    var field18: MatteMode? = null
    var field19: Int? = null
    var field20: Property? = null
    var field21: BlendMode? = null
    var field22: String? = null
    var field23: String? = null
    var field24: Property? = null
    var field25: x_2? = null

        // When the format promises every element in descriptor order, each one is read exactly
        // once by index, with no keys asked for, and no previous value exists yet.
        if (dec.decodeSequentially()) {
            field0 = dec.decodeStringElement(descriptor, 0)
            field1 = dec.decodeFloatElement(descriptor, 1)
            field2 = dec.decodeFloatElement(descriptor, 2)
            field3 = dec.decodeNullableSerializableElement(descriptor, 3, H_2, null)
            field4 = dec.decodeSerializableElement(descriptor, 4, PropertySerializer, null)
            field5 = dec.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), null)
            field6 = dec.decodeNullableSerializableElement(descriptor, 6, Float.serializer(), null)
            field7 = dec.decodeNullableSerializableElement(descriptor, 7, Float.serializer(), null)
            field8 = dec.decodeNullableSerializableElement(descriptor, 8, Float.serializer(), null)
            field9 = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            field10 = dec.decodeFloatElement(descriptor, 10)
            field11 = dec.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), null)
            field12 = dec.decodeBooleanElement(descriptor, 12)
            field13 = dec.decodeNullableSerializableElement(descriptor, 13, serializers[13] as KSerializer<List<*>>, null)
            field14 = dec.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), null)
            // Elements 4, 15, 16, 17, 21, 24 and 25 use the non-null decode calls, matching the
            // non-nullable serializers at those positions in childSerializers.
            field15 = dec.decodeSerializableElement(descriptor, 15, serializers[15] as KSerializer<List<*>>, null)
            field16 = dec.decodeSerializableElement(descriptor, 16, TransformSerializer, null)
            field17 = dec.decodeSerializableElement(descriptor, 17, PropertySerializer, null)
            field18 = dec.decodeNullableSerializableElement(descriptor, 18, MatteModeSerializer, null)
            field19 = dec.decodeNullableSerializableElement(descriptor, 19, Int.serializer(), null)
            field20 = dec.decodeNullableSerializableElement(descriptor, 20, PropertySerializer, null)
            field21 = dec.decodeSerializableElement(descriptor, 21, BlendModeSerializer, null)
            field22 = dec.decodeNullableSerializableElement(descriptor, 22, String.serializer(), null)
            field23 = dec.decodeNullableSerializableElement(descriptor, 23, String.serializer(), null)
            field24 = dec.decodeSerializableElement(descriptor, 24, PropertySerializer, null)
            field25 = dec.decodeSerializableElement(descriptor, 25, serializers[25] as KSerializer<x_2>, null)
            // all 26 elements present
            seenMask = 67108863
        } else {
            // Otherwise keys may come in any order and any subset. decodeElementIndex returns the
            // next key's index, or -1 when the object ends, which exits the loop.
            while (true) {
                val idx = dec.decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> break
                    // Each case stores its value and ORs in bit 1 shl idx. For example, input with
                    // only refId, w and h gives 1 or 2 or 4 = 7, and ks alone would add 65536,
                    // which is 1 shl 16. A repeated key sets the same bit again, and for primitive
                    // elements the later value overwrites the earlier one.
                    0 -> { field0 = dec.decodeStringElement(descriptor, 0); seenMask = seenMask or 1 }
    1 -> { field1 = dec.decodeFloatElement(descriptor, 1); seenMask = seenMask or 2 }
    2 -> { field2 = dec.decodeFloatElement(descriptor, 2); seenMask = seenMask or 4 }
    // The field's current value is passed as the previous value, so if the key repeats, the
    // serializer receives the earlier result.
    3 -> { field3 = dec.decodeNullableSerializableElement(descriptor, 3, H_2, field3); seenMask = seenMask or 0x8 }
    4 -> { field4 = dec.decodeSerializableElement(descriptor, 4, PropertySerializer, field4); seenMask = seenMask or 0x10 }
    5 -> { field5 = dec.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), field5); seenMask = seenMask or 0x20 }
    6 -> { field6 = dec.decodeNullableSerializableElement(descriptor, 6, Float.serializer(), field6); seenMask = seenMask or 0x40 }
    7 -> { field7 = dec.decodeNullableSerializableElement(descriptor, 7, Float.serializer(), field7); seenMask = seenMask or 0x80 }
    8 -> { field8 = dec.decodeNullableSerializableElement(descriptor, 8, Float.serializer(), field8); seenMask = seenMask or 0x100 }
    9 -> { field9 = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), field9); seenMask = seenMask or 0x200 }
    10 -> { field10 = dec.decodeFloatElement(descriptor, 10); seenMask = seenMask or 0x400 }
    11 -> { field11 = dec.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), field11); seenMask = seenMask or 0x800 }
    12 -> { field12 = dec.decodeBooleanElement(descriptor, 12); seenMask = seenMask or 0x1000 }
    13 -> { field13 = dec.decodeNullableSerializableElement(descriptor, 13, serializers[13] as KSerializer<List<*>>, field13); seenMask = seenMask or 0x2000 }
    14 -> { field14 = dec.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), field14); seenMask = seenMask or 0x4000 }
    15 -> { field15 = dec.decodeSerializableElement(descriptor, 15, serializers[15] as KSerializer<List<*>>, field15); seenMask = seenMask or 0x8000 }
    16 -> { field16 = dec.decodeSerializableElement(descriptor, 16, TransformSerializer, field16); seenMask = seenMask or 65536 }
    17 -> { field17 = dec.decodeSerializableElement(descriptor, 17, PropertySerializer, field17); seenMask = seenMask or 131072 }
    18 -> { field18 = dec.decodeNullableSerializableElement(descriptor, 18, MatteModeSerializer, field18); seenMask = seenMask or 262144 }
    19 -> { field19 = dec.decodeNullableSerializableElement(descriptor, 19, Int.serializer(), field19); seenMask = seenMask or 524288 }
    20 -> { field20 = dec.decodeNullableSerializableElement(descriptor, 20, PropertySerializer, field20); seenMask = seenMask or 1048576 }
    21 -> { field21 = dec.decodeSerializableElement(descriptor, 21, BlendModeSerializer, field21); seenMask = seenMask or 2097152 }
    22 -> { field22 = dec.decodeNullableSerializableElement(descriptor, 22, String.serializer(), field22); seenMask = seenMask or 4194304 }
    23 -> { field23 = dec.decodeNullableSerializableElement(descriptor, 23, String.serializer(), field23); seenMask = seenMask or 8388608 }
    24 -> { field24 = dec.decodeSerializableElement(descriptor, 24, PropertySerializer, field24); seenMask = seenMask or 16777216 }
    // Element 25 is decoded with entry 25 cast to KSerializer<x_2>, the same entry
    // childSerializers returns at position 25.
    25 -> { field25 = dec.decodeSerializableElement(descriptor, 25, serializers[25] as KSerializer<x_2>, field25); seenMask = seenMask or 33554432 }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        // This closes the structure opened by beginStructure on both paths, sequential or keyed,
        // before the layer is built.
        dec.endStructure(descriptor)
        
        // The mask is passed first, so the constructor receives which of the 26 elements were read
        // along with their values. Elements that were not read arrive with the starting values set
        // above.
        return PrecompositionLayer(seenMask, field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25)
    }

    /**
     * Elements are not written one by one here. The layer's internal write method takes the value,
     * the open composite encoder and this descriptor, and it runs between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: PrecompositionLayer) {
        val descriptor = descriptor
        val comp = encoder.beginStructure(descriptor)
        PrecompositionLayer.`write$Self$compottie_release`(value, comp, descriptor)
        comp.endStructure(descriptor)
    }
}
