package com.mbridge.msdk.advanced.manager

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import androidx.compose.runtime.Composer
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement
import animation.serialization.Property
import animation.serialization.PropertySerializer

/* Left out with the fragments below, whose classes these imports name:
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.report.l_2
import com.mbridge.msdk.foundation.tools.o0_2
import com.mbridge.msdk.foundation.tools.t0_2
import com.mbridge.msdk.setting.g_2
import com.mbridge.msdk.setting.h_2
import com.mbridge.msdk.video.bt.component.a_2
import id.ActivityLauncher
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.test.messagePrefix
import kotlinx.coroutines.flow.noImpl
*/

/**
 * Small routines shared by several call sites.
 */
abstract class e_2 {
    companion object {
        @JvmStatic
        fun A(text: String, startIndex: Int, params: RelativeLayout.LayoutParams, verb: Int) {
            // The anchor id is the hash code of the text from startIndex on, e.g. text "ab" with
            // startIndex 1 uses "b".hashCode().
            params.addRule(verb, text.substring(startIndex).hashCode())
        }

        /* Left out: R8's fragment of the Mintegral SDK's own code (its logger o0_2; the SDK is served by no
           registry here); nothing in the tree calls it.
        @JvmStatic
        fun B(prefix: String, tag: String, throwable: Throwable) {
            o0_2.b(tag, StringBuilder(prefix).append(throwable).toString())
        }
        */

        /* Left out: R8's fragment of kotlin-test's own assertion message code (its internal messagePrefix;
           kotlin-test is not in the pom); nothing in the tree calls it.
        @JvmStatic
        fun C(builder: StringBuilder, message: String, suffix: String) {
            // The prefixed message goes in before the suffix.
            builder.append(messagePrefix(message))
            builder.append(suffix)
        }
        */

        /* Left out: R8's fragment of the Mintegral SDK's own code (its logger o0_2; the SDK is served by no
           registry here); nothing in the tree calls it.
        @JvmStatic
        fun D(throwable: Throwable, builder: StringBuilder, tag: String) {
            builder.append(throwable.message)
            o0_2.a(tag, builder.toString())
        }
        */

        @JvmStatic
        fun a(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // Linear mapping, e.g. a(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
            return (value - origin) * scale + offset
        }

        /* Left out: R8's fragment of the Mintegral SDK's own code (its controller c_2 and tools t0_2; the SDK is served by no
           registry here); nothing in the tree calls it.
        @JvmStatic
        fun b(value: Float): Int {
            return t0_2.a(c_2.m().d(), value)
        }
        */

        @JvmStatic
        fun c(offset: Int, range: IntRange): Int {
            // Uses only the range's last value, e.g. c(2, 1..5) = 7; Int overflow wraps.
            return range.endInclusive + offset
        }

        @JvmStatic
        fun d(
            sequence: CharSequence?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String,
        ): Int {
            // Throws when either argument is null, naming it by sequenceName or functionName;
            // function is checked but never called.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        @JvmStatic
        fun e(value: UInt?, increment: Int): UInt {
            // Unsigned addition wraps modulo 2^32; a negative increment becomes a large UInt, so
            // e(5u, -1) = 4u. A null value throws.
            return value!! + increment.toUInt()
        }

        /* Left out: R8's fragment of the Mintegral SDK's own code (its report builder l_2; the SDK is served by no
           registry here); nothing in the tree calls it.
        @JvmStatic
        fun f(key: String): l_2 {
            return l_2.b_2(key).a()
        }
        */

        /* Left out: R8's fragment of the Mintegral SDK's own code (its settings h_2 and g_2; the SDK is served by no
           registry here); nothing in the tree calls it.
        @JvmStatic
        fun g(settings: h_2): g_2 {
            return settings.d(c_2.m().b())
        }
        */

        @JvmStatic
        fun h(composer: Composer, flag: Boolean, key: Int): Any? {
            // The composer calls run in this order, and the value from P() is returned.
            if (flag) composer.endNode() else composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        @JvmStatic
        fun i(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
            // Here and in j to m, an out-of-range index throws before function is called.
            return function(sequence[index])
        }

        @JvmStatic
        fun j(bytes: UByteArray, index: Int, function: (UByte) -> Any?): Any? {
            return function(bytes[index])
        }

        @JvmStatic
        fun k(ints: UIntArray, index: Int, function: (UInt) -> Any?): Any? {
            return function(ints[index])
        }

        @JvmStatic
        fun l(longs: ULongArray, index: Int, function: (ULong) -> Any?): Any? {
            return function(longs[index])
        }

        @JvmStatic
        fun m(shorts: UShortArray, index: Int, function: (UShort) -> Any?): Any? {
            return function(shorts[index])
        }

        @JvmStatic
        fun n(exception: IOException, builder: StringBuilder): String {
            builder.append(exception.message)
            // A missing message is appended as "null".
            return builder.toString()
        }

        @JvmStatic
        fun o(builder: StringBuilder, flag: Boolean, suffix: String): String {
            builder.append(flag)
            builder.append(suffix)
            return builder.toString()
        }

        /* Left out: R8's fragment of the Mintegral SDK's own code (its video component a_2; the SDK is served by no
           registry here); nothing in the tree calls it.
        @JvmStatic
        fun p(throwable: Throwable, component: a_2, target: Any?, prefix: String): StringBuilder {
            // Only the message is passed to component; the returned builder is new and holds just
            // prefix.
            component.a(target, throwable.message)
            return StringBuilder(prefix)
        }
        */

        @JvmStatic
        fun q(key: Any?, map: LinkedHashMap<Any?, Any?>): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // Replaces any value already stored under key; the caller fills the returned empty
            // list in place.
            map[key] = list
            return list
        }

        @JvmStatic
        fun r(key: Any?, map: MutableMap<Any?, Any?>): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }

        @JvmStatic
        fun s(
            iterable: Iterable<*>?,
            iterableName: String,
            function: Function1<*, *>?,
            functionName: String,
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            // Same null checks as d; function is never called.
            return iterable!!.iterator()
        }

        @JvmStatic
        fun t(
            sequence: Sequence<*>?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String,
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        /* Left out: R8's fragment of kotlinx-coroutines' own code (its internal noImpl, which returns the
           standard library's internal KotlinNothingValueException); nothing in the tree calls it.
        // noImpl always throws, so nothing is ever returned
        @JvmStatic
        fun u(): KotlinNothingValueException = noImpl()
        */

        /* Left out: R8's fragment of kotlin-reflect's own code (its internal descriptor names FqName and
           Name); nothing in the tree calls it.
        @JvmStatic
        fun v(identifier: String, expression: String, parent: FqName): FqName {
            val name = Name.identifier(identifier)
            Intrinsics.checkNotNullExpressionValue(name, expression)
            return parent.child(name)
        }
        */

        @JvmStatic
        fun w(
            value: Byte,
            encoder: CompositeEncoder,
            descriptor: SerialDescriptor,
            index: Int,
            serializer: PropertySerializer,
        ) {
            encoder.encodeSerializableElement(descriptor, index, serializer, Property(value))
        }

        /* Left out: R8's fragment of library code that nothing in the tree calls; id.ActivityLauncher has
           no checkValue, and what it checks is not shown.
        @JvmStatic
        fun x(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
            ActivityLauncher.checkValue(first)
            ActivityLauncher.checkValue(second)
            ActivityLauncher.checkValue(third)
            ActivityLauncher.checkValue(fourth)
            ActivityLauncher.checkValue(fifth)
        }
        */

        @JvmStatic
        fun y(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            // start and end must lie within the builder, with start not after end, or setSpan
            // throws.
            builder.setSpan(StyleSpan(style), start, end, flags)
        }

        @JvmStatic
        fun z(type: Class<*>, builder: StringBuilder, separator: String, element: JsonElement, suffix: String) {
            // simpleName is null for anonymous classes, which appends "null".
            builder.append(type.kotlin.simpleName)
            builder.append(separator)
            builder.append(element::class.simpleName)
            builder.append(suffix)
        }
    }
}
