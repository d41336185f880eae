/*
 * Converts a NullLayer to and from kotlinx.serialization formats through a hand-built descriptor
 * of 21 optional elements with short keys such as "ks", "ip" and "parent". Decoding reads the
 * elements either in declared order or by index, keeps each value in a local variable, and records
 * which elements arrived in an Int bit mask. That mask is passed with the values to a NullLayer
 * constructor. Encoding is handed to NullLayer.write$Self. The element order in the descriptor, in
 * childSerializers and in both decode paths must agree index for index, because every call
 * addresses elements by position.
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
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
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

/**
 * Singleton serializer for NullLayer. It implements GeneratedSerializer, so it also exposes
 * childSerializers alongside serialize and deserialize.
 */
internal object NullLayerSerializer : GeneratedSerializer<NullLayer> {
  /**
   * The size 21 passed here must equal the number of addElement calls. Each element's index is its
   * position in this list, from "ks" at 0 to "ef" at 20.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("3", this, 21).apply {
        // The second argument true marks the element optional, so a missing key leaves the local
        // default in place instead of failing the decode.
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
        addElement("ef", true)
        // Attaches a SerialTypeTag class annotation to the descriptor, where code that inspects
        // descriptor annotations can read it.
        pushClassAnnotation(SerialTypeTag(24, false))
      }

  /**
   * Entry i serializes element i. Entries wrapped in nullable accept an explicit null in the
   * input; the rest, such as FloatSerializer for "sr" at index 11, do not.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
    NullLayer.N[18].nullable,
    BooleanSerializer.nullable,
    NullLayer.N[20]
  )

  /**
   * Reads one structure from the decoder and builds a NullLayer from whatever elements were
   * present.
   */
  override fun deserialize(decoder: Decoder): NullLayer {
    val descriptor = this.descriptor
    val dec = decoder.beginStructure(descriptor)
    // Supplies the serializers for the list elements at indices 18 and 20, which are not named
    // directly in this method.
    val childSerializers = NullLayer.N
    // Bit i is set once element i has been decoded. For example, input with only "ks" (bit 1) and
    // "nm" (bit 1024) leaves seen1 at 1025.
    var seen1: Int = 0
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
    // "sr" and "hd" are non-null, so they start at 0.0f and false. Every other local starts at
    // null until its element is read.
    var sr: Float = 0.0f
    var parent: Int? = null
    var tt: MatteMode? = null
    var tp: Int? = null
    var td: Property? = null
    var hd: Boolean = false
    var ct: Property? = null
    var masksProperties: List<Any>? = null
    var hasMask: Boolean? = null
    var ef: List<Any>? = null
    // A decoder returns true here only when it will supply every element once, in descriptor
    // order. The branch then reads indices 0 to 20 directly and never asks which key comes next.
    if (dec.decodeSequentially()) {
      ks = dec.decodeSerializableElement<Transform?>(descriptor, 0, TransformSerializer,
          ks)
      seen1 = seen1 or 1
      ao = dec.decodeSerializableElement<Property?>(descriptor, 1, PropertySerializer,
          ao)
      seen1 = seen1 or 2
      ddd = dec.decodeSerializableElement<Property?>(descriptor, 2, PropertySerializer,
          ddd)
      seen1 = seen1 or 4
      ind = dec.decodeNullableSerializableElement<Int>(descriptor, 3, IntSerializer, ind)
      seen1 = seen1 or 8
      bm = dec.decodeSerializableElement<BlendMode?>(descriptor, 4, BlendModeSerializer, bm)
      seen1 = seen1 or 16
      cl = dec.decodeNullableSerializableElement<String>(descriptor, 5, StringSerializer,
          cl)
      seen1 = seen1 or 32
      ln = dec.decodeNullableSerializableElement<String>(descriptor, 6, StringSerializer,
          ln)
      seen1 = seen1 or 64
      ip = dec.decodeNullableSerializableElement<Float>(descriptor, 7, FloatSerializer, ip)
      seen1 = seen1 or 128
      op = dec.decodeNullableSerializableElement<Float>(descriptor, 8, FloatSerializer, op)
      seen1 = seen1 or 256
      st = dec.decodeNullableSerializableElement<Float>(descriptor, 9, FloatSerializer, st)
      seen1 = seen1 or 512
      nm = dec.decodeNullableSerializableElement<String>(descriptor, 10, StringSerializer,
          nm)
      seen1 = seen1 or 1024
      // Decoded as a primitive float, so this element cannot hold null, unlike "ip", "op" and
      // "st".
      sr = dec.decodeFloatElement(descriptor, 11)
      seen1 = seen1 or 2048
      parent = dec.decodeNullableSerializableElement<Int>(descriptor, 12, IntSerializer, parent)
      seen1 = seen1 or 4096
      tt = dec.decodeNullableSerializableElement<MatteMode>(descriptor, 13,
          MatteModeSerializer, tt)
      seen1 = seen1 or 8192
      tp = dec.decodeNullableSerializableElement<Int>(descriptor, 14, IntSerializer, tp)
      seen1 = seen1 or 16384
      td = dec.decodeNullableSerializableElement<Property>(descriptor, 15,
          PropertySerializer, td)
      seen1 = seen1 or 32768
      hd = dec.decodeBooleanElement(descriptor, 16)
      seen1 = seen1 or 65536
      ct = dec.decodeSerializableElement<Property?>(descriptor, 17, PropertySerializer,
          ct)
      seen1 = seen1 or 131072
      masksProperties = dec.decodeNullableSerializableElement<List<Any>>(descriptor, 18,
          childSerializers[18], masksProperties)
      seen1 = seen1 or 262144
      hasMask = dec.decodeNullableSerializableElement<Boolean>(descriptor, 19, BooleanSerializer,
          hasMask)
      seen1 = seen1 or 524288
      ef = dec.decodeSerializableElement<List<Any>?>(descriptor, 20, childSerializers[20], ef)
      // After this branch all 21 bits are set, so seen1 equals 2^21 − 1 = 2097151.
      seen1 = seen1 or 1048576
    } else {
      // Keys may arrive in any order, or not at all. Each loop pass asks the decoder for the next
      // element index and stores the value in the matching local variable.
      var index: Int
      var done: Boolean = false
      while (true) {
        if (done) break
        // Returns the index of the next key found in the descriptor, or -1 once the structure has
        // no more elements.
        index = dec.decodeElementIndex(descriptor)
        // -1 stops the loop. Any index outside 0 to 20 throws UnknownFieldException, so the decode
        // fails rather than silently dropping the value.
        when (index) {
          0 -> {
            // Each call receives the current local as the old value, so a key that appears twice
            // is decoded again with the earlier result supplied. Whatever comes back replaces the
            // stored value.
            ks = dec.decodeSerializableElement<Transform?>(descriptor, 0, TransformSerializer,
                ks)
            seen1 = seen1 or 1
          }
          1 -> {
            ao = dec.decodeSerializableElement<Property?>(descriptor, 1, PropertySerializer,
                ao)
            seen1 = seen1 or 2
          }
          2 -> {
            ddd = dec.decodeSerializableElement<Property?>(descriptor, 2, PropertySerializer,
                ddd)
            seen1 = seen1 or 4
          }
          3 -> {
            ind = dec.decodeNullableSerializableElement<Int>(descriptor, 3, IntSerializer,
                ind)
            seen1 = seen1 or 8
          }
          4 -> {
            bm = dec.decodeSerializableElement<BlendMode?>(descriptor, 4, BlendModeSerializer,
                bm)
            seen1 = seen1 or 16
          }
          5 -> {
            cl = dec.decodeNullableSerializableElement<String>(descriptor, 5, StringSerializer,
                cl)
            seen1 = seen1 or 32
          }
          6 -> {
            ln = dec.decodeNullableSerializableElement<String>(descriptor, 6, StringSerializer,
                ln)
            seen1 = seen1 or 64
          }
          7 -> {
            ip = dec.decodeNullableSerializableElement<Float>(descriptor, 7, FloatSerializer,
                ip)
            seen1 = seen1 or 128
          }
          8 -> {
            op = dec.decodeNullableSerializableElement<Float>(descriptor, 8, FloatSerializer,
                op)
            seen1 = seen1 or 256
          }
          9 -> {
            st = dec.decodeNullableSerializableElement<Float>(descriptor, 9, FloatSerializer,
                st)
            seen1 = seen1 or 512
          }
          10 -> {
            nm = dec.decodeNullableSerializableElement<String>(descriptor, 10,
                StringSerializer, nm)
            seen1 = seen1 or 1024
          }
          11 -> {
            // Like "hd" at index 16, this element does not pass an old value, so a repeated key
            // simply overwrites it.
            sr = dec.decodeFloatElement(descriptor, 11)
            seen1 = seen1 or 2048
          }
          12 -> {
            parent = dec.decodeNullableSerializableElement<Int>(descriptor, 12, IntSerializer,
                parent)
            seen1 = seen1 or 4096
          }
          13 -> {
            tt = dec.decodeNullableSerializableElement<MatteMode>(descriptor, 13,
                MatteModeSerializer, tt)
            seen1 = seen1 or 8192
          }
          14 -> {
            tp = dec.decodeNullableSerializableElement<Int>(descriptor, 14, IntSerializer,
                tp)
            seen1 = seen1 or 16384
          }
          15 -> {
            td = dec.decodeNullableSerializableElement<Property>(descriptor, 15,
                PropertySerializer, td)
            seen1 = seen1 or 32768
          }
          16 -> {
            hd = dec.decodeBooleanElement(descriptor, 16)
            seen1 = seen1 or 65536
          }
          17 -> {
            ct = dec.decodeSerializableElement<Property?>(descriptor, 17,
                PropertySerializer, ct)
            seen1 = seen1 or 131072
          }
          18 -> {
            // Both list elements at 18 and 20 take their serializer by index from
            // childSerializers, so those entries must stay in step with the descriptor positions.
            masksProperties = dec.decodeNullableSerializableElement<List<Any>>(descriptor, 18,
                childSerializers[18], masksProperties)
            seen1 = seen1 or 262144
          }
          19 -> {
            hasMask = dec.decodeNullableSerializableElement<Boolean>(descriptor, 19,
                BooleanSerializer, hasMask)
            seen1 = seen1 or 524288
          }
          20 -> {
            ef = dec.decodeSerializableElement<List<Any>?>(descriptor, 20, childSerializers[20],
                ef)
            seen1 = seen1 or 1048576
          }
          -1 -> done = true
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Must run after all elements are read, so the decoder can close the structure before the
    // object is built.
    dec.endStructure(descriptor)
    // seen1 goes first, so the constructor receives the record of which elements were present
    // together with their values. The values that follow must stay in descriptor order, from ks at
    // 0 through ef at 20.
    return NullLayer(
      seen1,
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
    )
  }

  /**
   * Writes a NullLayer as one structure using the same descriptor that deserialize reads.
   */
  override fun serialize(encoder: Encoder, `value`: NullLayer) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // Element encoding is delegated to NullLayer.write$Self. Output is opened before this call and
    // ended after it, so the nested elements stay inside one structure.
    NullLayer.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
