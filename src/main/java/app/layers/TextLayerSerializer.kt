/*
 * Converts text layers to and from serialized form through kotlinx.serialization, using a
 * hand-written GeneratedSerializer for TextLayer. The descriptor lists 22 keyed elements, and
 * their order fixes each element's index. childSerializers, both branches of deserialize and the
 * constructor call must all follow that same order. Decoding gathers each element into a local
 * variable and sets one bit per element seen, then hands the bits and all values to the TextLayer
 * constructor. Encoding is passed to TextLayer's own write routine, and the file-level
 * suppressions and opt-in let this code reach internal members of the compottie library and
 * internal kotlinx.serialization classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.layers

import animation.serialization.BlendMode
import animation.serialization.BlendModeSerializer
import animation.serialization.MatteModeSerializer
import animation.serialization.Property
import animation.serialization.PropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import animation.serialization.TransformSerializer
import app.text.serialization.TextDataSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextData
import io.github.alexzhirkevich.compottie.internal.layers.TextLayer
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TextLayerSerializer : GeneratedSerializer<TextLayer> {
    /**
     * Each addElement call takes the next index in call order, so inserting, removing or
     * reordering a key shifts every later index and must be mirrored in childSerializers,
     * deserialize and the constructor arguments.
     */
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("5", this, 22).apply {
        // "ks" is index 0 and maps to bit 1 of the presence mask in deserialize; each following
        // key doubles the bit.
        addElement("ks", isOptional = true)
        addElement("ddd", isOptional = true)
        addElement("ind", isOptional = true)
        addElement("ip", isOptional = true)
        addElement("op", isOptional = true)
        addElement("st", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("sr", isOptional = true)
        addElement("parent", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("masksProperties", isOptional = true)
        addElement("hasMask", isOptional = true)
        addElement("ef", isOptional = true)
        // "t" (index 13, the text data) is the only element the descriptor marks as required.
        addElement("t", isOptional = false)
        addElement("ao", isOptional = true)
        addElement("tt", isOptional = true)
        addElement("tp", isOptional = true)
        addElement("td", isOptional = true)
        addElement("bm", isOptional = true)
        addElement("cl", isOptional = true)
        addElement("ln", isOptional = true)
        addElement("ct", isOptional = true)
        // The SerialTypeTag annotation is attached to the descriptor as a class-level annotation,
        // where code that reads descriptor annotations can find it.
        pushClassAnnotation(SerialTypeTag(28, false))
    }

    /**
     * Entry i must be the serializer for descriptor element i; only "sr" (7) and "hd" (9) use
     * plain non-null primitive serializers, matching the decodeFloatElement and
     * decodeBooleanElement calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 10 and 12 of this array supply the serializers for "masksProperties" and
        // "effects", and the same array is used again in deserialize.
        val kSerializerArr = TextLayer.b0
        return arrayOf(TransformSerializer,PropertySerializer,IntSerializer.nullable,FloatSerializer.nullable,FloatSerializer.nullable,FloatSerializer.nullable,StringSerializer.nullable,FloatSerializer,IntSerializer.nullable,BooleanSerializer,
            kSerializerArr[10].nullable,BooleanSerializer.nullable,kSerializerArr[12],TextDataSerializer,PropertySerializer,MatteModeSerializer.nullable,IntSerializer.nullable,PropertySerializer.nullable,BlendModeSerializer,StringSerializer.nullable,StringSerializer.nullable,PropertySerializer)
    }

    /**
     * cl=layerClass
     * ln=layerId
     **/
    override fun deserialize(decoder: Decoder): TextLayer {
        // Every read goes through this composite decoder, and it must be closed with endStructure
        // once all elements are read.
        val composite = decoder.beginStructure(descriptor)
        val kSerializerArr = TextLayer.b0
        // Bit i is set when element i is read; for example, input holding only "nm" (6) and "t"
        // (13) ends with 64 or 8192 = 8256.
        var bitMask0 = 0
        var transform: Transform? = null
        var ddd: Property? = null
        var index: Int? = null
        var inPoint: Float? = null
        var outPoint: Float? = null
        var startTime: Float? = null
        var name: String? = null
        // "sr" and "hd" are held as non-null primitives, so they start at 0.0f and false; if their
        // key is absent, these values reach the constructor with bits 128 and 512 left clear.
        var timeStretch = 0.0f
        var parent: Int? = null
        var hidden = false
        var masksProperties: List<Any?>? = null
        var hasMask: Boolean? = null
        var effects: List<Any?>? = null
        var textData: TextData? = null
        var ao: Property? = null
        var tt: MatteMode? = null
        var tp: Int? = null
        var trackMatte: Property? = null
        var blendMode: BlendMode? = null
        var layerClass: String? = null
        var layerId: String? = null
        var ct: Property? = null
        // True means keep looping; it turns false only when decodeElementIndex reports the end of
        // the structure.
        var done = true
        // When the format reports sequential decoding, every element arrives in index order, so
        // each one is read directly without asking for its index, and no earlier value exists to
        // pass in.
        if (composite.decodeSequentially()){
            transform = composite.decodeSerializableElement(descriptor, 0, TransformSerializer, null)
            ddd = composite.decodeSerializableElement(descriptor, 1, PropertySerializer, null)
            index = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            inPoint = composite.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, null)
            outPoint = composite.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, null)
            startTime = composite.decodeNullableSerializableElement(descriptor, 5, FloatSerializer, null)
            name = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            timeStretch = composite.decodeFloatElement(descriptor, 7)
            parent = composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer, null)
            hidden = composite.decodeBooleanElement(descriptor, 9)
            masksProperties = composite.decodeNullableSerializableElement(descriptor, 10, kSerializerArr[10], null)
            hasMask = composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, null)
            effects = composite.decodeSerializableElement(descriptor, 12, kSerializerArr[12], null)
            textData = composite.decodeSerializableElement(descriptor, 13, TextDataSerializer, null)
            ao = composite.decodeSerializableElement(descriptor, 14, PropertySerializer, null)
            tt = composite.decodeNullableSerializableElement(descriptor, 15, MatteModeSerializer, null)
            tp = composite.decodeNullableSerializableElement(descriptor, 16, IntSerializer, null)
            trackMatte = composite.decodeNullableSerializableElement(descriptor, 17, PropertySerializer, null)
            blendMode = composite.decodeSerializableElement(descriptor, 18, BlendModeSerializer, null)
            layerClass = composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer, null)
            layerId = composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer, null)
            ct = composite.decodeSerializableElement(descriptor, 21, PropertySerializer, null)
            // 4194303 is 2^22 − 1, one set bit for each of the 22 elements, because all of them
            // were read.
            bitMask0 = 4194303
        } else {
            while (done) {
                // Returns the descriptor index of the next key in the input, or -1 once the
                // structure has no more elements; keys come in input order, not index order.
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    -1 -> {
                        // Ending the loop here is the only normal exit; the decoder is closed
                        // after the loop.
                        done = false
                    }
                    0 -> {
                        bitMask0 = bitMask0 or 1
                        // The value read so far is passed as previousValue, so a repeated key
                        // hands the earlier result to the serializer instead of starting from
                        // null.
                        transform = composite.decodeSerializableElement(descriptor, 0, TransformSerializer, transform)
                    }
                    1 -> {
                        bitMask0 = bitMask0 or 2
                        ddd = composite.decodeSerializableElement(descriptor, 1, PropertySerializer, ddd)
                    }
                    2 -> {
                        bitMask0 = bitMask0 or 4
                        index = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, index)
                    }
                    3 -> {
                        bitMask0 = bitMask0 or 8
                        inPoint = composite.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, inPoint)
                    }
                    4 -> {
                        bitMask0 = bitMask0 or 16
                        outPoint = composite.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, outPoint)
                    }
                    5 -> {
                        bitMask0 = bitMask0 or 32
                        startTime = composite.decodeNullableSerializableElement(descriptor, 5, FloatSerializer, startTime)
                    }
                    6 -> {
                        bitMask0 = bitMask0 or 64
                        name = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, name)
                    }
                    7 -> {
                        bitMask0 = bitMask0 or 128
                        // Primitive reads take no previous value, so a repeated "sr" key simply
                        // overwrites the earlier float.
                        timeStretch = composite.decodeFloatElement(descriptor, 7)
                    }
                    8 -> {
                        bitMask0 = bitMask0 or 256
                        parent = composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer, parent)
                    }
                    9 -> {
                        bitMask0 = bitMask0 or 512
                        // As with "sr", a repeated "hd" key replaces the earlier boolean, and bit
                        // 512 stays set.
                        hidden = composite.decodeBooleanElement(descriptor, 9)
                    }
                    10 -> {
                        bitMask0 = bitMask0 or 1024
                        // The serializer comes from entry 10 of the same array childSerializers
                        // uses, so the two stay consistent.
                        masksProperties = composite.decodeNullableSerializableElement(descriptor, 10, kSerializerArr[10], masksProperties)
                    }
                    11 -> {
                        bitMask0 = bitMask0 or 2048
                        hasMask = composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, hasMask)
                    }
                    12 -> {
                        bitMask0 = bitMask0 or 4096
                        effects = composite.decodeSerializableElement(descriptor, 12, kSerializerArr[12], effects)
                    }

                    13 -> {
                        bitMask0 = bitMask0 or 8192
                        // Bit 8192 marks the required "t" element; this loop itself does not
                        // reject input that lacks it.
                        textData = composite.decodeSerializableElement(descriptor, 13, TextDataSerializer, textData)
                    }
                    14 -> {
                        bitMask0 = bitMask0 or 16384
                        ao = composite.decodeSerializableElement(descriptor, 14, PropertySerializer, ao)
                    }
                    15 -> {
                        // From here the operands of or are swapped, which gives the same result:
                        // 32768 is 1 shl 15, the bit for index 15.
                        bitMask0 = 32768 or bitMask0
                        tt = composite.decodeNullableSerializableElement(descriptor, 15, MatteModeSerializer, tt)
                    }
                    16 -> {
                        bitMask0 = 65536 or bitMask0
                        tp = composite.decodeNullableSerializableElement(descriptor, 16, IntSerializer, tp)
                    }
                    17 -> {
                        bitMask0 = 131072 or bitMask0
                        trackMatte = composite.decodeNullableSerializableElement(descriptor, 17, PropertySerializer, trackMatte)
                    }
                    18 -> {
                        bitMask0 = 262144 or bitMask0
                        blendMode = composite.decodeSerializableElement(descriptor, 18, BlendModeSerializer, blendMode)
                    }
                    19 -> {
                        bitMask0 = 524288 or bitMask0
                        layerClass = composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer, layerClass)
                    }
                    20 -> {
                        bitMask0 = 1048576 or bitMask0
                        layerId = composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer, layerId)
                    }
                    21 -> {
                        bitMask0 = 2097152 or bitMask0
                        // Bit 2097152 (1 shl 21) is the highest bit used, matching the last of the
                        // 22 elements.
                        ct = composite.decodeSerializableElement(descriptor, 21, PropertySerializer, ct)
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Closes the structure opened by beginStructure in both decoding paths, after the last
        // element is consumed.
        composite.endStructure(descriptor)
        // Arguments follow descriptor index order, with the presence mask first so the constructor
        // receives which elements actually appeared in the input.
        return TextLayer(
            bitMask0,
            transform,
            ddd,
            index,
            inPoint,
            outPoint,
            startTime,
            name,
            timeStretch,
            parent,
            hidden,
            masksProperties,
            hasMask,
            effects,
            textData,
            ao,
            tt,
            tp,
            trackMatte,
            blendMode,
            layerClass,
            layerId,
            ct,
        )
    }

    /**
     * Encoding reuses the same descriptor, so element indices and key names match what deserialize
     * reads.
     */
    override fun serialize(encoder: Encoder, value: TextLayer) {
        val composite = encoder.beginStructure(descriptor)
        // TextLayer's internal write routine emits the fields into the open composite encoder; it
        // is reachable only because of the file-level suppressions.
        TextLayer.`write$Self$compottie_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
