/*
 * Implements one single-argument function object whose behaviour is chosen by the integer given to
 * the constructor, so one class can serve as many different callbacks. Several branches set up a
 * library builder in place and return Unit: an HTTP retry policy, two JSON formats, and a full
 * Lottie JSON format with polymorphic serializers for layers, assets, shapes, effects and animated
 * values. The other branches convert or wrap their argument and return the result. Each branch
 * casts its argument to the type it expects, so a caller must pair each selector with a matching
 * argument or get a cast failure.
 */
package io.github.alexzhirkevich.compottie

import android.content.Context
import app.assets.Asset
import app.deserializers.ModuleConfigurator
import app.effects.EffectProperty
import app.layers.LottieLayer
import com.ralvolia.core.push.braze.BrazeUser
import easy.launcher.promo.SadPromoHandler
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedGradient
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN
import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.S_2
import io.github.alexzhirkevich.compottie.internal.animation.i
import io.github.alexzhirkevich.compottie.internal.animation.i0_2
import io.github.alexzhirkevich.compottie.internal.animation.q0_2
import io.github.alexzhirkevich.compottie.internal.animation.v_2
import io.github.alexzhirkevich.compottie.internal.assets.ImageAsset
import io.github.alexzhirkevich.compottie.internal.assets.PrecompositionAsset
import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect
import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.effects.FillEffect
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.effects.TintEffect
import io.github.alexzhirkevich.compottie.internal.layers.ImageLayer
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer
import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer
import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer
import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer
import io.github.alexzhirkevich.compottie.internal.layers.TextLayer
import io.github.alexzhirkevich.compottie.internal.shapes.EllipseShape
import io.github.alexzhirkevich.compottie.internal.shapes.FillShape
import io.github.alexzhirkevich.compottie.internal.shapes.GradientFillShape
import io.github.alexzhirkevich.compottie.internal.shapes.GradientStrokeShape
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShape
import io.github.alexzhirkevich.compottie.internal.shapes.MergePathsShape
import io.github.alexzhirkevich.compottie.internal.shapes.N_2
import io.github.alexzhirkevich.compottie.internal.shapes.PathShape
import io.github.alexzhirkevich.compottie.internal.shapes.PolystarShape
import io.github.alexzhirkevich.compottie.internal.shapes.RectShape
import io.github.alexzhirkevich.compottie.internal.shapes.RepeaterShape
import io.github.alexzhirkevich.compottie.internal.shapes.RoundShape
import io.github.alexzhirkevich.compottie.internal.shapes.SolidStrokeShape
import io.github.alexzhirkevich.compottie.internal.shapes.TransformShape
import io.github.alexzhirkevich.compottie.internal.shapes.TrimPathShape
import io.ktor.client.plugins.HttpRequestRetryConfig
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.modules.SerializersModuleBuilder

// Several single-argument function bodies; [unused] selects which one runs.
class CompottieConfigBlock(@JvmField val unused: Int) : (Any?) -> Any? {

    /**
     * The selector is a val, so one instance always runs the same branch. The parameter is Any?
     * only because the implemented function type demands it.
     */
    override fun invoke(param1: Any?): Any? {
        when (unused) {
            // Retry policy: at most two retries after the first attempt, so a request is sent at
            // most three times.
            0 -> {
                (param1 as HttpRequestRetryConfig).maxRetries = 2
                // Each wait is a 1000 ms base plus a random extra of up to 500 ms, so it falls
                // between about 1000 and 1500 ms. True lets a Retry-After header from the server
                // be taken into account.
                param1.constantDelay(1000L, 500L, true)
                return Unit
            }
            // Tolerant JSON reading. ignoreUnknownKeys skips fields with no matching property
            // instead of throwing, lenient accepts unquoted strings and keys, and
            // allowTrailingComma accepts a comma before a closing bracket or brace.
            1 -> {
                (param1 as JsonBuilder).lenient = true
                param1.ignoreUnknownKeys = true
                param1.allowTrailingComma = true
                return Unit
            }
            // Returns true for any argument of type O_2. Any other type, null included, makes the
            // cast throw instead of returning false.
            2 -> {
                param1 as O_2
                return true
            }
            3 -> {
                io.ktor.client.plugins.l_2.a(param1 as io.ktor.client.a_2)
                return Unit
            }
            4 -> {
                param1 as io.ktor.client.engine.android.d_2
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                param1 as io.ktor.client.b_2
                return Unit
            }
            7 -> {
                param1 as io.ktor.client.engine.android.d_2
                return Unit
            }
            8 -> {
                // The !! throws a NullPointerException on null before the type cast is tried. A
                // non-null value of another type throws ClassCastException instead.
                param1!! as HttpsURLConnection
                return Unit
            }
            9 -> {
                param1!! as HttpURLConnection
                return Unit
            }
            10 -> {
                param1 as io.ktor.serialization.a_2
                return Unit
            }
            // JSON settings aimed at writing. encodeDefaults writes properties even when they
            // still hold their default value.
            11 -> {
                (param1 as JsonBuilder).encodeDefaults = true
                param1.lenient = true
                // NaN and the infinities are read and written as non-standard literals instead of
                // causing an exception.
                param1.allowSpecialFloatingPointValues = true
                // Maps whose keys are not primitives can be written, as a flat JSON array that
                // alternates keys and values.
                param1.allowStructuredMapKeys = true
                param1.prettyPrint = false
                // Polymorphic values are written as objects carrying a type discriminator
                // property, not as two-element arrays. prettyPrint false above keeps the output on
                // one line.
                param1.useArrayPolymorphism = false
                return Unit
            }
            12 -> {
                // The cast checks only that the value is a Map.Entry, because type arguments are
                // erased. A key of another type fails only when v.key.a is read. The entry is
                // rebuilt as m_2 from that field and the unchanged value, and branch 14 reads the
                // same field from a lone key.
                val v = param1 as Map.Entry<io.ktor.util.f_2, Any?>
                return io.ktor.util.m_2(v.key.a, v.value)
            }
            13 -> {
                val v = param1 as Map.Entry<String, Any?>
                // Same rebuild as branch 12, except that the String key first goes through d_2.d,
                // the same call that branch 15 applies to a lone string.
                return io.ktor.util.m_2(io.ktor.util.d_2.d(v.key), v.value)
            }
            14 -> {
                return (param1 as io.ktor.util.f_2).a
            }
            15 -> {
                return io.ktor.util.d_2.d(param1 as String)
            }
            16 -> {
                val v = param1 as Function3<*, *, *, *>
                // Gives four spaces followed by the KClass text of the function object's runtime
                // class. Only the cast to Function3 checks the argument; its type arguments are
                // not checked.
                return String.format("    %s", v::class)
            }
            17 -> {
                // Branches 17 to 23 each pass the cast argument to one helper and return that
                // helper's result unchanged.
                return CoroutineDispatcher.Key.a(param1 as CoroutineContext.Element)
            }
            18 -> {
                return ExecutorCoroutineDispatcher.Key.a(param1 as CoroutineContext.Element)
            }
            19 -> {
                return DebugProbesImpl.b(param1 as DebugProbesImpl.CoroutineOwner<*>)
            }
            20 -> {
                return SerialDescriptorsKt.a(param1 as ClassSerialDescriptorBuilder)
            }
            21 -> {
                return SerialDescriptorsKt.b(param1 as ClassSerialDescriptorBuilder)
            }
            22 -> {
                return JsonElementSerializer.a(param1 as ClassSerialDescriptorBuilder)
            }
            23 -> {
                return JsonObject.a(param1 as Map.Entry<*, *>)
            }
            24 -> {
                // Hands over the application context rather than the given one, which could be an
                // Activity, and passes null as the second constructor argument.
                return BrazeUser((param1 as Context).applicationContext, null)
            }
            25 -> {
                // Branches 25 to 28 each pass the map to a different SadPromoHandler reason method
                // and return its result. Because of erasure, the cast checks only that the value
                // is a Map, so entries with other key types slip through.
                return SadPromoHandler.reasonAlreadyDefault(param1 as Map<String, Any?>)
            }
            26 -> {
                return SadPromoHandler.reasonInvalidContent(param1 as Map<String, Any?>)
            }
            27 -> {
                return SadPromoHandler.reasonNotificationsDenied(param1 as Map<String, Any?>)
            }
            28 -> {
                return SadPromoHandler.reasonNotificationsBlocked(param1 as Map<String, Any?>)
            }
            else -> {
                (param1 as JsonBuilder).ignoreUnknownKeys = true
                // Reached for every selector outside 0 to 28, negatives included. The JSON reading
                // flags match branch 1, and a serializers module for the animation format is added
                // on top.
                param1.lenient = true
                param1.allowTrailingComma = true
                // One module builder collects every polymorphic hierarchy below. Each buildTo call
                // adds to it, so all of them must run before build().
                val serializersModuleBuilder = SerializersModuleBuilder()
                // Six layer kinds are registered under LottieLayer. Null is passed as the second
                // argument, so no serializer is given for the base class itself.
                val pb = PolymorphicModuleBuilder(LottieLayer::class, null)
                pb.subclass(ShapeLayer::class, ShapeLayer.serializer())
                pb.subclass(NullLayer::class, NullLayer.serializer())
                pb.subclass(ImageLayer::class, ImageLayer.serializer())
                pb.subclass(PrecompositionLayer::class, PrecompositionLayer.serializer())
                pb.subclass(TextLayer::class, TextLayer.serializer())
                pb.subclass(SolidColorLayer::class, SolidColorLayer.serializer())
                // A type discriminator that names no registered layer is handed to
                // ModuleConfigurator(0) to pick a fallback deserializer. The asset, shape, effect
                // and effect-value hierarchies below each get their own index, 1 to 4.
                pb.defaultDeserializer(ModuleConfigurator(0))
                pb.buildTo(serializersModuleBuilder)

                // Two asset kinds; an unlisted asset type reaches ModuleConfigurator(1).
                val pb2 = PolymorphicModuleBuilder(Asset::class, null)
                pb2.subclass(ImageAsset::class, ImageAsset.serializer())
                pb2.subclass(PrecompositionAsset::class, PrecompositionAsset.serializer())
                pb2.defaultDeserializer(ModuleConfigurator(1))
                pb2.buildTo(serializersModuleBuilder)

                // Fourteen shape kinds share base N_2; a shape type not listed here reaches
                // ModuleConfigurator(2).
                val pb3 = PolymorphicModuleBuilder(N_2::class, null)
                pb3.subclass(EllipseShape::class, EllipseShape.serializer())
                pb3.subclass(FillShape::class, FillShape.serializer())
                pb3.subclass(GradientFillShape::class, GradientFillShape.serializer())
                pb3.subclass(GradientStrokeShape::class, GradientStrokeShape.serializer())
                pb3.subclass(GroupShape::class, GroupShape.serializer())
                pb3.subclass(MergePathsShape::class, MergePathsShape.serializer())
                pb3.subclass(PathShape::class, PathShape.serializer())
                pb3.subclass(PolystarShape::class, PolystarShape.serializer())
                pb3.subclass(RectShape::class, RectShape.serializer())
                pb3.subclass(RepeaterShape::class, RepeaterShape.serializer())
                pb3.subclass(RoundShape::class, RoundShape.serializer())
                pb3.subclass(SolidStrokeShape::class, SolidStrokeShape.serializer())
                pb3.subclass(TransformShape::class, TransformShape.serializer())
                pb3.subclass(TrimPathShape::class, TrimPathShape.serializer())
                pb3.defaultDeserializer(ModuleConfigurator(2))
                pb3.buildTo(serializersModuleBuilder)

                // Four layer effects. The four effect value kinds that follow (slider, checkbox,
                // color and angle) are registered under EffectProperty with fallback index 4.
                val pb4 = PolymorphicModuleBuilder(LayerEffect::class, null)
                pb4.subclass(BlurEffect::class, BlurEffect.serializer())
                pb4.subclass(FillEffect::class, FillEffect.serializer())
                pb4.subclass(TintEffect::class, TintEffect.serializer())
                pb4.subclass(DropShadowEffect::class, DropShadowEffect.serializer())
                pb4.defaultDeserializer(ModuleConfigurator(3))
                pb4.buildTo(serializersModuleBuilder)

                val pb5 = PolymorphicModuleBuilder(EffectProperty::class, null)
                pb5.subclass(EffectValue.Slider::class, EffectValue.Slider.serializer())
                pb5.subclass(EffectValue.CheckBox::class, EffectValue.CheckBox.serializer())
                pb5.subclass(EffectValue.Color::class, EffectValue.Color.serializer())
                pb5.subclass(EffectValue.Angle::class, EffectValue.Angle.serializer())
                pb5.defaultDeserializer(ModuleConfigurator(4))
                pb5.buildTo(serializersModuleBuilder)

                // The six animated-value hierarchies from here on register no default
                // deserializer. A discriminator outside their listed subclasses therefore ends
                // deserialization with an exception instead of a fallback.
                val pb6 = PolymorphicModuleBuilder(i::class, null)
                pb6.subclass(AnimatedColor.Default::class, AnimatedColor.Default.serializer())
                pb6.subclass(AnimatedColor.Animated::class, AnimatedColor.Animated.serializer())
                pb6.subclass(AnimatedColor.Slottable::class, AnimatedColor.Slottable.serializer())
                pb6.buildTo(serializersModuleBuilder)

                val pb7 = PolymorphicModuleBuilder(v_2::class, null)
                pb7.subclass(AnimatedGradient.Default::class, AnimatedGradient.Default.serializer())
                pb7.subclass(AnimatedGradient.Animated::class, AnimatedGradient.Animated.serializer())
                pb7.subclass(AnimatedGradient.Slottable::class, AnimatedGradient.Slottable.serializer())
                pb7.buildTo(serializersModuleBuilder)

                val pb8 = PolymorphicModuleBuilder(S_2::class, null)
                pb8.subclass(AnimatedShape.Default::class, AnimatedShape.Default.serializer())
                pb8.subclass(AnimatedShape.Animated::class, AnimatedShape.Animated.serializer())
                pb8.subclass(AnimatedShape.Slottable::class, AnimatedShape.Slottable.serializer())
                pb8.buildTo(serializersModuleBuilder)

                val pb9 = PolymorphicModuleBuilder(F_2::class, null)
                pb9.subclass(AnimatedNumber.Default::class, AnimatedNumber.Default.serializer())
                pb9.subclass(AnimatedNumber.Animated::class, AnimatedNumber.Animated.serializer())
                pb9.subclass(AnimatedNumber.Slottable::class, AnimatedNumber.Slottable.serializer())
                pb9.buildTo(serializersModuleBuilder)

                val pb10 = PolymorphicModuleBuilder(i0_2::class, null)
                pb10.subclass(AnimatedVector2.Default::class, AnimatedVector2.Default.serializer())
                pb10.subclass(AnimatedVector2.Animated::class, AnimatedVector2.Animated.serializer())
                // Only the two-dimensional vector hierarchy also accepts a Split form, which gives
                // it four subclasses. The N-dimensional hierarchy below accepts only Default and
                // Animated.
                pb10.subclass(AnimatedVector2.Split::class, AnimatedVector2.Split.serializer())
                pb10.subclass(AnimatedVector2.Slottable::class, AnimatedVector2.Slottable.serializer())
                pb10.buildTo(serializersModuleBuilder)

                val pb11 = PolymorphicModuleBuilder(q0_2::class, null)
                pb11.subclass(AnimatedVectorN.Default::class, AnimatedVectorN.Default.serializer())
                pb11.subclass(AnimatedVectorN.Animated::class, AnimatedVectorN.Animated.serializer())
                pb11.buildTo(serializersModuleBuilder)

                // The module is built once, after all eleven hierarchies are added, and stored on
                // the JSON builder last. A Json instance made from this builder uses it for every
                // polymorphic property.
                val serialModule = serializersModuleBuilder.build()
                param1.serializersModule = serialModule
                return Unit
            }
        }
    }
}
