// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// shapes of a shape layer that compottie's generated serializers (in src/main/java) build and
// write, as plain data holders. The mask tells which elements were read; nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.ColorAnimation
import io.github.alexzhirkevich.compottie.internal.animation.ColorAnimationSerializer
import io.github.alexzhirkevich.compottie.internal.animation.FloatProperty
import io.github.alexzhirkevich.compottie.internal.animation.FloatPropertySerializer
import io.github.alexzhirkevich.compottie.internal.animation.ScalarAnimation
import io.github.alexzhirkevich.compottie.internal.animation.ScalarAnimationSerializer
import io.github.alexzhirkevich.compottie.internal.animation.ShapeAnimation
import io.github.alexzhirkevich.compottie.internal.animation.ShapeAnimationSerializer
import io.github.alexzhirkevich.compottie.internal.animation.Vector2Animation
import io.github.alexzhirkevich.compottie.internal.animation.VectorAnimation
import io.github.alexzhirkevich.compottie.internal.animation.VectorPropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import animation.serialization.GradientColorsSerializer
import animation.serialization.GradientType
import animation.serialization.GradientTypeSerializer
import animation.serialization.TrimMode
import animation.serialization.TrimModeSerializer
import serialization.FillRule
import serialization.FillRuleSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/** Writes the element when it has a value; an absent one stays out of the output. */
internal fun <T : Any> CompositeEncoder.putElement(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<T>, value: T?) {
    if (value != null) encodeSerializableElement(descriptor, index, serializer, value)
}

/** Writes the name elements every shape starts with: match name (0), name (1), hidden (2). */
internal fun CompositeEncoder.putNames(descriptor: SerialDescriptor, matchName: String?, name: String?, hidden: Boolean) {
    putElement(descriptor, 0, String.serializer(), matchName)
    putElement(descriptor, 1, String.serializer(), name)
    if (hidden) encodeBooleanElement(descriptor, 2, true)
}

@Serializable(with = EllipseShapeSerializer::class)
class EllipseShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean, val direction: Int,
    val position: Vector2Animation?, val size: Vector2Animation?
) : N_2 {
    companion object {
        @JvmStatic
        fun `write$Self`(value: EllipseShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.encodeIntElement(descriptor, 3, value.direction)
            output.putElement(descriptor, 4, VectorPropertySerializer, value.position)
            output.putElement(descriptor, 5, VectorPropertySerializer, value.size)
        }
    }
}

@Serializable(with = RectShapeSerializer::class)
class RectShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean, val direction: Int,
    val position: VectorAnimation?, val size: VectorAnimation?, val roundedCorners: ScalarAnimation?
) : N_2 {
    companion object {
        @JvmStatic
        fun `write$Self$compottie_release`(value: RectShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.encodeIntElement(descriptor, 3, value.direction)
            output.putElement(descriptor, 4, VectorPropertySerializer, value.position)
            output.putElement(descriptor, 5, VectorPropertySerializer, value.size)
            output.putElement(descriptor, 6, ScalarAnimationSerializer, value.roundedCorners)
        }
    }
}

@Serializable(with = TransformShapeSerializer::class)
class TransformShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean,
    val anchorPoint: Vector2Animation?, val position: Vector2Animation?, val scale: Vector2Animation?,
    val rotation: FloatProperty?, val rotationX: FloatProperty?, val rotationY: FloatProperty?, val rotationZ: FloatProperty?,
    val opacity: FloatProperty?, val skew: FloatProperty?, val skewAxis: FloatProperty?
) : N_2 {
    companion object {
        @JvmStatic
        fun `write$Self`(value: TransformShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.putElement(descriptor, 3, VectorPropertySerializer, value.anchorPoint)
            output.putElement(descriptor, 4, VectorPropertySerializer, value.position)
            output.putElement(descriptor, 5, VectorPropertySerializer, value.scale)
            listOf(value.rotation, value.rotationX, value.rotationY, value.rotationZ, value.opacity, value.skew, value.skewAxis)
                .forEachIndexed { i, property -> output.putElement(descriptor, 6 + i, FloatPropertySerializer, property) }
        }
    }
}

@Serializable(with = GroupShapeSerializer::class)
class GroupShape(val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean, val items: List<N_2>?) : N_2 {
    companion object {
        /** The items are read by their "ty" through the polymorphic shape serializers of the module. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), ListSerializer(PolymorphicSerializer(N_2::class)))

        @JvmStatic
        fun writeSelf(value: GroupShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.putElement(descriptor, 3, ListSerializer(PolymorphicSerializer(N_2::class)), value.items)
        }
    }
}

@Serializable(with = PathShapeSerializer::class)
class PathShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean, val closed: Boolean?,
    val shape: ShapeAnimation?, val path: Path?
) : N_2 {
    companion object {
        /** The drawn path ("path") is never in the animation's JSON; it is read only from a context. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), Boolean.serializer(), Boolean.serializer(),
            ShapeAnimationSerializer, ContextualSerializer(Path::class)
        )

        @JvmStatic
        fun `write$Self$compottie_release`(value: PathShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.putElement(descriptor, 3, Boolean.serializer(), value.closed)
            output.putElement(descriptor, 4, ShapeAnimationSerializer, value.shape)
        }
    }
}

@Serializable(with = FillShapeSerializer::class)
class FillShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean, val direction: Int,
    val opacity: FloatProperty?, val color: ColorAnimation?, val fillRule: FillRule?, val paint: Paint?
) : N_2 {
    companion object {
        /** The paint ("paint") is never in the animation's JSON; it is read only from a context. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), Boolean.serializer(), Int.serializer(),
            FloatPropertySerializer, ColorAnimationSerializer, FillRuleSerializer, ContextualSerializer(Paint::class)
        )

        @JvmStatic
        fun `write$Self`(value: FillShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.encodeIntElement(descriptor, 3, value.direction)
            output.putElement(descriptor, 4, FloatPropertySerializer, value.opacity)
            output.putElement(descriptor, 5, ColorAnimationSerializer, value.color)
            output.putElement(descriptor, 6, FillRuleSerializer, value.fillRule)
        }
    }
}

/** A polystar's kind ("sy"), its byte code as the animation's JSON holds it (1 star, 2 polygon). */
@Serializable(with = PolystarTypeSerializer::class)
@JvmInline
value class PolystarType(val type: Byte)

object PolystarTypeSerializer : KSerializer<PolystarType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("io.github.alexzhirkevich.compottie.internal.shapes.PolystarType", PrimitiveKind.BYTE)

    override fun deserialize(decoder: Decoder): PolystarType = PolystarType(decoder.decodeByte())

    override fun serialize(encoder: Encoder, value: PolystarType) = encoder.encodeByte(value.type)
}

@Serializable(with = PolystarShapeSerializer::class)
class PolystarShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean,
    val position: VectorAnimation?, val direction: Int,
    val innerRoundness: ScalarAnimation?, val innerRadius: ScalarAnimation?, val outerRadius: ScalarAnimation?,
    val outerRoundness: ScalarAnimation?, val rotation: ScalarAnimation?, val points: ScalarAnimation?,
    val starType: PolystarType?
) : N_2 {
    companion object {
        @JvmStatic
        fun `write$Self$compottie_release`(value: PolystarShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.putElement(descriptor, 3, VectorPropertySerializer, value.position)
            output.encodeIntElement(descriptor, 4, value.direction)
            listOf(value.innerRoundness, value.innerRadius, value.outerRadius, value.outerRoundness, value.rotation, value.points)
                .forEachIndexed { i, property -> output.putElement(descriptor, 5 + i, ScalarAnimationSerializer, property) }
            output.putElement(descriptor, 11, PolystarTypeSerializer, value.starType)
        }
    }
}

@Serializable(with = TrimPathShapeSerializer::class)
class TrimPathShape(
    val mask: Int, override val name: String?, val matchName: String?, val hidden: Boolean,
    val start: FloatProperty?, val end: FloatProperty?, val offset: FloatProperty?, val mode: TrimMode?
) : N_2 {
    companion object {
        @JvmStatic
        fun `write$Self`(value: TrimPathShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // The name comes first here ("n"), then the match name ("mn").
            output.putElement(descriptor, 0, String.serializer(), value.name)
            output.putElement(descriptor, 1, String.serializer(), value.matchName)
            if (value.hidden) output.encodeBooleanElement(descriptor, 2, true)
            output.putElement(descriptor, 3, FloatPropertySerializer, value.start)
            output.putElement(descriptor, 4, FloatPropertySerializer, value.end)
            output.putElement(descriptor, 5, FloatPropertySerializer, value.offset)
            output.putElement(descriptor, 6, TrimModeSerializer, value.mode)
        }
    }
}

@Serializable(with = GradientFillShapeSerializer::class)
class GradientFillShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean, val opacity: FloatProperty?,
    val startPoint: Vector2Animation?, val endPoint: Vector2Animation?, val type: GradientType?,
    val colors: GradientColors?, val fillRule: FillRule?, val paint: Paint?
) : N_2 {
    companion object {
        /** The paint ("paint") is never in the animation's JSON; it is read only from a context. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), Boolean.serializer(), FloatPropertySerializer,
            VectorPropertySerializer, VectorPropertySerializer, GradientTypeSerializer, GradientColorsSerializer,
            FillRuleSerializer, ContextualSerializer(Paint::class)
        )

        @JvmStatic
        fun `write$Self`(value: GradientFillShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.putElement(descriptor, 3, FloatPropertySerializer, value.opacity)
            output.putElement(descriptor, 4, VectorPropertySerializer, value.startPoint)
            output.putElement(descriptor, 5, VectorPropertySerializer, value.endPoint)
            output.putElement(descriptor, 6, GradientTypeSerializer, value.type)
            output.putElement(descriptor, 7, GradientColorsSerializer, value.colors)
            output.putElement(descriptor, 8, FillRuleSerializer, value.fillRule)
        }
    }
}

@Serializable(with = GradientStrokeShapeSerializer::class)
class GradientStrokeShape(
    val mask: Int, val matchName: String?, override val name: String?, val hidden: Boolean,
    val lineCap: LineCap?, val lineJoin: LineJoin?, val miterLimit: Float,
    val opacity: FloatProperty?, val strokeWidth: FloatProperty?, val dashes: List<JsonElement>?,
    val startPoint: Vector2Animation?, val endPoint: Vector2Animation?,
    val highlightLength: FloatProperty?, val highlightAngle: FloatProperty?,
    val colors: GradientColors?, val gradientType: GradientType?
) : N_2 {
    companion object {
        /** The dashes ("d") keep their JSON as read. */
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), Boolean.serializer(), LineCapSerializer, LineJoinSerializer,
            Float.serializer(), FloatPropertySerializer, FloatPropertySerializer, ListSerializer(JsonElement.serializer()),
            VectorPropertySerializer, VectorPropertySerializer, FloatPropertySerializer, FloatPropertySerializer,
            GradientColorsSerializer, GradientTypeSerializer
        )

        @JvmStatic
        fun writeSelf(value: GradientStrokeShape, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.putNames(descriptor, value.matchName, value.name, value.hidden)
            output.putElement(descriptor, 3, LineCapSerializer, value.lineCap)
            output.putElement(descriptor, 4, LineJoinSerializer, value.lineJoin)
            output.encodeFloatElement(descriptor, 5, value.miterLimit)
            output.putElement(descriptor, 6, FloatPropertySerializer, value.opacity)
            output.putElement(descriptor, 7, FloatPropertySerializer, value.strokeWidth)
            output.putElement(descriptor, 8, ListSerializer(JsonElement.serializer()), value.dashes)
            output.putElement(descriptor, 9, VectorPropertySerializer, value.startPoint)
            output.putElement(descriptor, 10, VectorPropertySerializer, value.endPoint)
            output.putElement(descriptor, 11, FloatPropertySerializer, value.highlightLength)
            output.putElement(descriptor, 12, FloatPropertySerializer, value.highlightAngle)
            output.putElement(descriptor, 13, GradientColorsSerializer, value.colors)
            output.putElement(descriptor, 14, GradientTypeSerializer, value.gradientType)
        }
    }
}
