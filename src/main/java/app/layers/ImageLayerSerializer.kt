// The generated-serializer API used here is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.layers

import animation.serialization.BlendMode
import animation.serialization.BlendModeSerializer
import animation.serialization.MatteModeSerializer
import animation.serialization.Property
import animation.serialization.PropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import animation.serialization.TransformSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.ImageLayer
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ImageLayer to and from any kotlinx.serialization format through the GeneratedSerializer
 * interface. The descriptor names 22 elements by their short keys, and childSerializers supplies
 * one serializer per element in the same index order. deserialize fills local variables and a
 * presence bitmask before building the layer, and serialize hands the writing over to ImageLayer
 * itself. Element indices are positional, so the order of the addElement calls, the
 * childSerializers array, the when branches and the constructor arguments must all stay aligned.
 */
internal object ImageLayerSerializer : GeneratedSerializer<ImageLayer> {
    /**
     * The third argument, 22, is the element count the descriptor is sized for, and it matches the
     * 22 addElement calls below. Adding or removing an element means changing this number, the bit
     * values in deserialize and every positional list together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "2",
        ImageLayerSerializer,
        22
    ).also { descriptor ->
        descriptor.addElement("ks", isOptional = true)
        // Each addElement appends at the next index, so ks is 0, ao is 1 and so on up to refId at
        // 21. These indices are what decodeElementIndex returns and what the when branches in
        // deserialize match.
        descriptor.addElement("ao", isOptional = true)
        descriptor.addElement("ddd", isOptional = true)
        descriptor.addElement("ind", isOptional = true)
        descriptor.addElement("bm", isOptional = true)
        descriptor.addElement("cl", isOptional = true)
        descriptor.addElement("ln", isOptional = true)
        descriptor.addElement("ip", isOptional = true)
        descriptor.addElement("op", isOptional = true)
        descriptor.addElement("st", isOptional = true)
        descriptor.addElement("nm", isOptional = true)
        descriptor.addElement("sr", isOptional = true)
        descriptor.addElement("parent", isOptional = true)
        descriptor.addElement("tt", isOptional = true)
        descriptor.addElement("tp", isOptional = true)
        descriptor.addElement("td", isOptional = true)
        descriptor.addElement("hd", isOptional = true)
        descriptor.addElement("ct", isOptional = true)
        descriptor.addElement("masksProperties", isOptional = true)
        descriptor.addElement("hasMask", isOptional = true)
        descriptor.addElement("ef", isOptional = true)
        // refId is the only element added without isOptional = true, which marks it as required in
        // the descriptor. deserialize itself does not test for it and only records its presence in
        // bit 2_097_152.
        descriptor.addElement("refId")
        // The SerialTypeTag annotation is stored on the descriptor as a class annotation, so code
        // that inspects the descriptor's annotations can read it back.
        descriptor.pushClassAnnotation(
            SerialTypeTag(
                23,
                false
            )
        )
    }

    /**
     * Returns the element serializers in descriptor index order. A nullable wrapper marks an
     * element whose value may be null, while ks, ao, ddd, bm, sr, hd, ct, ef and refId use plain
     * serializers. Position i must describe element i, or formats that consult this array will
     * read the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializers for elements 18 and 20 are taken by index from ImageLayer.Q rather than
        // named here, and deserialize reads the same two slots, so both methods agree on them.
        val array = ImageLayer.Q

        return arrayOf(
            TransformSerializer,
            PropertySerializer,
            PropertySerializer,
            IntSerializer.nullable,
            BlendModeSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            FloatSerializer.nullable,
            FloatSerializer.nullable,
            FloatSerializer.nullable,
            StringSerializer.nullable,
            FloatSerializer,
            IntSerializer.nullable,
            MatteModeSerializer.nullable,
            IntSerializer.nullable,
            PropertySerializer.nullable,
            BooleanSerializer,
            PropertySerializer,
            array[18].nullable,
            BooleanSerializer.nullable,
            array[20],
            StringSerializer
        )
    }

    /**
     * Reads one ImageLayer in one of two ways, chosen by the decoder: all 22 elements in fixed
     * order, or keys in whatever order the input holds them. Each decoded element sets a bit in
     * seenFields, and everything is then passed to the constructor.
     */
    override fun deserialize(decoder: Decoder): ImageLayer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val array = ImageLayer.Q

        // Every element starts at null except sr at 0f and hd at false, which are primitive-typed.
        // An element that never appears in the input reaches the constructor with this starting
        // value and a clear bit.
        var ks: Transform? = null
        var ao: Property? = null
        var ddd: Property? = null
        var ind: Int? = null
        var bm: BlendMode? = null
        var cl: String? = null
        var ln: String? = null
        var ip: Float? = null
        var op: Float? = null
        var st: Float? = null
        var nm: String? = null
        var sr: Float = 0f
        var parent: Int? = null
        var tt: MatteMode? = null
        var tp: Int? = null
        var td: Property? = null
        var hd = false
        var ct: Property? = null
        var masksProperties: List<*>? = null
        var hasMask: Boolean? = null
        var ef: List<*>? = null
        var refId: String? = null

        // Bit i is set when element i has been decoded, so its value is 1 shl index. For example,
        // tp at index 14 sets 16_384 and refId at index 21 sets 2_097_152.
        var seenFields = 0

        // decodeSequentially returns true only when the decoder guarantees that every element is
        // present in descriptor order. That lets this branch skip decodeElementIndex and read
        // indices 0 to 21 straight through.
        if (compositeDecoder.decodeSequentially()) {
            ks = compositeDecoder.decodeSerializableElement(
                descriptor,
                0,
                TransformSerializer
            )
            ao = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                PropertySerializer
            )
            ddd = compositeDecoder.decodeSerializableElement(
                descriptor,
                2,
                PropertySerializer
            )
            // For nullable elements the current local, still null at this point, is passed as the
            // previous value argument.
            ind = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                IntSerializer,
                ind
            )
            bm = compositeDecoder.decodeSerializableElement(
                descriptor,
                4,
                BlendModeSerializer
            )
            cl = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                5,
                StringSerializer,
                cl
            )
            ln = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                6,
                StringSerializer,
                ln
            )
            ip = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                7,
                FloatSerializer,
                ip
            )
            op = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                8,
                FloatSerializer,
                op
            )
            st = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                9,
                FloatSerializer,
                st
            )
            nm = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                nm
            )
            // sr and hd are read with the primitive float and boolean element calls, which matches
            // their non-nullable serializers in childSerializers.
            sr = compositeDecoder.decodeFloatElement(descriptor, 11)
            parent = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                12,
                IntSerializer,
                parent
            )
            tt = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                13,
                MatteModeSerializer,
                tt
            )
            tp = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                14,
                IntSerializer,
                tp
            )
            td = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                15,
                PropertySerializer,
                td
            )
            hd = compositeDecoder.decodeBooleanElement(descriptor, 16)
            ct = compositeDecoder.decodeSerializableElement(
                descriptor,
                17,
                PropertySerializer
            )
            masksProperties = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                18,
                array[18],
                masksProperties
            )
            hasMask = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                19,
                BooleanSerializer,
                hasMask
            )
            // ef is decoded with the non-nullable array[20] serializer, so this path expects a
            // value rather than null.
            ef = compositeDecoder.decodeSerializableElement(descriptor, 20, array[20])
            refId = compositeDecoder.decodeStringElement(descriptor, 21)
            // 4_194_303 is 2^22 − 1, with all 22 low bits set, recording that this branch read
            // every element.
            seenFields = 4_194_303
        } else {
            var decoding = true
            while (decoding) {
                // decodeElementIndex yields the next element's index, or DECODE_DONE when the
                // structure ends, and an index with no branch raises UnknownFieldException. A key
                // can arrive more than once, and the later value replaces the local.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The current value of ks is passed as previousValue, so a repeated key
                        // gives the serializer what was decoded before.
                        ks = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            TransformSerializer,
                            ks
                        )
                        // Bits are ORed in, so a repeated key leaves the mask unchanged and the
                        // final set of bits depends only on which keys appeared.
                        seenFields = seenFields or 1
                    }

                    1 -> {
                        ao = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            PropertySerializer,
                            ao
                        )
                        seenFields = seenFields or 2
                    }

                    2 -> {
                        ddd = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            PropertySerializer,
                            ddd
                        )
                        seenFields = seenFields or 4
                    }

                    3 -> {
                        ind = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            IntSerializer,
                            ind
                        )
                        seenFields = seenFields or 8
                    }

                    4 -> {
                        bm = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            4,
                            BlendModeSerializer,
                            bm
                        )
                        seenFields = seenFields or 16
                    }

                    5 -> {
                        cl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            cl
                        )
                        seenFields = seenFields or 32
                    }

                    6 -> {
                        ln = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            StringSerializer,
                            ln
                        )
                        seenFields = seenFields or 64
                    }

                    7 -> {
                        ip = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            FloatSerializer,
                            ip
                        )
                        seenFields = seenFields or 128
                    }

                    8 -> {
                        op = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            FloatSerializer,
                            op
                        )
                        seenFields = seenFields or 256
                    }

                    9 -> {
                        st = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            FloatSerializer,
                            st
                        )
                        seenFields = seenFields or 512
                    }

                    10 -> {
                        nm = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            nm
                        )
                        seenFields = seenFields or 1024
                    }

                    11 -> {
                        // Unlike its neighbours, sr has no nullable path, because element 11 is
                        // declared with FloatSerializer in childSerializers.
                        sr = compositeDecoder.decodeFloatElement(descriptor, 11)
                        seenFields = seenFields or 2048
                    }

                    12 -> {
                        parent = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            IntSerializer,
                            parent
                        )
                        seenFields = seenFields or 4096
                    }

                    13 -> {
                        tt = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            13,
                            MatteModeSerializer,
                            tt
                        )
                        seenFields = seenFields or 8192
                    }

                    14 -> {
                        tp = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            IntSerializer,
                            tp
                        )
                        // 16_384 is 1 shl 14, the bit for tp at index 14.
                        seenFields = seenFields or 16_384
                    }

                    15 -> {
                        td = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            PropertySerializer,
                            td
                        )
                        seenFields = seenFields or 32_768
                    }

                    16 -> {
                        // hd is a primitive boolean, so it is not wrapped in a nullable
                        // serializer.
                        hd = compositeDecoder.decodeBooleanElement(descriptor, 16)
                        seenFields = seenFields or 65_536
                    }

                    17 -> {
                        ct = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            17,
                            PropertySerializer,
                            ct
                        )
                        seenFields = seenFields or 131_072
                    }

                    18 -> {
                        // This uses the same array[18] serializer as the sequential branch, and
                        // passing the previous list means a repeated masksProperties key sees the
                        // earlier value.
                        masksProperties = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            18,
                            array[18],
                            masksProperties
                        )
                        seenFields = seenFields or 262_144
                    }

                    19 -> {
                        hasMask = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            19,
                            BooleanSerializer,
                            hasMask
                        )
                        seenFields = seenFields or 524_288
                    }

                    20 -> {
                        ef = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            20,
                            array[20],
                            ef
                        )
                        // 1_048_576 is 1 shl 20, the bit for ef at index 20.
                        seenFields = seenFields or 1_048_576
                    }

                    21 -> {
                        // refId is read as a plain string with no null handling, which matches
                        // StringSerializer at the last position of childSerializers.
                        refId = compositeDecoder.decodeStringElement(descriptor, 21)
                        seenFields = seenFields or 2_097_152
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure closes the structure opened by beginStructure. It must come after the last
        // element is read and before the object is built.
        compositeDecoder.endStructure(descriptor)
        // The constructor takes the presence mask first and then the 22 values in descriptor index
        // order. Reordering these arguments would assign values to the wrong properties without a
        // type error where neighbours share a type; for example, ip, op and st are all Float?.
        return ImageLayer(
            seenFields,
            ks,
            ao,
            ddd,
            ind,
            bm,
            cl,
            ln,
            ip,
            op,
            st,
            nm,
            sr,
            parent,
            tt,
            tp,
            td,
            hd,
            ct,
            masksProperties,
            hasMask,
            ef,
            refId
        )
    }

    /**
     * Writing mirrors reading: the structure is opened with this descriptor, ImageLayer's own
     * writer writes the elements, and the structure is then closed.
     */
    override fun serialize(
        encoder: Encoder,
        value: ImageLayer
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        // The writer receives the same descriptor, so the indices it writes under are the ones the
        // descriptor defines and deserialize matches on.
        ImageLayer.`write$Self$compottie_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
