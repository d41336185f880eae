/*
 * Reads and writes SolidColorLayer values for kotlinx.serialization by mapping each of the layer's
 * 24 values to a short keyed element such as ks, ao, ip or sw. The descriptor fixes each element's
 * name, index and optionality. childSerializers gives the serializer for each index in that same
 * order, and deserialize uses those indices to read elements either in one fixed pass or key by
 * key. While reading, it records which elements were present in a 24-bit mask that goes to the
 * SolidColorLayer constructor along with the values. Writing opens a structure on this descriptor
 * and hands the element output to a writer on SolidColorLayer, and the file-level suppression lets
 * the code reach declarations that Kotlin visibility would otherwise hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layers

import animation.serialization.BlendMode
import animation.serialization.BlendModeSerializer
import animation.serialization.MatteModeSerializer
import animation.serialization.Property
import animation.serialization.PropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import animation.serialization.TransformSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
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

/**
 * A single stateless object; the opt-in is required because it builds on GeneratedSerializer and
 * PluginGeneratedSerialDescriptor from kotlinx.serialization.internal.
 */
@OptIn(InternalSerializationApi::class)
object SolidColorLayerSerializer : GeneratedSerializer<SolidColorLayer> {
    /**
     * Built once when the object initialises; the count 24 must equal the number of addElement
     * calls below, and passing this lets the descriptor obtain element descriptors from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("1", this, 24).apply {
            // Element indices follow call order, so ks is 0, ao is 1 and so on up to ef at 23;
            // childSerializers, both decode branches and the seen bits all rely on these same
            // positions. The true flag marks the element optional.
            addElement("ks", true)
            addElement("ao", true)
            addElement("ddd", true)
            addElement("ind", true)
            addElement("bm", true)
            addElement("cl", true)
            addElement("ln", true)
            addElement("ip", true)
            addElement("op", true)
            addElement("st", true)
            addElement("nm", true)
            addElement("sr", true)
            addElement("parent", true)
            addElement("tt", true)
            addElement("tp", true)
            addElement("td", true)
            addElement("hd", true)
            addElement("ct", true)
            addElement("masksProperties", true)
            addElement("hasMask", true)
            // sw, sh and sc are the only three elements added with false, so the descriptor
            // reports them as not optional while every other element is optional.
            addElement("sw", false)
            addElement("sh", false)
            addElement("sc", false)
            addElement("ef", true)
            // Attaches a SerialTypeTag annotation to the descriptor itself, where code that reads
            // descriptor annotations can find it.
            pushClassAnnotation(SerialTypeTag(27, false))
        }

    /**
     * Entry i must be the serializer for descriptor element i, and a nullable wrapper marks an
     * element that accepts an explicit null. The unchecked cast applies to entry 18, which comes
     * from SolidColorLayer.T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Elements 18 and 23 have no fixed serializer here; they come from positions 18 and 23 of
        // SolidColorLayer.T, and deserialize reads those same positions, so both agree.
        val kSerializers = SolidColorLayer.T
        return arrayOf<KSerializer<*>>(
            TransformSerializer,
            PropertySerializer,
            PropertySerializer,
            Int.serializer().nullable,
            BlendModeSerializer,
            String.serializer().nullable,
            String.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            Float.serializer(),
            Int.serializer().nullable,
            MatteModeSerializer.nullable,
            Int.serializer().nullable,
            PropertySerializer.nullable,
            Boolean.serializer(),
            PropertySerializer,
            (kSerializers[18] as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
            Float.serializer(),
            Float.serializer(),
            String.serializer(),
            kSerializers[23]
        )
    }

    /**
     * Builds a SolidColorLayer from one structure: each element value is kept in a local, a bit is
     * set in seen for each element index decoded, and the locals plus the mask go to the
     * constructor once the structure is closed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SolidColorLayer {
        val serialDescriptor = descriptor
        // This beginStructure is matched by the single endStructure call after both branches.
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Fetched once so both branches cast entries 18 and 23 from the same array.
        val kSerializers = SolidColorLayer.T
        // bit mask of the elements that were read
        var seen: Int
        // One local per element in descriptor order. sr, hd, sw and sh are non-null primitives, so
        // the keyed branch gives them 0f or false until their element is read.
        var transform: Transform?
        var ao: Property?
        var ddd: Property?
        var ind: Int?
        var bm: BlendMode?
        var cl: String?
        var ln: String?
        var ip: Float?
        var op: Float?
        var st: Float?
        var nm: String?
        var sr: Float
        var parent: Int?
        var tt: MatteMode?
        var tp: Int?
        var td: Property?
        var hd: Boolean
        var ct: Property?
        var masksProperties: List<*>?
        var hasMask: Boolean?
        var sw: Float
        var sh: Float
        var sc: String?
        var ef: List<*>?
        if (compositeDecoder.decodeSequentially()) {
            // decodeSequentially returns true only for formats that supply every element in index
            // order, so each index is read exactly once with no previous value.
            transform = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TransformSerializer, null)
            ao = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PropertySerializer, null)
            ddd = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, PropertySerializer, null)
            ind = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, Int.serializer(), null)
            bm = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, BlendModeSerializer, null)
            cl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), null)
            ln = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), null)
            ip = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, Float.serializer(), null)
            op = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, Float.serializer(), null)
            st = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Float.serializer(), null)
            nm = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), null)
            // sr, hd, sw, sh and sc use the primitive element calls, which yield non-null values,
            // whereas ind, cl, ip and the other nullable elements go through
            // decodeNullableSerializableElement.
            sr = compositeDecoder.decodeFloatElement(serialDescriptor, 11)
            parent = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, Int.serializer(), null)
            tt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, MatteModeSerializer, null)
            tp = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, Int.serializer(), null)
            td = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, PropertySerializer, null)
            hd = compositeDecoder.decodeBooleanElement(serialDescriptor, 16)
            ct = compositeDecoder.decodeSerializableElement(serialDescriptor, 17, PropertySerializer, null)
            // Element 18 is decoded with the serializer at position 18 of SolidColorLayer.T, cast
            // to a nullable list serializer so the result fits masksProperties.
            masksProperties = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor, 18, kSerializers[18] as KSerializer<List<*>?>, null
            )
            hasMask = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, Boolean.serializer(), null)
            sw = compositeDecoder.decodeFloatElement(serialDescriptor, 20)
            sh = compositeDecoder.decodeFloatElement(serialDescriptor, 21)
            sc = compositeDecoder.decodeStringElement(serialDescriptor, 22)
            // Element 23 uses position 23 of SolidColorLayer.T, cast to a non-null list serializer
            // because ef is read with decodeSerializableElement rather than the nullable variant.
            ef = compositeDecoder.decodeSerializableElement(
                serialDescriptor, 23, kSerializers[23] as KSerializer<List<*>>, null
            )
            // 16777215 is 2^24 minus 1, so all 24 bits are set, recording that every element from
            // 0 through 23 was read.
            seen = 16777215
        } else {
            // In the keyed branch the locals start as null, 0f or false, so an element absent from
            // the input reaches the constructor with that value and with its seen bit clear.
            transform = null
            ao = null
            ddd = null
            ind = null
            bm = null
            cl = null
            ln = null
            ip = null
            op = null
            st = null
            nm = null
            sr = 0f
            parent = null
            tt = null
            tp = null
            td = null
            hd = false
            ct = null
            masksProperties = null
            hasMask = null
            sw = 0f
            sh = 0f
            sc = null
            ef = null
            // seen starts empty and gains bit 1 shl index for each element read; for example,
            // input holding only ks and sr gives 1 or 2048 = 2049.
            seen = 0
            var readMore = true
            while (readMore) {
                // decodeElementIndex returns the next element's index, or -1 when no elements
                // remain, which ends the loop. Any other value outside 0 through 23 raises
                // UnknownFieldException.
                val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
                when (index) {
                    -1 -> readMore = false
                    0 -> {
                        // The current value is passed as the previous value; if ks appears twice,
                        // the later read replaces transform, and setting bit 1 again leaves seen
                        // unchanged.
                        transform = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TransformSerializer, transform)
                        seen = seen or 1
                    }
                    1 -> {
                        ao = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PropertySerializer, ao)
                        seen = seen or 2
                    }
                    2 -> {
                        ddd = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, PropertySerializer, ddd)
                        seen = seen or 4
                    }
                    3 -> {
                        ind = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, Int.serializer(), ind)
                        seen = seen or 8
                    }
                    4 -> {
                        bm = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, BlendModeSerializer, bm)
                        seen = seen or 16
                    }
                    5 -> {
                        cl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, String.serializer(), cl)
                        seen = seen or 32
                    }
                    6 -> {
                        ln = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), ln)
                        seen = seen or 64
                    }
                    7 -> {
                        ip = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, Float.serializer(), ip)
                        seen = seen or 128
                    }
                    8 -> {
                        op = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, Float.serializer(), op)
                        seen = seen or 256
                    }
                    9 -> {
                        st = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Float.serializer(), st)
                        seen = seen or 512
                    }
                    10 -> {
                        nm = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), nm)
                        seen = seen or 1024
                    }
                    11 -> {
                        // Primitive element calls take no previous value, so a repeated sr simply
                        // overwrites the earlier float.
                        sr = compositeDecoder.decodeFloatElement(serialDescriptor, 11)
                        seen = seen or 2048
                    }
                    12 -> {
                        parent = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, Int.serializer(), parent)
                        seen = seen or 4096
                    }
                    13 -> {
                        tt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, MatteModeSerializer, tt)
                        seen = seen or 8192
                    }
                    14 -> {
                        tp = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, Int.serializer(), tp)
                        seen = seen or 16384
                    }
                    15 -> {
                        td = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, PropertySerializer, td)
                        seen = seen or 32768
                    }
                    16 -> {
                        hd = compositeDecoder.decodeBooleanElement(serialDescriptor, 16)
                        seen = seen or 65536
                    }
                    17 -> {
                        ct = compositeDecoder.decodeSerializableElement(serialDescriptor, 17, PropertySerializer, ct)
                        seen = seen or 131072
                    }
                    18 -> {
                        // Uses the same entry of SolidColorLayer.T as the sequential branch, so
                        // both paths read masksProperties with one serializer.
                        masksProperties = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 18, kSerializers[18] as KSerializer<List<*>?>, masksProperties
                        )
                        // 262144 is 1 shl 18; each branch's constant is 1 shl its index, ending
                        // with 8388608 for ef at index 23.
                        seen = seen or 262144
                    }
                    19 -> {
                        hasMask = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, Boolean.serializer(), hasMask)
                        seen = seen or 524288
                    }
                    20 -> {
                        sw = compositeDecoder.decodeFloatElement(serialDescriptor, 20)
                        seen = seen or 1048576
                    }
                    21 -> {
                        sh = compositeDecoder.decodeFloatElement(serialDescriptor, 21)
                        seen = seen or 2097152
                    }
                    22 -> {
                        // sc is read as a plain string element, matching the non-nullable
                        // String.serializer at entry 22 of childSerializers.
                        sc = compositeDecoder.decodeStringElement(serialDescriptor, 22)
                        seen = seen or 4194304
                    }
                    23 -> {
                        ef = compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 23, kSerializers[23] as KSerializer<List<*>>, ef
                        )
                        seen = seen or 8388608
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened above, on both the sequential and keyed paths, before the
        // constructor runs.
        compositeDecoder.endStructure(serialDescriptor)
        // The constructor receives seen first and then the 24 values in descriptor index order.
        // Because the arguments are positional, this order must stay in step with the addElement
        // order.
        return SolidColorLayer(
            seen,
            transform,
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
            sw,
            sh,
            sc,
            ef
        )
    }

    /**
     * This method owns beginStructure and endStructure. The element output between them comes from
     * SolidColorLayer's write$Self$compottie_release, which receives the value, the open composite
     * encoder and this same descriptor.
     */
    override fun serialize(encoder: Encoder, value: SolidColorLayer) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        SolidColorLayer.`write$Self$compottie_release`(value, compositeEncoder, serialDescriptor)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
