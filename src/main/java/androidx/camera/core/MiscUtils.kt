/*
 * Bundles unrelated helpers, nearly all static in the companion of an abstract class: view alpha
 * and flag access with cached fallbacks, reflective lookup and invocation of composable methods,
 * UTF-8 byte decoding, 384-bit multiply and square on 32-bit words, and URL, geometry, X.500 name
 * and curve utilities. The reflective path starts in invokePreviewComposable, which finds a method
 * through findMethodWithArgs and findMethodByName and then lays out its arguments in
 * invokeComposableMethod. The companion's mutable fields are shared by the whole process: the
 * alpha methods clear transitionAlphaSupported after the first NoSuchMethodError, and setViewFlags
 * caches its reflected field after one lookup. namesEqual calls rdnsEqual for each RDN, and the
 * three decode methods use isNotTrailingByte to check continuation bytes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.camera.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import org.bouncycastle.asn1.ASN1ObjectIdentifier as ObjectIdentifier
import org.bouncycastle.math.raw.Nat
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.ui.geometry.Offset
import org.bouncycastle.math.raw.Nat192
import androidx.compose.ui.geometry.Size
import androidx.core.content.IntentCompat as ParcelableCompat
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves as CurveLookup
import org.bouncycastle.asn1.x9.X9ECParameters as CurveParameters
import io.ktor.http.Url as ParsedUrl
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.takeFrom
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.Hashtable
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import org.slf4j.LoggerFactory as LogFactory
import org.slf4j.Logger as LogHandle
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec as NamedCurveSpec
import androidx.compose.ui.unit.IntRect as PixelRect
import org.bouncycastle.asn1.x500.X500Name as DistinguishedName
import org.bouncycastle.asn1.x500.RDN as Rdn

abstract class MiscUtils {

    /**
     * Reads transitionAlpha while the shared flag allows it. The first NoSuchMethodError clears
     * that flag, so this call and every later call on any instance read plain alpha instead.
     */
    open fun getViewAlpha(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Works like getViewAlpha. The return after a successful transitionAlpha write leaves plain
     * alpha untouched. The value goes to alpha only after the write throws, and the cleared flag
     * then sends every later call straight there.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Looks up the private mViewFlags field once per process. The fetched flag is set even when
     * the lookup fails, so a missing field is not searched for again, and later calls then change
     * nothing.
     */
    open fun setViewFlags(view: View?, flags: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // Old bits under 0xc are cleared and every bit of flags is ORed in, so flags bits
                // outside 0xc add to the old ones rather than replacing them. For example, old
                // 0x1C with flags 0x04 gives 0x10 or 0x04 = 0x14. An IllegalAccessException leaves
                // the flags as they were.
                val oldFlags = field.getInt(view)
                // replaces the visibility bits (0xc) of the view's flags
                field.setInt(view, flags or (oldFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Subclasses decide the text form of a DistinguishedName.
     */
    abstract fun nameToString(name: DistinguishedName): String

    companion object {
        @JvmField
        var vectorIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var secondVectorIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Shared by every instance. It starts true and is only ever set to false, when
         * transitionAlpha throws NoSuchMethodError in either alpha method.
         */
        @JvmField
        var transitionAlphaSupported = true

        /**
         * Holds the reflected mViewFlags field, already made accessible. It is null when the
         * lookup failed or has not run yet.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * True once setViewFlags has tried the lookup, whatever the outcome.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        var rudderContext: com.rudderstack.android.sdk.core.r_2? = null

        /**
         * From API 34 on, the typed IntentCompat lookup is used. Below that, the extra is read
         * untyped and returned only when it is an instance of clazz, so a missing key and a value
         * of another type both give null.
         */
        @JvmStatic
        fun getParcelableExtraCompat(intent: Intent, key: String?, clazz: Class<*>): Any? {
            return if (Build.VERSION.SDK_INT >= 34) {
                ParcelableCompat.getParcelableExtra(intent, key, clazz)
            } else {
                val result = intent.getParcelableExtra<Parcelable>(key)
                if (clazz.isInstance(result)) {
                    result
                } else null
            }
        }

        @JvmStatic
        fun resolveViewSize(request: coil.size.ViewSizeResolver<*>): coil.size.Size? {
            // if either dimension resolves to null the whole result is null, and height is not
            // looked at once width fails; padding is subtracted only when request.subtractPadding is true
            val view = request.view

            // Missing layout params count as -1, not as the -2 special case, so the width then
            // comes from the laid-out view size.
            val widthParam = view.layoutParams?.width ?: -1
            val width = resolveDimension(
                layoutParamSize = widthParam,
                viewSize = view.width,
                padding = if (request.subtractPadding) view.paddingLeft + view.paddingRight else 0
            ) ?: return null

            val heightParam = view.layoutParams?.height ?: -1
            val height = resolveDimension(
                layoutParamSize = heightParam,
                viewSize = view.height,
                padding = if (request.subtractPadding) view.paddingTop + view.paddingBottom else 0
            ) ?: return null

            return coil.size.Size(width, height)
        }

        @JvmStatic
        fun putNonNullParam(queryBuilder: RequestBuilder, key: String, value: Any?) {
            if (value != null) {
                queryBuilder.url.parameters.append(key, value.toString())
            }
        }

        @JvmStatic
        fun initRudderContext(application: Application?, apiKey: String?, isDebug: Boolean) {
            /* Left out: RudderStack's own RudderElementCache.initiate (the SDK is not served; its stand-in has no
            RudderContext constructor or logger of this form), and the SDK runs its own copy; nothing calls it.
            // only the first call builds a context; later calls return without using their
            // arguments
            if (rudderContext == null) {
                androidx.camera.core.impl.utils.m_2.I("RudderElementCache: initiating RudderContext")
                val context = com.rudderstack.android.sdk.core.r_2(application, apiKey, isDebug)
                // stored before b() runs, so a call made while b() runs finds it set and builds no
                // second one
                rudderContext = context
                context.b()
            }
            */
        }

        /**
         * Loads the class by name, finds the method with findMethodWithArgs and hands it to
         * invokeComposableMethod. The receiver is null for static methods; otherwise it is a fresh
         * instance from the public no-argument constructor.
         */
        @JvmStatic
        fun invokePreviewComposable(
            className: String,
            methodName: String,
            composer: androidx.compose.runtime.Composer?,
            vararg args: Any?,
        ) {
            try {
                val clazz: Class<*> = Class.forName(className)

                val method: Method = findMethodWithArgs(clazz, methodName, *args)
                    ?: throw NoSuchMethodException("Composable $className.$methodName not found")

                // Set before either invoke path so that non-public methods can still be called.
                method.isAccessible = true

                if (Modifier.isStatic(method.modifiers)) {
                    invokeComposableMethod(method, null, composer, *args)
                } else {
                    val instance = clazz.getConstructor().newInstance()
                    invokeComposableMethod(method, instance, composer, *args)
                }
            } catch (e: Exception) {
                // Every exception, including the NoSuchMethodException raised above, is logged
                // here without its stack trace and then rethrown unchanged.
                Log.w("PreviewLogger", "Failed to invoke Composable Method '$className.$methodName'", null)
                throw e
            }
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun invokeComposableMethod(
            method: Method,
            instance: Any?,
            composer: androidx.compose.runtime.Composer?,
            vararg args: Any?,
        ) {
            // The last Composer parameter splits the signature. Before it come the real
            // parameters, then the composer, then bitmaskCount int masks, then possibly more
            // masks; the check below rejects any other layout.
            val inputComposableIndex =
                method.parameterTypes.indexOfLast { it == androidx.compose.runtime.Composer::class.java }

            // Counts one mask per started group of ten parameters, including the receiver when
            // there is one. A Composer in first place still gets one mask. For a static method
            // with the Composer at index 2, ceil(2 / 10.0) = 1.
            val bitmaskCount = if (inputComposableIndex == 0) {
                1
            } else {
                Math.ceil((inputComposableIndex + if (instance == null) 0 else 1) / 10.0).toInt()
            }

            // The first index after the composer and its masks. With the Composer at index 2 and
            // one mask, this is 4.
            val defaultMaskCount = inputComposableIndex + bitmaskCount + 1

            val totalParamCount = method.parameterTypes.size
            // When parameters remain past that index, one more mask is expected per started group
            // of 31 real parameters. For (String, Int, Composer, int, int), the total is 5, not 4,
            // so 4 + ceil(2 / 31.0) = 5 and the check passes. For (String, Int, Composer, int),
            // the total equals 4 and no extra mask is expected.
            val expectedRealParams = defaultMaskCount + (if (totalParamCount != defaultMaskCount) {
                Math.ceil(inputComposableIndex / 31.0).toInt()
            } else 0)

            check(expectedRealParams == totalParamCount) {
                "params don't add up to total params"
            }

            val realParams = arrayOfNulls<Any>(totalParamCount)
            for (index in realParams.indices) {
                realParams[index] = when {
                    // Real parameters take the caller's args by position, and args at or past the
                    // composer index are ignored. A missing arg becomes a zero of the primitive
                    // type, matched by type name such as "int", because invoke cannot unbox null
                    // into a primitive. For reference types it becomes null.
                    index in 0..<inputComposableIndex -> {
                        if (index in args.indices) {
                            args[index]
                        } else {
                            when (method.parameterTypes[index].name) {
                                "boolean" -> false
                                "char" -> 0.toChar()
                                "byte" -> 0.toByte()
                                "short" -> 0.toShort()
                                "int" -> 0
                                "long" -> 0L
                                "float" -> 0f
                                "double" -> 0.0
                                else -> null
                            }
                        }
                    }

                    index == inputComposableIndex -> composer
                    // The masks right after the composer are all zero.
                    index in (inputComposableIndex + 1)..<defaultMaskCount -> 0
                    // The trailing masks get all 21 low bits set.
                    index in defaultMaskCount..<totalParamCount -> 0b111111111111111111111
                    else -> throw IllegalStateException("Unexpected index")
                }
            }

            // An exception thrown inside the target arrives wrapped in InvocationTargetException,
            // as declared above.
            method.invoke(instance, *realParams)
        }

        @JvmStatic
        fun findMethodWithArgs(clazz: Class<*>, methodName: String, vararg args: Any?): Method? {
            var method: Method? = null
            // Null args are dropped rather than kept as gaps, so each later arg's type moves one
            // position forward in the searched signature.
            val argTypes = args.mapNotNull { it?.javaClass }.toTypedArray()
            try {
                val maskCount = if (argTypes.isEmpty()) 1 else Math.ceil(argTypes.size / 10.0).toInt()
                val intArrayTypes = (0 until maskCount).map {
                    Int::class.javaPrimitiveType ?: Int::class.java
                }.toTypedArray()

                method = findMethodByName(
                    clazz.declaredMethods,
                    methodName,
                    *argTypes,
                    androidx.compose.runtime.Composer::class.java,
                    *intArrayTypes,
                )
            } catch (e: ReflectiveOperationException) {
                // When no method fits that exact shape, this falls back to the first declared
                // method with a matching name, ignoring parameters. The result is null only when
                // no name matches.
                try {
                    method = clazz.declaredMethods.find { it.name == methodName || it.name.startsWith("$methodName-") }
                } catch (e1: ReflectiveOperationException) {
                }
            }

            return method
        }

        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findMethodByName(methods: Array<Method>, methodName: String, vararg argTypes: Class<*>): Method {
            // Returns the first method, in the array's order, whose name is methodName or starts
            // with methodName plus a hyphen, and whose parameter count and types fit argTypes
            // position by position.
            val method = methods.firstOrNull {
                (it.name == methodName || it.name.startsWith("$methodName-")) && run {
                    val parameterTypes = it.parameterTypes
                    val argumentTypes = argTypes

                    parameterTypes.size == argumentTypes.size && parameterTypes.indices.all { index ->
                        val parameterType = parameterTypes[index]
                        // A parameter also fits when the argument class is a subtype, so a String
                        // argument fits a CharSequence parameter.
                        val argumentType = argumentTypes[index]

                        // Kotlin classes treat primitives and their wrappers as the same type
                        parameterType.kotlin == argumentType.kotlin || parameterType.isAssignableFrom(argumentType)
                    }
                }
            }

            // A miss is reported by throwing, which findMethodWithArgs catches before trying its
            // name-only fallback.
            return method ?: throw NoSuchMethodException("$methodName not found")
        }

        @JvmStatic
        fun isFormOrSseContent(content: io.ktor.http.content.OutgoingContent): Boolean {
            // nested content wrappers are unwrapped through their delegate until something else is
            // reached; true only when that is NoContent
            return content is io.ktor.http.content.OutgoingContent.NoContent ||
                content is io.ktor.http.content.OutgoingContent.ContentWrapper && isFormOrSseContent(content.delegate())
        }

        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean {
            // A signed byte above -65 lies outside 0x80..0xBF, the UTF-8 continuation range. 0x80
            // (-128) and 0xBF (-65) give false, while 0xC0 (-64) and any ASCII byte give true.
            return b > -65
        }

        /**
         * Multiplies two 12-word little-endian numbers into the 24-word z by splitting each into
         * 6-word halves. Nat192.mul puts low times low into z[0..11], the inline rows put high
         * times high into z[12..23], and the end merges in the middle term.
         */
        @JvmStatic
        fun multiplyLimbs(a: IntArray, b: IntArray, z: IntArray) {
            Nat192.mul(a, b, z)
            // Masking with 0xFFFFFFFF reads each Int word as unsigned, which stops a negative word
            // from sign-extending into the product.
            val b0: Long = b[6].toLong() and 0xFFFFFFFFL
            val b1: Long = b[7].toLong() and 0xFFFFFFFFL
            val b2: Long = b[8].toLong() and 0xFFFFFFFFL
            val b3: Long = b[9].toLong() and 0xFFFFFFFFL
            val b4: Long = b[10].toLong() and 0xFFFFFFFFL
            val b5: Long = b[11].toLong() and 0xFFFFFFFFL

            // product of the upper halves, accumulated into z[12..24]
            val a0: Long = a[6].toLong() and 0xFFFFFFFFL
            var c = a0 * b0
            z[12] = c.toInt()
            // Each step fits in 64 bits. A 32-bit product plus a stored word plus a carry is at
            // most (2^32-1)^2 + 2(2^32-1) = 2^64-1, so c never overflows when read unsigned with
            // ushr.
            c = a0 * b1 + (c ushr 32)
            z[13] = c.toInt()
            c = a0 * b2 + (c ushr 32)
            z[14] = c.toInt()
            c = a0 * b3 + (c ushr 32)
            z[15] = c.toInt()
            c = a0 * b4 + (c ushr 32)
            z[16] = c.toInt()
            c = a0 * b5 + (c ushr 32)
            z[17] = c.toInt()
            z[18] = (c ushr 32).toInt()

            var zPos = 12
            // Each later row adds a[6 + i] times b's upper half into z, starting one word higher
            // than the row before. Its final carry lands one word past that row's end, so after
            // five rows z[12..23] holds the full high product.
            for (i in 1 until 6) {
                val next = zPos + 1
                val ai: Long = a[6 + i].toLong() and 0xFFFFFFFFL
                c = ai * b0 + (z[zPos + 1].toLong() and 0xFFFFFFFFL)
                z[zPos + 1] = c.toInt()
                c = ai * b1 + (z[zPos + 2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                z[zPos + 2] = c.toInt()
                c = ai * b2 + (z[zPos + 3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                z[zPos + 3] = c.toInt()
                c = ai * b3 + (z[zPos + 4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                z[zPos + 4] = c.toInt()
                c = ai * b4 + (z[zPos + 5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                z[zPos + 5] = c.toInt()
                c = ai * b5 + (z[zPos + 6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                z[zPos + 6] = c.toInt()
                z[zPos + 7] = (c ushr 32).toInt()
                zPos = next
            }

            // Karatsuba merge. addToEachOther makes z[6..11] and z[12..17] both hold their sum.
            // Then z[0..5] and z[18..23] are added in, with the carries collected in cc for word
            // 18.
            val c18 = Nat192.addToEachOther(z, 6, z, 12)
            val cc = Nat192.addTo(z, 18, z, 12, Nat192.addTo(z, 0, z, 6, 0) + c18) + c18

            val aVal = IntArray(6)
            val bVal = IntArray(6)
            // Each diff stores the absolute difference of the two halves and reports which half
            // was larger. When the two reports differ, (aHigh - aLow)(bHigh - bLow) is negative,
            // so its magnitude is added instead of subtracted.
            val negative = Nat192.diff(a, 6, a, 0, aVal, 0) != Nat192.diff(b, 6, b, 0, bVal, 0)

            val tt = IntArray(12)
            Nat192.mul(aVal, bVal, tt)
            // The add or subtract over z[6..17] returns a carry or a borrow. Together with cc,
            // addWordAt pushes it through z[18..23].
            Nat.addWordAt(
                24,
                cc + if (negative) {
                    Nat.addTo(12, tt, 0, z, 6)
                } else {
                    Nat.subFrom(12, tt, 0, z, 6)
                },
                z,
                18
            )
        }

        /**
         * Lends block a ByteBuffer over the unread bytes of the buffer's first segment only.
         * Afterwards it consumes as many bytes as block advanced the position, so data in later
         * segments is not offered in the same call.
         */
        @OptIn(InternalIoApi::class)
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun readFromHead(source: Source, block: (ByteBuffer) -> Unit) {
            val buffer = source.buffer
            // An empty buffer throws here instead of handing block a zero-length view.
            if (buffer.exhausted()) {
                throw IllegalArgumentException("Buffer is empty")
            }
            val head = buffer.head!!
            val bytes = head.dataAsByteArray(true)
            val pos = head.pos
            // wrap starts the position at pos, so position() - pos after block counts the bytes
            // read. For example, pos 5 and a final position 9 mean 4 bytes.
            val byteBuffer = ByteBuffer.wrap(bytes, pos, head.limit - pos)
            block(byteBuffer)
            val readCount = byteBuffer.position() - pos
            // A zero count skips nothing. A negative count, or one above the segment size, throws
            // before any byte is skipped.
            if (readCount != 0) {
                if (readCount < 0) {
                    throw IllegalStateException("Returned negative read bytes count")
                }
                if (readCount > head.size) {
                    throw IllegalStateException("Returned too many bytes")
                }
                buffer.skip(readCount.toLong())
            }
        }

        /**
         * Each edge is rounded on its own with Math.round, which rounds halves upward: 1.5 becomes
         * 2 and -1.5 becomes -1. The width can therefore shift by one pixel.
         */
        @JvmStatic
        fun roundToPixelRect(rect: FloatRect): PixelRect {
            return PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        /**
         * Squares a 12-word number into the 24-word zz with the same split as multiplyLimbs.
         * Nat192.square fills zz[0..11] with the low half's square and the inline code fills
         * zz[12..23] with the high half's square. The merge then subtracts (xHigh - xLow)^2, which
         * is never negative, so no sign check is needed.
         */
        @JvmStatic
        fun squareLimbs(x: IntArray, zz: IntArray) {
            Nat192.square(x, zz)

            val x0: Long = x[6].toLong() and 0xFFFFFFFFL

            // squares of x[7..11], halved into zz[14..23]
            var xPos = 5
            var zPos = 12
            var carry = 0
            // Five passes walk x[11] down to x[7]. Each pass stores one square shifted right by
            // one bit into two words, zz[23]/zz[22] first and zz[15]/zz[14] last. The bit dropped
            // by the shift travels in carry to bit 31 of the next, lower pair's high word.
            while (true) {
                val nextXPos = xPos - 1
                val xVal: Long = x[xPos + 6].toLong() and 0xFFFFFFFFL
                val p = xVal * xVal
                zz[zPos + 11] = (p ushr 33).toInt() or (carry shl 31)
                val nextZPos = zPos - 2
                zz[zPos + 10] = (p ushr 1).toInt()
                carry = p.toInt()
                if (nextXPos <= 0) {
                    break
                }
                zPos = nextZPos
                xPos = nextXPos
            }

            val p0 = x0 * x0
            zz[12] = p0.toInt()
            val x1: Long = x[7].toLong() and 0xFFFFFFFFL
            val z14: Long = zz[14].toLong() and 0xFFFFFFFFL
            // The cross products with x[6] start here. carry still holds the low word of x[7]'s
            // square, and its bit 0 enters t1 as bit 31.
            val t1 = x1 * x0 + (((carry shl 31).toLong() and 0xFFFFFFFFL) or (p0 ushr 33))
            val w1 = t1.toInt()
            // Output words are doubled as they are stored: each is the current word shifted left
            // by one, with the previous word's top bit shifted in. zz[12] takes x[6]'s square
            // directly, and bit 0 of zz[13] takes bit 32 of that square.
            zz[13] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)

            val x2: Long = x[8].toLong() and 0xFFFFFFFFL
            val z15: Long = zz[15].toLong() and 0xFFFFFFFFL
            val z16: Long = zz[16].toLong() and 0xFFFFFFFFL
            val t2 = x2 * x0 + (z14 + (t1 ushr 32))
            val w2 = t2.toInt()
            zz[14] = (w1 ushr 31) or (w2 shl 1)
            val d2 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x2, x1, t2 ushr 32, z15)

            val x3Word = x[9]
            val c16 = z16 + (d2 ushr 32)
            val x3: Long = x3Word.toLong() and 0xFFFFFFFFL
            val c17 = (zz[17].toLong() and 0xFFFFFFFFL) + (c16 ushr 32)
            val z18 = zz[18]
            val t3 = x3 * x0 + (d2 and 0xFFFFFFFFL)
            val w3 = t3.toInt()
            zz[15] = (w3 shl 1) or (w2 ushr 31)
            val d3 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x3, x1, t3 ushr 32,
                c16 and 0xFFFFFFFFL)
            val d4 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x3, x2, d3 ushr 32,
                c17 and 0xFFFFFFFFL)
            val c18 = (z18.toLong() and 0xFFFFFFFFL) + (c17 ushr 32) + (d4 ushr 32)

            val x4: Long = x[10].toLong() and 0xFFFFFFFFL
            val c19 = (zz[19].toLong() and 0xFFFFFFFFL) + (c18 ushr 32)
            val z20 = zz[20]
            val t4 = x4 * x0 + (d3 and 0xFFFFFFFFL)
            val w4 = t4.toInt()
            zz[16] = (w3 ushr 31) or (w4 shl 1)
            val d5 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x4, x1, t4 ushr 32,
                d4 and 0xFFFFFFFFL)
            val d6 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x4, x2, d5 ushr 32,
                c18 and 0xFFFFFFFFL)
            val d7 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x4, x3, d6 ushr 32,
                c19 and 0xFFFFFFFFL)
            val c20 = (z20.toLong() and 0xFFFFFFFFL) + (c19 ushr 32) + (d7 ushr 32)

            val x5: Long = x[11].toLong() and 0xFFFFFFFFL
            val c21 = (zz[21].toLong() and 0xFFFFFFFFL) + (c20 ushr 32)
            val c22 = (zz[22].toLong() and 0xFFFFFFFFL) + (c21 ushr 32)
            val t5 = x0 * x5 + (d5 and 0xFFFFFFFFL)
            val w5 = t5.toInt()
            zz[17] = (w4 ushr 31) or (w5 shl 1)
            val d8 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x1, t5 ushr 32,
                d6 and 0xFFFFFFFFL)
            val d9 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x2, d8 ushr 32,
                d7 and 0xFFFFFFFFL)
            val d10 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x3, d9 ushr 32,
                c20 and 0xFFFFFFFFL)
            val d11 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x4, d10 ushr 32,
                c21 and 0xFFFFFFFFL)
            val c23 = c22 + (d11 ushr 32)

            val w6 = d8.toInt()
            zz[18] = (w5 ushr 31) or (w6 shl 1)
            val w7 = d9.toInt()
            zz[19] = (w6 ushr 31) or (w7 shl 1)
            val w8 = d10.toInt()
            zz[20] = (w7 ushr 31) or (w8 shl 1)
            val w9 = d11.toInt()
            zz[21] = (w8 ushr 31) or (w9 shl 1)
            val w10 = c23.toInt()
            zz[22] = (w9 ushr 31) or (w10 shl 1)
            // The last carry out of c23 is added into zz[23] before the doubling, so nothing above
            // word 23 is needed.
            zz[23] = (w10 ushr 31) or ((zz[23] + (c23 ushr 32).toInt()) shl 1)

            // The same merge as in multiplyLimbs, with the carries gathered in cc for word 18.
            val c = Nat192.addToEachOther(zz, 6, zz, 12)
            val cc = c + Nat192.addTo(zz, 18, zz, 12, Nat192.addTo(zz, 0, zz, 6, 0) + c)

            val nxA = IntArray(6)
            // Only the magnitude of xHigh - xLow is kept, since its sign cannot change a square.
            Nat192.diff(x, 6, x, 0, nxA, 0)

            val tt = IntArray(12)
            Nat192.square(nxA, tt)
            Nat.addWordAt(24, Nat.subFrom(12, tt, 0, zz, 6) + cc, zz, 18)
        }

        /**
         * Copies every part of url into builder through ktor's takeFrom. builder is written and
         * url is only read.
         */
        @JvmStatic
        fun copyFromBuilder(builder: UrlBuilder, url: UrlBuilder) {
            builder.takeFrom(url)
            /* Left out: this body is ktor's own URLBuilder.takeFrom(URLBuilder); it writes URLBuilder's private
            parameters setter, which no public API gives, and the library runs its own copy.
            builder.protocol = url.protocol
            builder.setHost(url.host)
            builder.setPort(url.port)
            builder.setPathSegments(url.pathSegments)
            builder.user = url.user
            builder.password = url.password
            val parameters = SharedUtils.newQueryParameters()
            io.ktor.util.d_2.c(parameters, url.encodedParameters)
            builder.encodedParameters = parameters
            builder.parameters = bot.box.appusage.utils.a_2(parameters)
            builder.fragment = url.fragment
            builder.trailingQuery = url.trailingQuery
            */
        }

        /**
         * Fills builder from a parsed Url through ktor's takeFrom overload for Url.
         */
        @JvmStatic
        fun copyFromUrl(builder: UrlBuilder, url: ParsedUrl) {
            builder.takeFrom(url)
            /* Left out: this body is ktor's own URLBuilder.takeFrom(Url); it writes URLBuilder's private parameters
            setter and reads Url's private lazy fields, which no public API gives, and the library runs its own copy.
            builder.protocol = url.protocol
            builder.setHost(url.host)
            val specifiedPort = url.specifiedPort
            // a specifiedPort of 0 is replaced by the protocol's default port, 80 for http
            builder.setPort(if (specifiedPort != 0) specifiedPort else url.resolvedProtocol.defaultPort)
            PathSetter.setEncodedPath(builder, url.encodedPath.value as String)
            builder.user = url.encodedUser.value as String
            builder.password = url.encodedPassword.value as String
            val parameters = SharedUtils.newQueryParameters()
            parameters.appendAll(QueryParser.parse(url.encodedQuery.value as String))
            builder.encodedParameters = parameters
            builder.parameters = bot.box.appusage.utils.a_2(parameters)
            builder.fragment = url.encodedFragment.value as String
            builder.trailingQuery = url.trailingQuery
            */
        }

        /**
         * Both Longs pack two Ints, with x or width in the upper 32 bits and y or height in the
         * lower 32. Offset (3 shl 32) or 4 with size (10 shl 32) or 20 gives left 3, top 4, right
         * 13 and bottom 24.
         */
        @JvmStatic
        fun pixelRectOf(offset: Long, size: Long): PixelRect {
            val left = (offset shr 32).toInt()
            // toInt keeps the low 32 bits with their sign, so a low word of all ones comes back as
            // a top of -1. The arithmetic shr keeps a negative left the same way.
            val top = (offset and 0xFFFFFFFFL).toInt()
            return PixelRect(left, top, (size shr 32).toInt() + left, (size and 0xFFFFFFFFL).toInt() + top)
        }

        @JvmStatic
        fun getLogger(name: String): LogHandle {
            val logger = LogFactory.getLogger(name)
            return logger
        }

        /**
         * Both Longs are packed Offsets. The first gives left and top, the second gives right and
         * bottom, and nothing checks that right >= left or bottom >= top.
         */
        @JvmStatic
        fun rectFromOffsets(topLeft: Long, bottomRight: Long): FloatRect {
            return FloatRect(Offset(topLeft).x, Offset(topLeft).y, Offset(bottomRight).x,
                Offset(bottomRight).y)
        }

        /**
         * The offset gives the top-left corner, and right and bottom add the packed Size's width
         * and height to it. Offset (2, 3) with size (10, 4) gives the rectangle from (2, 3) to
         * (12, 7).
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): FloatRect {
            val left = Offset(offset).x
            val top = Offset(offset).y
            val x = Offset(offset).x
            val right = Size(size).width + x
            val y = Offset(offset).y
            val bottom = Size(size).height + y
            return FloatRect(left, top, right, bottom)
        }

        /**
         * Copies into a fresh URLBuilder before building, so the given builder is only read.
         */
        @JvmStatic
        fun buildUrl(builder: UrlBuilder): ParsedUrl {
            val copy = UrlBuilder()
            copyFromBuilder(copy, builder)
            return copy.build()
        }

        /**
         * Decodes a four-byte UTF-8 sequence into a UTF-16 surrogate pair at chars[index] and
         * chars[index + 1], so the caller must leave room for both.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeFourByteChar(b1: Byte, b2: Byte, b3: Byte, b4: Byte, chars: CharArray, index: Int) {
            // Besides the continuation checks, the shifted sum is zero only for code points
            // U+10000 to U+10FFFF. With lead 0xF0 (-16) the shift adds 0, so b2 = 0x90 (-112)
            // gives 0 and passes, while 0x8F gives -1 and fails. With lead 0xF4 it adds
            // 0x40000000, so b2 = 0x8F passes and 0x90 gives 1 after shr 30.
            if (isNotTrailingByte(b2) || ((b2 + 112 + (b1.toInt() shl 28)) shr 30) != 0 ||
                isNotTrailingByte(b3) || isNotTrailingByte(b4)
            ) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            val codePoint = ((b1.toInt() and 7) shl 18) or ((b2.toInt() and 0x3f) shl 12) or
                ((b3.toInt() and 0x3f) shl 6) or (b4.toInt() and 0x3f)
            // For example, U+1F600 gives 0x7D + 55232 = 0xD83D, then 0x200 + 56320 = 0xDE00.
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        /**
         * Non-negative signed bytes are exactly 0x00..0x7F, the single-byte UTF-8 range.
         */
        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean {
            return b >= 0
        }

        /**
         * Leads below 0xC2 (-62) are rejected. This covers 0xC0 and 0xC1, which could only encode
         * values under 0x80, and any continuation byte used as a lead. For example, 0xC3 0xA9
         * gives (3 shl 6) or 0x29 = 0xE9.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeTwoByteChar(b1: Byte, b2: Byte, chars: CharArray, index: Int) {
            if (b1 < -62 || isNotTrailingByte(b2)) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            chars[index] = (((b1.toInt() and 0x1f) shl 6) or (b2.toInt() and 0x3f)).toChar()
        }

        /**
         * After lead 0xE0 (-32), the second byte must be at least 0xA0 (-96), which rejects values
         * under 0x800. After lead 0xED (-19), it must be below 0xA0, which rejects U+D800..U+DFFF.
         * For example, 0xE2 0x82 0xAC gives 0x2000 or 0x80 or 0x2C = 0x20AC.
         */
        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun decodeThreeByteChar(b1: Byte, b2: Byte, b3: Byte, chars: CharArray, index: Int) {
            if (isNotTrailingByte(b2) || b1.toInt() == -32 && b2 < -96 || b1.toInt() == -19 && b2 >= -96 ||
                isNotTrailingByte(b3)
            ) {
                throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
            }
            chars[index] = (((b1.toInt() and 0xf) shl 12) or ((b2.toInt() and 0x3f) shl 6) or
                (b3.toInt() and 0x3f)).toChar()
        }

        /**
         * Compares two names as multisets of RDNs. The sizes must match, and each RDN of first
         * must claim a still-unclaimed equal RDN of second, so a repeated RDN in first needs as
         * many copies in second.
         */
        @JvmStatic
        fun namesEqual(first: DistinguishedName, second: DistinguishedName): Boolean {
            // Both arrays are cloned so that nulling claimed entries below works on a private
            // array.
            val rdns = first.rdNs.clone()
            @Suppress("UNCHECKED_CAST")
            val otherRdns = second.rdNs.clone() as Array<Rdn?>
            if (rdns.size != otherRdns.size) {
                return false
            }
            // when the first attribute types differ, match from the end of the other name
            val reverse = if (rdns[0].first != null && otherRdns[0]!!.first != null) {
                !rdns[0].first.type.equals(otherRdns[0]!!.first.type)
            } else false
            // Worked example: first CN=a,O=b against second O=b,CN=a. The first types differ, so
            // the search runs from the end. CN=a claims index 1, then O=b skips the nulled index 1
            // and claims index 0, giving true.
            for (rdn in rdns) {
                if (reverse) {
                    var j = otherRdns.size - 1
                    while (true) {
                        // Running past either end without a match ends the whole comparison as
                        // false.
                        if (j < 0) {
                            return false
                        }
                        val candidate = otherRdns[j]
                        if (candidate != null && rdnsEqual(rdn, candidate)) {
                            otherRdns[j] = null
                            break
                        }
                        j--
                    }
                } else {
                    var j = 0
                    while (true) {
                        if (j == otherRdns.size) {
                            return false
                        }
                        val candidate = otherRdns[j]
                        if (candidate != null && rdnsEqual(rdn, candidate)) {
                            otherRdns[j] = null
                            break
                        }
                        j++
                    }
                }
            }
            return true
        }

        /**
         * Accepts only an array of length two with both entries non-null. Anything else throws,
         * naming name in the message even when name is null.
         */
        @JvmStatic
        fun requirePair(integers: Array<BigInteger?>, name: String?) {
            if (integers.size != 2 || integers[0] == null || integers[1] == null) {
                throw IllegalArgumentException("'$name' must consist of exactly 2 (non-null) values")
            }
        }

        /**
         * Each Long carries a flag in its low 32 bits, where any non-zero value counts as set, and
         * a Float's bits in its high 32 bits. Flagged values sort first. Otherwise the sign of the
         * float difference decides: 1.5 against 2.0 gives -1, equal floats give 0, and a NaN
         * difference also converts to 0.
         */
        @JvmStatic
        fun compareByFlagThenValue(first: Long, second: Long): Int {
            val firstFlagged = (first and 0xFFFFFFFFL).toInt() != 0
            val secondFlagged = (second and 0xFFFFFFFFL).toInt() != 0
            if (firstFlagged != secondFlagged) {
                return if (firstFlagged) -1 else 1
            }
            return Math.signum(
                Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
            ).toInt()
        }

        /**
         * Makes a shallow copy: each key maps to the same value object as in source. Changes
         * inside a value object show in both tables, while adding or removing entries in one does
         * not touch the other.
         */
        @JvmStatic
        fun copyHashtable(source: Hashtable<Any, Any>): Hashtable<Any, Any> {
            val copy = Hashtable<Any, Any>()
            val keys = source.keys()
            while (keys.hasMoreElements()) {
                val key = keys.nextElement()
                copy[key] = source[key]
            }
            return copy
        }

        /**
         * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is multiplied by the display density. toInt
         * truncates, so 10 dp at density 2.625 is 26.25 and becomes 26.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(1, dp, context.resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun isEqualInt(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun getCaptureFailure(cameraCaptureFailure: androidx.camera.core.impl.CameraCaptureFailure?): CaptureFailure? {
            if (cameraCaptureFailure is androidx.camera.camera2.internal.Camera2CameraCaptureFailure) {
                return null
            }
            return null
        }

        /**
         * Only the Camera2 implementation holds a platform CaptureResult; any other
         * implementation, or null, gives null.
         */
        @JvmStatic
        fun getCaptureResult(cameraCaptureResult: androidx.camera.core.impl.CameraCaptureResult?): CaptureResult? {
            if (cameraCaptureResult is androidx.camera.camera2.internal.Camera2CameraCaptureResult) {
                return cameraCaptureResult.captureResult
            }
            return null
        }

        /**
         * Padding comes off the layout-param size first and then off the view's current size, and
         * each result is used only when positive. A param of 300 with padding 20 gives 280 pixels.
         * A param of -1 with padding 20 falls through, and a view 0 wide then gives null.
         */
        @JvmStatic
        fun resolveDimension(
            layoutParamSize: Int,
            viewSize: Int,
            padding: Int,
        ): coil.size.Dimension? {
            // -2 is LayoutParams.WRAP_CONTENT and maps to Dimension.Undefined without looking at
            // padding or the view size
            if (layoutParamSize == -2) {
                return coil.size.Dimension.Undefined
            }
            val fromParams = layoutParamSize - padding
            if (fromParams > 0) {
                return coil.size.Dimension.Pixels(fromParams)
            }
            val fromView = viewSize - padding
            if (fromView > 0) {
                return coil.size.Dimension.Pixels(fromView)
            }
            return null
        }

        /**
         * Tries name as a registered curve name first, then as a dotted OID string. A string that
         * is neither a known name nor a valid OID gives null, as does a valid OID with no curve
         * registered under it.
         */
        @JvmStatic
        fun getNamedCurveSpec(name: String): NamedCurveSpec? {
            val oid = CurveLookup.getOID(name)
            var parameters: CurveParameters? = if (oid == null) {
                null
            } else {
                CurveLookup.getByOIDX9(oid)
            }
            if (parameters == null) {
                try {
                    parameters = CurveLookup.getByOIDX9(ObjectIdentifier(name))
                } catch (e: IllegalArgumentException) {
                    return null
                }
            }
            if (parameters == null) {
                return null
            }
            val basePoint = parameters.g
            // The seed is cloned so the returned spec gets its own array.
            val seed = org.bouncycastle.util.Arrays.clone(parameters.seed)
            val curve = parameters.curve
            val order = parameters.n
            val cofactor = parameters.h
            return NamedCurveSpec(name, curve, basePoint, order, cofactor, seed)
        }

        /**
         * Compares attributes index by index: types must be equal, and values must be equal after
         * IETFUtils.canonicalString. A multi-valued RDN holding the same pairs in another order
         * therefore does not match. The identity test lets two null entries at one index pass.
         */
        @JvmStatic
        fun rdnsEqual(first: Rdn, second: Rdn): Boolean {
            if (first.size() == second.size()) {
                val firstValues = first.typesAndValues
                val secondValues = second.typesAndValues
                if (firstValues.size == secondValues.size) {
                    for (i in firstValues.indices) {
                        val firstValue = firstValues[i]
                        val secondValue = secondValues[i]
                        if (firstValue !== secondValue && (firstValue == null || secondValue == null ||
                                !firstValue.type.equals(secondValue.type) ||
                                !org.bouncycastle.asn1.x500.style.IETFUtils.canonicalString(firstValue.value)
                                    .equals(org.bouncycastle.asn1.x500.style.IETFUtils.canonicalString(secondValue.value)))
                        ) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }
    }
}
