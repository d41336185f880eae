/*
 * Reads and writes a gradient stroke shape as a structure of 15 keyed elements, using
 * kotlinx.serialization. The descriptor fixes each key's index, and childSerializers and
 * deserialize must use the same index for the same element. Decoding stores each element in a
 * local and records which indices were read in an Int bitmask. That mask is passed as the first
 * argument to the GradientStrokeShape constructor. Encoding is handed to
 * GradientStrokeShape.writeSelf inside a single structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import animation.serialization.GradientColorsSerializer
import animation.serialization.GradientType
import animation.serialization.GradientTypeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.FloatProperty
import io.github.alexzhirkevich.compottie.internal.animation.FloatPropertySerializer
import io.github.alexzhirkevich.compottie.internal.animation.Vector2Animation
import io.github.alexzhirkevich.compottie.internal.animation.VectorPropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object GradientStrokeShapeSerializer : GeneratedSerializer<GradientStrokeShape> {
	/**
	 * Element indices follow the order of the addElement calls, so inserting or moving a key
	 * shifts every later index, along with the matching when branches and bit values in
	 * deserialize. Only w, s, e and g are marked as required.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gs", this, 15).apply {
		addElement("mn", isOptional = true)
		addElement("nm", isOptional = true)
		addElement("hd", isOptional = true)
		addElement("lc", isOptional = true)
		addElement("lj", isOptional = true)
		addElement("ml", isOptional = true)
		addElement("o", isOptional = true)
		addElement("w", isOptional = false)
		addElement("d", isOptional = true)
		addElement("s", isOptional = false)
		addElement("e", isOptional = false)
		addElement("h", isOptional = true)
		addElement("a", isOptional = true)
		addElement("g", isOptional = false)
		addElement("t", isOptional = true)
		// Attaches a SerialTypeTag annotation to the class descriptor, where it can be read back
		// through the descriptor's annotations.
		pushClassAnnotation(SerialTypeTag(3, false))
	}

	@Suppress("UNCHECKED_CAST")
	override fun childSerializers(): Array<KSerializer<*>> {
		// Position i of the returned array must serve descriptor element i. Element 8 is taken
		// from GradientStrokeShape's own serializer array and made nullable, while the other
		// entries are named directly.
		val childSerializers = GradientStrokeShape.childSerializers
		return arrayOf(
			StringSerializer.nullable,
			StringSerializer.nullable,
			BooleanSerializer,
			LineCapSerializer,
			LineJoinSerializer,
			FloatSerializer,
			FloatPropertySerializer,
			FloatPropertySerializer,
			(childSerializers[8] as KSerializer<Any>).nullable,
			VectorPropertySerializer,
			VectorPropertySerializer,
			FloatPropertySerializer.nullable,
			FloatPropertySerializer.nullable,
			GradientColorsSerializer,
			GradientTypeSerializer
		)
	}

	// The element serializers are stored untyped, so the decoded list is cast.
	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): GradientStrokeShape {
		// Bit i is set when element i was read.
		var seen: Int
		// Each local starts at null, false or 0.0f, and an element absent from the input keeps
		// that start value. For example, a missing ml gives a miter limit of 0.0f, and a missing
		// hd gives hidden false.
		var matchName: String? = null
		var name: String? = null
		var hidden = false
		var lineCap: LineCap? = null
		var lineJoin: LineJoin? = null
		var miterLimit = 0.0f
		var opacity: FloatProperty? = null
		var strokeWidth: FloatProperty? = null
		var dashes: List<Nothing>? = null
		var startPoint: Vector2Animation? = null
		var endPoint: Vector2Animation? = null
		var highlightLength: FloatProperty? = null
		var highlightAngle: FloatProperty? = null
		var colors: GradientColors? = null
		var gradientType: GradientType? = null
		val serialDescriptor = descriptor
		val compositeDecoder = decoder.beginStructure(serialDescriptor)
		// Element 8 must be decoded with the same serializer that childSerializers reports for
		// that index, so both read it from this shared array.
		val childSerializers = GradientStrokeShape.childSerializers
		// In sequential mode the decoder supplies every element in descriptor order, so each one
		// is read once without asking for indices.
		if (compositeDecoder.decodeSequentially()) {
			matchName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, matchName)
			name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, name)
			hidden = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
			lineCap = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, LineCapSerializer, lineCap)
			lineJoin = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, LineJoinSerializer, lineJoin)
			miterLimit = compositeDecoder.decodeFloatElement(serialDescriptor, 5)
			opacity = compositeDecoder.decodeSerializableElement(serialDescriptor, 6, FloatPropertySerializer, opacity)
			strokeWidth = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, FloatPropertySerializer, strokeWidth)
			dashes = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, childSerializers[8], dashes) as List<Nothing>?
			startPoint = compositeDecoder.decodeSerializableElement(serialDescriptor, 9, VectorPropertySerializer, startPoint)
			endPoint = compositeDecoder.decodeSerializableElement(serialDescriptor, 10, VectorPropertySerializer, endPoint)
			highlightLength = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, FloatPropertySerializer, highlightLength)
			highlightAngle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, FloatPropertySerializer, highlightAngle)
			colors = compositeDecoder.decodeSerializableElement(serialDescriptor, 13, GradientColorsSerializer, colors)
			gradientType = compositeDecoder.decodeSerializableElement(serialDescriptor, 14, GradientTypeSerializer, gradientType)
			// All 15 elements were read, so every bit from 0 through 14 is set, which is 32767.
			seen = 32767
		} else {
			// Acts as an Int flag: 1 keeps looping, and 0 stops once the end of the structure is
			// reported.
			var decoding = 1
			seen = 0

			while (decoding != 0) {
				// Returns the index of the next key found, in any order, or -1 when the structure
				// ends. Any index outside 0 to 14 reaches the else branch and throws
				// UnknownFieldException.
				val index = compositeDecoder.decodeElementIndex(serialDescriptor)
				when (index) {
					-1 -> {
						decoding = 0
					}
					0 -> {
						// If a key repeats, it is decoded again with the earlier value passed in,
						// and setting its bit a second time changes nothing.
						matchName = compositeDecoder.decodeNullableSerializableElement(
							serialDescriptor,
							0,
							StringSerializer,
							matchName
						)
						// Element i sets the bit worth 2 to the power i. For example, element 7
						// (w) sets 128 and element 13 (g) sets 8192.
						seen = seen or 1
					}
					1 -> {
						name = compositeDecoder.decodeNullableSerializableElement(
							serialDescriptor,
							1,
							StringSerializer,
							name
						)
						seen = seen or 2
					}
					2 -> {
						hidden = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
						seen = seen or 4
					}
					3 -> {
						lineCap = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							3,
							LineCapSerializer,
							lineCap
						)
						seen = seen or 8
					}
					4 -> {
						lineJoin = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							4,
							LineJoinSerializer,
							lineJoin
						)
						seen = seen or 16
					}
					5 -> {
						miterLimit = compositeDecoder.decodeFloatElement(serialDescriptor, 5)
						seen = seen or 32
					}
					6 -> {
						opacity = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							6,
							FloatPropertySerializer,
							opacity
						)
						seen = seen or 64
					}
					7 -> {
						strokeWidth = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							7,
							FloatPropertySerializer,
							strokeWidth
						)
						seen = seen or 128
					}
					8 -> {
						dashes = compositeDecoder.decodeNullableSerializableElement(
							serialDescriptor,
							8,
							childSerializers[8],
							dashes
						) as List<Nothing>?
						seen = seen or 256
					}
					9 -> {
						startPoint = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							9,
							VectorPropertySerializer,
							startPoint
						)
						seen = seen or 512
					}
					10 -> {
						endPoint = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							10,
							VectorPropertySerializer,
							endPoint
						)
						seen = seen or 1024
					}
					11 -> {
						highlightLength = compositeDecoder.decodeNullableSerializableElement(
							serialDescriptor,
							11,
							FloatPropertySerializer,
							highlightLength
						)
						seen = seen or 2048
					}
					12 -> {
						highlightAngle = compositeDecoder.decodeNullableSerializableElement(
							serialDescriptor,
							12,
							FloatPropertySerializer,
							highlightAngle
						)
						seen = seen or 4096
					}
					13 -> {
						colors = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							13,
							GradientColorsSerializer,
							colors
						)
						seen = seen or 8192
					}
					14 -> {
						gradientType = compositeDecoder.decodeSerializableElement(
							serialDescriptor,
							14,
							GradientTypeSerializer,
							gradientType
						)
						seen = seen or 16384
					}
					else -> throw UnknownFieldException(index)
				}
			}
		}

		// Called once after either mode, following the last element read, to close the structure
		// opened above.
		compositeDecoder.endStructure(serialDescriptor)
		// After the mask, the arguments follow descriptor order. Locals for keys that never
		// appeared are passed as they stand.
		return GradientStrokeShape(
			seen,
			matchName,
			name,
			hidden,
			lineCap,
			lineJoin,
			miterLimit,
			opacity,
			strokeWidth,
			dashes,
			startPoint,
			endPoint,
			highlightLength,
			highlightAngle,
			colors,
			gradientType
		)
	}

	/**
	 * Writes through GradientStrokeShape.writeSelf between beginStructure and endStructure on the
	 * same descriptor, so the element indices written match the ones deserialize expects.
	 */
	override fun serialize(encoder: Encoder, value: GradientStrokeShape) {
		val serialDescriptor = descriptor
		val compositeEncoder = encoder.beginStructure(serialDescriptor)
		GradientStrokeShape.writeSelf(value, compositeEncoder, serialDescriptor)
		compositeEncoder.endStructure(serialDescriptor)
	}
}
