/*
 * Reads and writes a group shape as a structure of four optional elements, the last of which, it,
 * is a list. The list uses the serializer that GroupShape exposes at index 3. Decoding records
 * which elements were read in a bitmask passed first to the GroupShape constructor, and encoding
 * is delegated to GroupShape.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object GroupShapeSerializer : GeneratedSerializer<GroupShape> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gr", this, 4).apply {
		addElement("mn", isOptional = true)
		addElement("nm", isOptional = true)
		addElement("hd", isOptional = true)
		addElement("it", isOptional = true)
		// Attaches a SerialTypeTag annotation to the class descriptor, where it can be read back
		// through the descriptor's annotations.
		pushClassAnnotation(SerialTypeTag(4))
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Index 3 comes from GroupShape.childSerializers, and deserialize uses the same entry, so
		// both sides agree on the list serializer.
		val childSerializers = GroupShape.childSerializers
		return arrayOf(
			StringSerializer.nullable,
			StringSerializer.nullable,
			BooleanSerializer,
			childSerializers[3]
		)
	}

	// The element serializers are stored untyped, so the decoded list is cast.
	@Suppress("UNCHECKED_CAST")
	override fun deserialize(decoder: Decoder): GroupShape {
		// Bit i is set when element i was read.
		var seen: Int
		// Elements absent from the input keep these values: null names, hidden false and null
		// items.
		var matchName: String? = null
		var name: String? = null
		var hidden = false
		var items: List<Nothing>? = null
		val serialDescriptor = descriptor
		val compositeDecoder = decoder.beginStructure(serialDescriptor)
		val childSerializers = GroupShape.childSerializers
		if (compositeDecoder.decodeSequentially()) {
			matchName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, matchName)
			name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, name)
			hidden = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
			// Every element is read in order here, so the mask is 15, meaning bits 0 through 3 are
			// all set.
			items = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], items) as List<Nothing>?
			seen = 15
		} else {
			var decoding = 1
			seen = 0
			while (decoding != 0) {
				// A result of -1 ends the loop, and any index above 3 throws
				// UnknownFieldException.
				val index = compositeDecoder.decodeElementIndex(serialDescriptor)
				when (index) {
					-1 -> {
						decoding = 0
					}
					0 -> {
						matchName = compositeDecoder.decodeNullableSerializableElement(
							serialDescriptor,
							0,
							StringSerializer,
							matchName
						)
						// Elements 0 to 3 set the bits worth 1, 2, 4 and 8, so reading only nm and
						// it, for example, gives 10.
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
						items = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], items) as List<Nothing>?
						seen = seen or 8
					}
					else -> throw UnknownFieldException(index)
				}
			}
		}

		// Closes the structure after either decoding mode, before the shape is built.
		compositeDecoder.endStructure(serialDescriptor)
		return GroupShape(seen, matchName, name, hidden, items)
	}

	/**
	 * Writes through GroupShape.writeSelf between beginStructure and endStructure, using the same
	 * descriptor the decoder reads.
	 */
	override fun serialize(encoder: Encoder, value: GroupShape) {
		val serialDescriptor = descriptor
		val compositeEncoder = encoder.beginStructure(serialDescriptor)
		GroupShape.writeSelf(value, compositeEncoder, serialDescriptor)
		compositeEncoder.endStructure(serialDescriptor)
	}
}
