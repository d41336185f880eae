/*
 * Converts ShapeLayer objects to and from any kotlinx.serialization format, through a descriptor
 * of 22 optional elements keyed by short names such as "ks", "ip" and "shapes". Decoding reads the
 * elements either in fixed index order, when the decoder allows sequential reading, or one by one
 * in whatever order the input gives. Each element read sets its bit in a mask, and the mask goes
 * to the ShapeLayer constructor along with every decoded value. Encoding hands the whole object to
 * ShapeLayer's own write$Self inside one structure. The file annotations allow use of internal
 * library classes and ShapeLayer's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.layers

import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import animation.serialization.BlendMode
import animation.serialization.BlendModeSerializer
import animation.serialization.MatteModeSerializer
import animation.serialization.Property
import animation.serialization.PropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import animation.serialization.TransformSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Stateless singleton, so the descriptor and the element serializer list are built once and shared
 * by every encode and decode call.
 */
object ShapeLayerSerializer : GeneratedSerializer<ShapeLayer> {
  /**
   * The element order here fixes each element's index, and that index is used for
   * childSerializers, the decode branches and the seen bits. Reordering or inserting an element
   * here means changing all of them together. The second argument of each addElement marks the
   * element optional, so input may omit any of the 22 keys.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("4", this, 22).apply {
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
    addElement("ef", true)
    addElement("sr", true)
    addElement("parent", true)
    addElement("tt", true)
    addElement("tp", true)
    addElement("td", true)
    addElement("hd", true)
    addElement("ct", true)
    addElement("masksProperties", true)
    addElement("hasMask", true)
    addElement("shapes", true)
    // Attaches a SerialTypeTag annotation to the descriptor, where code that reads descriptor
    // annotations can find it.
    pushClassAnnotation (SerialTypeTag(26))
  }

  /**
   * Must list exactly one serializer per descriptor element, in the same index order. Entries
   * wrapped in nullable are the elements that may decode to null. The entries at positions 11, 19
   * and 21 come from ShapeLayer.Q, and position 19 is also wrapped in nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TransformSerializer, PropertySerializer,
      PropertySerializer, IntSerializer.nullable, BlendModeSerializer, StringSerializer.nullable,
      StringSerializer.nullable, FloatSerializer.nullable, FloatSerializer.nullable,
      FloatSerializer.nullable, StringSerializer.nullable, ShapeLayer.Q[11], FloatSerializer,
      IntSerializer.nullable, MatteModeSerializer.nullable, IntSerializer.nullable,
      PropertySerializer.nullable, BooleanSerializer, PropertySerializer, ShapeLayer.Q[19].nullable,
      BooleanSerializer.nullable, ShapeLayer.Q[21])

  /**
   * Opens one structure, fills the locals below from it, closes the structure, and then builds the
   * layer. An element that never appears keeps its initial value here.
   */
  override fun deserialize(decoder: Decoder): ShapeLayer {
    var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var transform: Transform? = null
    var autoOrient: Property? = null
    var is3d: Property? = null
    var layerIndex: Int? = null
    var blendMode: BlendMode? = null
    var className: String? = null
    var layerId: String? = null
    var inPoint: Float? = null
    var outPoint: Float? = null
    var startTime: Float? = null
    var name: String? = null
    var effects: List<*>? = null
    // Read with decodeFloatElement, a primitive call, so if "sr" is absent this local stays 0.0F
    // rather than null.
    var timeStretch: Float = 0.0F
    var parent: Int? = null
    var matteMode: MatteMode? = null
    var matteParent: Int? = null
    var matteTarget: Property? = null
    // Like timeStretch, a primitive element whose local stays false when "hd" is missing.
    var hidden: Boolean = false
    var collapseTransform: Property? = null
    var masks: List<*>? = null
    var hasMask: Boolean? = null
    var shapes: List<*>? = null
    // Bit n is set once element n has been read
    var seen = 0
    // decodeSequentially returns true only for decoders that promise every element in index order.
    // In that case no indices are read, and each element is taken directly with a null previous
    // value.
    if (input.decodeSequentially()) {
      transform = input.decodeSerializableElement(descriptor, 0, TransformSerializer, null)
      autoOrient = input.decodeSerializableElement(descriptor, 1, PropertySerializer, null)
      is3d = input.decodeSerializableElement(descriptor, 2, PropertySerializer, null)
      layerIndex = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, null)
      blendMode = input.decodeSerializableElement(descriptor, 4, BlendModeSerializer, null)
      className = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
      layerId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
      inPoint = input.decodeNullableSerializableElement(descriptor, 7, FloatSerializer, null)
      outPoint = input.decodeNullableSerializableElement(descriptor, 8, FloatSerializer, null)
      startTime = input.decodeNullableSerializableElement(descriptor, 9, FloatSerializer, null)
      name = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, null)
      effects = input.decodeSerializableElement(descriptor, 11, ShapeLayer.Q[11], null)
      timeStretch = input.decodeFloatElement(descriptor, 12)
      parent = input.decodeNullableSerializableElement(descriptor, 13, IntSerializer, null)
      matteMode = input.decodeNullableSerializableElement(descriptor, 14, MatteModeSerializer, null)
      matteParent = input.decodeNullableSerializableElement(descriptor, 15, IntSerializer, null)
      matteTarget = input.decodeNullableSerializableElement(descriptor, 16, PropertySerializer, null)
      hidden = input.decodeBooleanElement(descriptor, 17)
      collapseTransform = input.decodeSerializableElement(descriptor, 18, PropertySerializer, null)
      masks = input.decodeNullableSerializableElement(descriptor, 19, ShapeLayer.Q[19], null)
      hasMask = input.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer, null)
      shapes = input.decodeSerializableElement(descriptor, 21, ShapeLayer.Q[21], null)
      // 0x3FFFFF is 2^22 - 1, bits 0 through 21 all set, which marks all 22 elements as present.
      seen = 0x3FFFFF
    } else {
      // Otherwise the decoder names each element as it arrives, so keys may come in any order, and
      // any of them may be missing.
      loop@while (true) {
          // Returns the descriptor index of the next element, for example 7 for "ip".
          val index = input.decodeElementIndex(descriptor)
          when {
              // -1 is the decoder's end-of-structure signal. Elements not met before it keep their
              // initial values, and their bits stay clear.
              index == -1 -> break@loop
              index == 0 -> {
                  // The current value is passed as the previous value, so if a key appears twice,
                  // the element serializer receives the first result when reading the second.
                  transform = input.decodeSerializableElement(descriptor, index, TransformSerializer, transform)
                  // Each branch sets bit n for index n. Here 0x1 is bit 0. For index 12, 0x1000 is
                  // 1 shl 12.
                  seen = seen or 0x1
              }
              index == 1 -> {
                  autoOrient = input.decodeSerializableElement(descriptor, index, PropertySerializer,
                      autoOrient)
                  seen = seen or 0x2
              }
              index == 2 -> {
                  is3d = input.decodeSerializableElement(descriptor, index, PropertySerializer,
                      is3d)
                  seen = seen or 0x4
              }
              index == 3 -> {
                  layerIndex = input.decodeNullableSerializableElement(descriptor, index,
                      IntSerializer, layerIndex)
                  seen = seen or 0x8
              }
              index == 4 -> {
                  blendMode = input.decodeSerializableElement(descriptor, index, BlendModeSerializer,
                      blendMode)
                  seen = seen or 0x10
              }
              index == 5 -> {
                  className = input.decodeNullableSerializableElement(descriptor, index,
                      StringSerializer, className)
                  seen = seen or 0x20
              }
              index == 6 -> {
                  layerId = input.decodeNullableSerializableElement(descriptor, index,
                      StringSerializer, layerId)
                  seen = seen or 0x40
              }
              index == 7 -> {
                  inPoint = input.decodeNullableSerializableElement(descriptor, index,
                      FloatSerializer, inPoint)
                  seen = seen or 0x80
              }
              index == 8 -> {
                  outPoint = input.decodeNullableSerializableElement(descriptor, index,
                      FloatSerializer, outPoint)
                  seen = seen or 0x100
              }
              index == 9 -> {
                  startTime = input.decodeNullableSerializableElement(descriptor, index,
                      FloatSerializer, startTime)
                  seen = seen or 0x200
              }
              index == 10 -> {
                  name = input.decodeNullableSerializableElement(descriptor, index,
                      StringSerializer, name)
                  seen = seen or 0x400
              }
              index == 11 -> {
                  effects = input.decodeSerializableElement(descriptor, index, ShapeLayer.Q[11],
                      effects)
                  seen = seen or 0x800
              }
              index == 12 -> {
                  // The primitive float read takes no previous value, so a repeated "sr" key
                  // simply overwrites the earlier one.
                  timeStretch = input.decodeFloatElement(descriptor, index)
                  seen = seen or 0x1000
              }
              index == 13 -> {
                  parent = input.decodeNullableSerializableElement(descriptor, index,
                      IntSerializer, parent)
                  seen = seen or 0x2000
              }
              index == 14 -> {
                  matteMode = input.decodeNullableSerializableElement(descriptor, index,
                      MatteModeSerializer, matteMode)
                  seen = seen or 0x4000
              }
              index == 15 -> {
                  matteParent = input.decodeNullableSerializableElement(descriptor, index,
                      IntSerializer, matteParent)
                  seen = seen or 0x8000
              }
              index == 16 -> {
                  matteTarget = input.decodeNullableSerializableElement(descriptor, index,
                      PropertySerializer, matteTarget)
                  seen = seen or 0x10000
              }
              index == 17 -> {
                  // A repeated "hd" key likewise just replaces the earlier boolean.
                  hidden = input.decodeBooleanElement(descriptor, index)
                  seen = seen or 0x20000
              }
              index == 18 -> {
                  collapseTransform = input.decodeSerializableElement(descriptor, index, PropertySerializer,
                      collapseTransform)
                  seen = seen or 0x40000
              }
              index == 19 -> {
                  masks = input.decodeNullableSerializableElement(descriptor, index,
                      ShapeLayer.Q[19], masks)
                  seen = seen or 0x80000
              }
              index == 20 -> {
                  hasMask = input.decodeNullableSerializableElement(descriptor, index,
                      BooleanSerializer, hasMask)
                  seen = seen or 0x100000
              }
              index == 21 -> {
                  shapes = input.decodeSerializableElement(descriptor, index, ShapeLayer.Q[21],
                      shapes)
                  seen = seen or 0x200000
              }
              else -> throw UnknownFieldException(index)
          }
      }
    }
    // Must follow the last element read. It tells the decoder the structure is finished, before
    // the result is built.
    input.endStructure(descriptor)
    // Argument order must match the ShapeLayer constructor: the seen mask first, then the 22
    // values in descriptor index order.
    return ShapeLayer(seen, transform, autoOrient, is3d, layerIndex, blendMode, className, layerId,
        inPoint, outPoint, startTime, name, effects, timeStretch, parent, matteMode, matteParent,
        matteTarget, hidden, collapseTransform, masks, hasMask, shapes)
  }

  /**
   * Encoding does not read the element fields itself. write$Self writes them into the composite
   * encoder, using the same descriptor for element indices.
   */
  override fun serialize(encoder: Encoder, `value`: ShapeLayer) {
    var output: CompositeEncoder = encoder.beginStructure(descriptor)
    ShapeLayer.`write$Self`(value, output, descriptor)
    // Closes the structure opened by beginStructure. It must come after write$Self has written
    // every field.
    output.endStructure(descriptor)
  }
}
