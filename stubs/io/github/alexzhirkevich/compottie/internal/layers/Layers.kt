// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// layers of an animation (image, null, precomposition, shape, solid color, text), plain data
// holders that the project's app.layers serializers read and write. Each keeps the elements it was
// read with, by their index in its serializer's descriptor, and writes those back; it draws nothing.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST")

package io.github.alexzhirkevich.compottie.internal.layers

import animation.serialization.MaskSerializer
import app.layers.ImageLayerSerializer
import app.layers.NullLayerSerializer
import app.layers.PrecompositionLayerSerializer
import app.layers.ShapeLayerSerializer
import app.layers.SolidColorLayerSerializer
import app.layers.TextLayerSerializer
import io.github.alexzhirkevich.compottie.x_2
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.shapes.N_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/** What every layer keeps: the mask of the elements read, and their values by element index. */
abstract class LayerElements(seen: Int, values: Array<out Any?>, descriptor: SerialDescriptor) {
    val seen: Int = seen
    val values: List<Any?> = values.toList()

    init {
        var required = 0
        for (i in 0 until descriptor.elementsCount) {
            if (!descriptor.isElementOptional(i)) required = required or (1 shl i)
        }
        if (seen and required != required) throwMissingFieldException(seen, required, descriptor)
    }

    /** Writes back the elements that were read, each with its serializer in the descriptor. */
    fun writeElements(output: CompositeEncoder, desc: SerialDescriptor, serializers: Array<KSerializer<*>>) {
        for (i in values.indices) {
            if (seen and (1 shl i) != 0) {
                output.encodeNullableSerializableElement(desc, i, serializers[i] as KSerializer<Any>, values[i])
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as LayerElements).seen == seen && other.values == values

    override fun hashCode(): Int = 31 * seen + values.hashCode()
}

private val masks = ListSerializer(MaskSerializer) as KSerializer<List<Nothing>>
private val effects by lazy { ListSerializer(LayerEffect.c.value) as KSerializer<List<Nothing>> }
private val shapes = ListSerializer(PolymorphicSerializer(N_2::class)) as KSerializer<List<Nothing>>
/** The slots of an element that is no list: nothing is read through them. */
private val none = ListSerializer(NothingSerializer())

/** The list serializers a layer's serializer takes by element index (masks, effects, shapes). */
private fun lists(size: Int, vararg slots: Pair<Int, () -> KSerializer<List<Nothing>>>): Array<KSerializer<List<Nothing>>> =
    Array(size) { i -> slots.firstOrNull { it.first == i }?.second?.invoke() ?: none }

@Serializable(with = ImageLayerSerializer::class)
class ImageLayer(seen: Int, vararg values: Any?) : LayerElements(seen, values, ImageLayerSerializer.descriptor) {
    companion object {
        val Q: Array<KSerializer<List<Nothing>>> by lazy { lists(22, 18 to { masks }, 20 to { effects }) }

        fun `write$Self$compottie_release`(self: ImageLayer, output: CompositeEncoder, desc: SerialDescriptor) =
            self.writeElements(output, desc, ImageLayerSerializer.childSerializers())
    }
}

@Serializable(with = NullLayerSerializer::class)
class NullLayer(seen: Int, vararg values: Any?) : LayerElements(seen, values, NullLayerSerializer.descriptor) {
    companion object {
        val N: Array<KSerializer<List<Nothing>>> by lazy { lists(21, 18 to { masks }, 20 to { effects }) }

        fun `write$Self`(self: NullLayer, output: CompositeEncoder, desc: SerialDescriptor) =
            self.writeElements(output, desc, NullLayerSerializer.childSerializers())
    }
}

@Serializable(with = PrecompositionLayerSerializer::class)
class PrecompositionLayer(seen: Int, vararg values: Any?) :
    LayerElements(seen, values, PrecompositionLayerSerializer.descriptor) {
    /** The layers of the composition it shows, once resolved; none in this stand-in. */
    @JvmField
    var w: List<*>? = null

    companion object {
        val X: Array<KSerializer<*>> by lazy {
            (lists(26, 13 to { masks }, 15 to { effects }) as Array<KSerializer<*>>).also { it[25] = x_2.serializer() }
        }

        fun `write$Self$compottie_release`(self: PrecompositionLayer, output: CompositeEncoder, desc: SerialDescriptor) =
            self.writeElements(output, desc, PrecompositionLayerSerializer.childSerializers())
    }
}

@Serializable(with = ShapeLayerSerializer::class)
class ShapeLayer(seen: Int, vararg values: Any?) : LayerElements(seen, values, ShapeLayerSerializer.descriptor) {
    /** The layer's shapes ("shapes"). */
    @JvmField
    val N: List<*>? = this.values[21] as List<*>?

    companion object {
        val Q: Array<KSerializer<List<Nothing>>> by lazy {
            lists(22, 11 to { effects }, 19 to { masks }, 21 to { shapes })
        }

        fun `write$Self`(self: ShapeLayer, output: CompositeEncoder, desc: SerialDescriptor) =
            self.writeElements(output, desc, ShapeLayerSerializer.childSerializers())
    }
}

@Serializable(with = SolidColorLayerSerializer::class)
class SolidColorLayer(seen: Int, vararg values: Any?) :
    LayerElements(seen, values, SolidColorLayerSerializer.descriptor) {
    companion object {
        val T: Array<KSerializer<*>> by lazy { lists(24, 18 to { masks }, 23 to { effects }) as Array<KSerializer<*>> }

        fun `write$Self$compottie_release`(self: SolidColorLayer, output: CompositeEncoder, desc: SerialDescriptor) =
            self.writeElements(output, desc, SolidColorLayerSerializer.childSerializers())
    }
}

@Serializable(with = TextLayerSerializer::class)
class TextLayer(seen: Int, vararg values: Any?) : LayerElements(seen, values, TextLayerSerializer.descriptor) {
    companion object {
        val b0: Array<KSerializer<List<Nothing>>> by lazy { lists(22, 10 to { masks }, 12 to { effects }) }

        fun `write$Self$compottie_release`(self: TextLayer, output: CompositeEncoder, desc: SerialDescriptor) =
            self.writeElements(output, desc, TextLayerSerializer.childSerializers())
    }
}
