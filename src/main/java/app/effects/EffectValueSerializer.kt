/*
 * Builds one polymorphic serializer for effect values. It hands kotlinx.serialization's
 * SealedClassSerializer the five EffectValue subclasses, each paired with its own serializer
 * object from this package, then casts the result to the requested EffectProperty type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object EffectValueSerializer {

    @Suppress("UNCHECKED_CAST")
    fun <T : G0_2> serializer(typeSerial0: KSerializer<T>): KSerializer<EffectProperty<T>> {
        // The subclass array and the serializer array are matched by position, so Slider resolves
        // to SliderEffectValueSerializer; reordering or extending one without the other pairs a
        // class with the wrong serializer. SerialTypeTag(20) is attached as the base class
        // annotation.
        return SealedClassSerializer(
            "io.github.alexzhirkevich.compottie.internal.effects.EffectValue",
            EffectProperty::class,
            arrayOf(
                EffectValue.Angle::class,
                EffectValue.CheckBox::class,
                EffectValue.Color::class,
                EffectValue.Slider::class,
                EffectValue.Unsupported::class
            ),
            arrayOf(
                EffectValueAngleSerializer,
                EffectValueCheckBoxSerializer,
                EffectValueColorSerializer,
                SliderEffectValueSerializer,
                UnsupportedEffectValueSerializer
            ),
            arrayOf(SerialTypeTag(20))
        ) as KSerializer<EffectProperty<T>>
    }
}
