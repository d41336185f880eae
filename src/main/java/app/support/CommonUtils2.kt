/*
 * Gathers unrelated static helpers in one companion object: unsigned arithmetic on 224-bit numbers
 * held as seven 32-bit words, elliptic-curve name and OID lookups over Bouncy Castle's curve
 * tables, point formatting with a SHAKE256 fingerprint, Media3 subtitle cue emission, query-string
 * parsing into Ktor Parameters, Compose reflection and screens, and Android context, logging and
 * crash-report helpers. All the word-array routines share one layout: index 0 is the least
 * significant word, full products fill fourteen words, and a carry or borrow comes back as the
 * return value. findMethodByArgs searches for a parameter list of arguments, a Composer and flag
 * ints, and invokeWithDefaults fills that same shape with the composer, zeroed changed ints and
 * default masks. getCrashReportDir, and so writeCrashReport, needs appContext assigned first.
 * logDebug and logError read the call stack so each message starts with the calling class, method
 * and line.
 */
package app.support

import org.bouncycastle.asn1.gm.GMNamedCurves
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import org.bouncycastle.asn1.ASN1ObjectIdentifier

import androidx.media3.common.util.Consumer

import com.ralvolia.core.crash.reports.utils.CrashReporterNotInitializedException
import org.bouncycastle.math.raw.Nat

import androidx.compose.ui.geometry.Offset
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable

import org.bouncycastle.jcajce.provider.config.ProviderConfiguration

import org.bouncycastle.crypto.ec.CustomNamedCurves

import org.bouncycastle.crypto.digests.SHAKEDigest

import easy.launcher.settings.LauncherPrefs

import org.bouncycastle.math.ec.ECCurve
import org.bouncycastle.math.ec.ECPoint
import org.bouncycastle.math.ec.FixedPointUtil

import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger


import org.bouncycastle.asn1.anssi.ANSSINamedCurves

import org.bouncycastle.util.Arrays
import org.bouncycastle.util.Pack
import org.bouncycastle.util.Strings

import org.bouncycastle.crypto.params.ECDomainParameters
import org.bouncycastle.crypto.params.ECNamedDomainParameters

import org.bouncycastle.asn1.nist.NISTNamedCurves

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent

import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves

import easy.launcher.SpokenEmojiIds

import screenshot.ScreenshotModifierElement

import org.bouncycastle.asn1.sec.SECNamedCurves

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec
import org.bouncycastle.jce.spec.ECParameterSpec

import org.bouncycastle.internal.asn1.cryptlib.CryptlibObjectIdentifiers

import org.bouncycastle.asn1.x9.X962NamedCurves
import org.bouncycastle.asn1.x9.X9ECParameters

import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser.OutputOptions


import com.skydoves.balloon.vectortext.VectorTextViewParams

abstract class CommonUtils2 {

    abstract fun contains(key: androidx.compose.ui.modifier.ModifierLocal<*>): Boolean

    abstract fun get(key: androidx.compose.ui.modifier.ModifierLocal<*>): Any?

    companion object {
        // Read by getCrashReportDir to find the external files directory; it has to be assigned
        // before any crash report is written, because that method dereferences it with !!.
        @JvmField var appContext : Context? = null

        @JvmField var vectorFallback: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField var secondaryVector: androidx.compose.ui.graphics.vector.ImageVector? = null

        const val defaultFlags = 0

        // Picks the first bit length available: the given value's, then the order of the
        // provider's implicitly-CA parameters, then the given order. If all three are null, the !!
        // on order throws NullPointerException.
        @JvmStatic fun getBitLength(config: ProviderConfiguration, value: BigInteger?, order: BigInteger?): Int
        = (value?.bitLength() ?: config.ecImplicitlyCa?.let { it.n.bitLength() } ?: order!!.bitLength())

        // runCatching turns any failure, such as an unknown package name, into null. API 33 and up
        // need the ApplicationInfoFlags overload; older releases take the plain int flags, both
        // with no flags set.
        @JvmStatic
        fun getApplicationInfoSafe(packageManager: PackageManager, packageName: String): ApplicationInfo? {
            return runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getApplicationInfo(packageName, 0)
                }
            }.getOrNull()
        }

        // Asks each named-curve table in turn, X9.62, SEC, NIST, TeleTrusT, ANSSI, GOST, GM and
        // finally the custom curves, and returns the first name found; an OID unknown to every
        // table gives null.
        @JvmStatic
        fun lookupCurveName(oid: ASN1ObjectIdentifier): String? {
            var name: String? = X962NamedCurves.getName(oid)
            if (name == null) {
                name = SECNamedCurves.getName(oid)
            }
            if (name == null) {
                name = NISTNamedCurves.getName(oid)
            }
            if (name == null) {
                name = TeleTrusTNamedCurves.getName(oid)
            }
            if (name == null) {
                name = ANSSINamedCurves.getName(oid)
            }
            if (name == null) {
                name = ECGOST3410NamedCurves.getName(oid)
            }
            if (name == null) {
                name = GMNamedCurves.getName(oid)
            }
            if (name == null) {
                name = CustomNamedCurves.getName(oid)
            }
            return name
        }

        // Scans only the methods declared by c itself, not inherited ones, and returns the first
        // one whose name matches and whose parameter list fits args under the rule in the lambda
        // below; declaredMethods comes back in no fixed order, so among several fitting overloads
        // the one picked is not defined.
        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findDeclaredMethod(c: Class<*>, methodName: String, vararg args: Class<*>): Method {
            var method: Method? = null
            // A method matches when every parameter type accepts the argument type at the same position
            val allArgsAreAssignable = { types: Array<out Class<*>> ->
                if (types.size != args.size) {
                    false
                } else {
                    val booleans = types.mapIndexed { index, klass ->
                        klass.isAssignableFrom(args[index])
                    }
                    booleans.all { it }
                }
            }
            // The parameter count must equal args.size exactly, so a method with extra trailing
            // parameters, such as Compose default-mask ints, never matches here.
            for (m in c.declaredMethods) {
                if (methodName == m.name && allArgsAreAssignable(m.parameterTypes)) {
                    method = m
                    break
                }
            }
            // Throws rather than returning null, which lets findMethodByArgs catch the failure and
            // fall back to a name-only search.
            return method ?: throw NoSuchMethodException("$methodName not found")
        }

        // Returns 1 when the seven-word number is odd and 0 when it is even, since word 0 holds
        // the lowest bits.
        @JvmStatic
        fun getLowBit(input: IntArray): Int {
            return input[0] and 1
        }

        // A named spec keeps its name as an OID looked up through findCurveByName; any other spec
        // becomes unnamed domain parameters. The config argument is not read.
        @JvmStatic
        fun toDomainParameters(config: ProviderConfiguration, spec: ECParameterSpec): ECDomainParameters {
            val parameters: ECDomainParameters
            if (spec is ECNamedCurveParameterSpec) {
                // findCurveByName accepts either a dotted OID string or a curve name, so both
                // spellings in spec.name end up as the same identifier.
                parameters = ECNamedDomainParameters(findCurveByName(spec.name), spec.curve, spec.g, spec.n, spec.h, spec.seed)
            } else {
                parameters = ECDomainParameters(spec.curve, spec.g, spec.n, spec.h, spec.seed)
            }
            return parameters
        }

        // Delegates to the LauncherPrefs holder with whatever context is passed in.
        @JvmStatic
        fun getLauncherSettings(context: Context): LauncherPrefs {
            return LauncherPrefs.Instance.getInstance(context)
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run while the fragment has an activity.
        @JvmStatic
        fun getLauncherSettingsFromFragment(fragment: Fragment): LauncherPrefs {
            val holder = LauncherPrefs.Instance
            val activity = fragment.requireActivity()
            return holder.getInstance(activity)
        }

        // Tries the custom curves first, so their parameters win for an OID that several tables
        // share; the rest are asked only when that fails, in the order X9.62, SEC, TeleTrusT,
        // ANSSI, GOST and GM. The first non-null result is returned, otherwise null.
        @JvmStatic
        fun findCurveByOid(oid: ASN1ObjectIdentifier): X9ECParameters? {
            // For GOST the X9 variant of the lookup is used so that every branch yields the same
            // X9ECParameters type.
            var field: X9ECParameters? = CustomNamedCurves.getByOID(oid)
            if (field == null) {
                field = X962NamedCurves.getByOID(oid)
                if (field == null) {
                    field = SECNamedCurves.getByOID(oid)
                }
                if (field == null) {
                    field = TeleTrusTNamedCurves.getByOID(oid)
                }
                if (field == null) {
                    field = ANSSINamedCurves.getByOID(oid)
                }
                if (field == null) {
                    field = ECGOST3410NamedCurves.getByOIDX9(oid)
                }
                if (field == null) {
                    field = GMNamedCurves.getByOID(oid)
                }
            }
            return field
        }

        // Turns a curve name or dotted OID string into an OID. Null or empty input returns null
        // without any lookup.
        @JvmStatic
        fun findCurveByName(n: String?): ASN1ObjectIdentifier? {
            var oid: ASN1ObjectIdentifier? = null
            if (n != null && n.length >= 1) {
                var name: String = n
                // Only text after the first space is kept, and only when the space is not the
                // first character: for "EC 1.2.3" the lookup uses "1.2.3".
                val space = name.indexOf(' ')
                if (space > 0) {
                    name = name.substring(space + 1)
                }
                val c = name[0]
                // A leading 0, 1 or 2 is how a dotted OID begins, so such text is tried as an OID
                // first; a parse error is swallowed and the name tables are tried next.
                if (c in '0'..'2') {
                    try {
                        oid = ASN1ObjectIdentifier(name)
                    } catch (ignore: Exception) {
                    }
                }
                if (oid != null) {
                    return oid
                }
                oid = X962NamedCurves.getOID(name)
                if (oid == null) {
                    oid = SECNamedCurves.getOID(name)
                }
                if (oid == null) {
                    oid = NISTNamedCurves.getOID(name)
                }
                if (oid == null) {
                    oid = TeleTrusTNamedCurves.getOID(name)
                }
                if (oid == null) {
                    oid = ANSSINamedCurves.getOID(name)
                }
                if (oid == null) {
                    oid = ECGOST3410NamedCurves.getOID(name)
                }
                if (oid == null) {
                    oid = GMNamedCurves.getOID(name)
                }
                // This spelling is not in any of the tables above, so it is matched literally as
                // the last resort.
                if (oid == null && name == "curve25519") {
                    oid = CryptlibObjectIdentifiers.curvey25519
                }
            }
            return oid
        }

        @JvmStatic fun getCallerTag(): String {
            // Frame 0 is this method and frame 1 is logDebug or logError, so frame 2 is their
            // caller; calling this from anywhere else shifts which frame is reported.
            val callerStackTrace = Throwable().stackTrace[2]
            val method = callerStackTrace.methodName
            val path = callerStackTrace.className
            val line = callerStackTrace.lineNumber
            // lastIndexOf returns -1 when there is no package, so the +1 keeps the whole class
            // name in that case.
            val className = path.substring(path.lastIndexOf('.') + 1)
            return "$className: $method() [$line] - "
        }

        // Compares two seven-word numbers as unsigned values from the most significant word down,
        // returning at the first word that differs; equal numbers return true.
        @JvmStatic
        fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 6 downTo 0) {
                // Flipping the sign bit maps unsigned order onto signed order: 0xFFFFFFFF (-1 as
                // Int) becomes 0x7FFFFFFF and 1 becomes a negative number, so the larger unsigned
                // word also compares larger.
                val a_i = a[i] xor 0x80000000.toInt()
                val b_i = b[i] xor 0x80000000.toInt()
                if (a_i < b_i) {
                    return false
                }
                if (a_i > b_i) {
                    return true
                }
            }
            return true
        }

        // Fills in the composer, changed flags and default masks that the Compose compiler adds to a method
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun invokeWithDefaults(method: Method, receiver: Any?, composer: Composer, vararg args: Any?) {
            // Searches from the end, so the last Composer-typed parameter is taken as the composer
            // slot; everything before it is treated as a real argument.
            val parameterTypes = method.parameterTypes
            var composerIndex = -1
            for (i in parameterTypes.size - 1 downTo 0) {
                if (parameterTypes[i] == Composer::class.java) {
                    composerIndex = i
                    break
                }
            }
            // One changed int covers ten slots, counting a non-null receiver as a slot. Example: a
            // static method with 12 real parameters has the composer at index 12 and gets ceil(12
            // / 10) = 2 changed ints at indices 13 and 14.
            val changedCount = if (composerIndex == 0) 1 else Math.ceil(((if (receiver != null) 1 else 0) + composerIndex) / 10.0).toInt()
            val changedStart = composerIndex + 1
            val defaultStart = changedCount + changedStart
            val paramCount = method.parameterTypes.size
            // Accepts exactly two shapes: no default masks, or one mask int per 31 real
            // parameters. In the example, defaultStart is 15, so the method must have 15
            // parameters, or 15 + ceil(12 / 31) = 16; any other count throws.
            if ((if (paramCount != defaultStart) Math.ceil(composerIndex / 31.0).toInt() else 0) + defaultStart != paramCount) {
                throw IllegalStateException("invalid param count")
            }
            val arguments = arrayOfNulls<Any>(paramCount)
            for (i in 0 until paramCount) {
                // Each real argument slot takes the caller's value when one was passed at that
                // position, so trailing arguments may be omitted.
                arguments[i] = if (i >= 0 && i < composerIndex) {
                    if (i >= 0 && i <= args.lastIndex) {
                        args[i]
                    } else {
                        // Omitted primitive parameters get their zero value because reflection
                        // cannot pass null for a primitive; reference types get null.
                        when (method.parameterTypes[i].name) {
                            "double" -> 0.0
                            "int" -> 0
                            "byte" -> 0.toByte()
                            "char" -> '\u0000'
                            "long" -> 0L
                            "boolean" -> false
                            "float" -> 0.0f
                            "short" -> 0.toShort()
                            else -> null
                        }
                    }
                } else if (i == composerIndex) {
                    composer
                } else if (changedStart <= i && i < defaultStart) {
                    // Every changed int is 0.
                    0
                } else {
                    if (defaultStart > i || i >= paramCount) {
                        throw IllegalStateException("Unexpected index")
                    }
                    // Every default-mask int is set to 2097151, with no per-argument choice,
                    // whatever arguments were supplied.
                    2097151
                }
            }
            method.invoke(receiver, *arguments)
        }

        // True only when word 0 is 1 and words 1 to 6 are all zero, that is when the seven-word
        // number equals one.
        @JvmStatic
        fun isOne(input: IntArray): Boolean {
            if (input[0] != 1) {
                return false
            }
            for (i in 1..6) {
                if (input[i] != 0) {
                    return false
                }
            }
            return true
        }

        // Checks all seven words; any non-zero word makes the number non-zero.
        @JvmStatic
        fun isZero(input: IntArray): Boolean {
            for (i in 0..6) {
                if (input[i] != 0) {
                    return false
                }
            }
            return true
        }

        // Schoolbook multiplication of two seven-word numbers into a fourteen-word product;
        // product must hold at least 14 words and is overwritten, not added to.
        @JvmStatic
        fun multiplyWords(a: IntArray, b: IntArray, product: IntArray) {
            val b0 = b[0].toLong() and 0xFFFFFFFFL
            val b1 = b[1].toLong() and 0xFFFFFFFFL
            val b2 = b[2].toLong() and 0xFFFFFFFFL
            val b3 = b[3].toLong() and 0xFFFFFFFFL
            val b4 = b[4].toLong() and 0xFFFFFFFFL
            val b5 = b[5].toLong() and 0xFFFFFFFFL
            val b6 = b[6].toLong() and 0xFFFFFFFFL
            var a0 = a[0].toLong() and 0xFFFFFFFFL
            // The first row, a[0] times every word of b, writes product[0..7] directly, so the
            // loop below can accumulate without clearing the array first.
            var c: Long = a0 * b0
            product[0] = c.toInt()
            c = (c ushr 32) + a0 * b1
            product[1] = c.toInt()
            c = (c ushr 32) + a0 * b2
            product[2] = c.toInt()
            c = (c ushr 32) + a0 * b3
            product[3] = c.toInt()
            c = (c ushr 32) + a0 * b4
            product[4] = c.toInt()
            c = (c ushr 32) + a0 * b5
            product[5] = c.toInt()
            c = (c ushr 32) + a0 * b6
            product[6] = c.toInt()
            product[7] = (c ushr 32).toInt()
            // Rows 1 to 6 each add a[i] times b into product starting at word i, with the row's
            // final carry written fresh into product[i + 7].
            for (i in 1..7 - 1) {
                a0 = a[i].toLong() and 0xFFFFFFFFL
                // Masking each word to an unsigned long keeps every step in range: (2^32 - 1) +
                // (2^32 - 1)^2 + (2^32 - 1) equals 2^64 - 1, which fits in 64 bits read as
                // unsigned, and ushr then extracts the carry correctly.
                var acc: Long = (product[i + 0].toLong() and 0xFFFFFFFFL) + a0 * b0
                product[i + 0] = acc.toInt()
                acc = (product[i + 1].toLong() and 0xFFFFFFFFL) + a0 * b1 + (acc ushr 32)
                product[i + 1] = acc.toInt()
                acc = (product[i + 2].toLong() and 0xFFFFFFFFL) + a0 * b2 + (acc ushr 32)
                product[i + 2] = acc.toInt()
                acc = (product[i + 3].toLong() and 0xFFFFFFFFL) + a0 * b3 + (acc ushr 32)
                product[i + 3] = acc.toInt()
                acc = (product[i + 4].toLong() and 0xFFFFFFFFL) + a0 * b4 + (acc ushr 32)
                product[i + 4] = acc.toInt()
                acc = (product[i + 5].toLong() and 0xFFFFFFFFL) + a0 * b5 + (acc ushr 32)
                product[i + 5] = acc.toInt()
                acc = (product[i + 6].toLong() and 0xFFFFFFFFL) + a0 * b6 + (acc ushr 32)
                product[i + 6] = acc.toInt()
                product[i + 7] = (acc ushr 32).toInt()
            }
        }

        // Adds a times b onto the fourteen words already in product and returns the carry out of
        // the top word, 0 or 1.
        @JvmStatic
        fun multiplyAddTo(a: IntArray, b: IntArray, product: IntArray): Int {
            val b0 = b[0].toLong() and 0xFFFFFFFFL
            val b1 = b[1].toLong() and 0xFFFFFFFFL
            val b2 = b[2].toLong() and 0xFFFFFFFFL
            val b3 = b[3].toLong() and 0xFFFFFFFFL
            val b4 = b[4].toLong() and 0xFFFFFFFFL
            val b5 = b[5].toLong() and 0xFFFFFFFFL
            val b6 = b[6].toLong() and 0xFFFFFFFFL
            var c = 0L
            for (i in 0..7 - 1) {
                val a_i = a[i].toLong() and 0xFFFFFFFFL
                val p_i0 = (product[i + 0].toLong() and 0xFFFFFFFFL) + a_i * b0
                product[i + 0] = p_i0.toInt()
                val p_i1 = (product[i + 1].toLong() and 0xFFFFFFFFL) + a_i * b1 + (p_i0 ushr 32)
                product[i + 1] = p_i1.toInt()
                val p_i2 = (product[i + 2].toLong() and 0xFFFFFFFFL) + a_i * b2 + (p_i1 ushr 32)
                product[i + 2] = p_i2.toInt()
                val p_i3 = (product[i + 3].toLong() and 0xFFFFFFFFL) + a_i * b3 + (p_i2 ushr 32)
                product[i + 3] = p_i3.toInt()
                val p_i4 = (product[i + 4].toLong() and 0xFFFFFFFFL) + a_i * b4 + (p_i3 ushr 32)
                product[i + 4] = p_i4.toInt()
                val p_i5 = (product[i + 5].toLong() and 0xFFFFFFFFL) + a_i * b5 + (p_i4 ushr 32)
                product[i + 5] = p_i5.toInt()
                val p_i6 = (product[i + 6].toLong() and 0xFFFFFFFFL) + a_i * b6 + (p_i5 ushr 32)
                product[i + 6] = p_i6.toInt()
                // c moves the overflow of word i + 7 into row i + 1, where it is added to word i +
                // 8; without it a carry from an upper row would be lost.
                val p_i7: Long = (product[i + 7].toLong() and 0xFFFFFFFFL) + (p_i6 ushr 32) + c
                product[i + 7] = p_i7.toInt()
                c = p_i7 ushr 32
            }
            // After row 6, c is what overflowed past product[13].
            return c.toInt()
        }

        // Emits the cues active at one event as a single timed entry lasting until the next event.
        // Nothing is emitted when no cues are active there or the gap to the next event is zero or
        // negative.
        @JvmStatic
        fun emitCues(subtitle: Subtitle, index: Int, consumer: Consumer<CuesWithTiming>) {
            val eventTime = subtitle.getEventTime(index)
            val cues = subtitle.getCues(eventTime)
            if (cues.isEmpty()) {
                return
            }
            // Non-empty cues at the last event have no following event to give a duration, so this
            // case throws IllegalStateException.
            if (index == subtitle.getEventTimeCount() - 1) {
                throw IllegalStateException()
            }
            val duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
            if (duration > 0L) {
                consumer.accept(CuesWithTiming(cues, eventTime, duration))
            }
        }

        // Splits a raw query on '&' into name and value pairs and passes them to parseQueryParam
        // without percent-decoding. Example: "a=1&b" gives a with value 1 and b with no values; a
        // trailing "&" leaves an empty last segment that is dropped.
        @JvmStatic
        fun parseQuery(query: String): Parameters {
            // lastIndex is -1 only for the empty string, which yields Parameters.Empty without
            // building anything.
            if (query.lastIndex < 0) {
                return Parameters.Empty
            }
            val builder = ParametersBuilder()
            val lastIndex = query.lastIndex
            var count = 0
            var start = 0
            var equalsIndex = -1
            var index = 0
            // At most 1000 parameters are read; the rest of the query is ignored
            while (count != 1000) {
                val ch = query[index]
                if (ch != '&') {
                    // Only the first '=' in a segment splits name from value, so "a=b=c" gives
                    // name a and value "b=c".
                    if (ch == '=' && equalsIndex == -1) {
                        equalsIndex = index
                    }
                } else {
                    // The segment runs from start up to, but not including, this '&'; equalsIndex
                    // is reset afterwards so the next segment looks for its own '='.
                    parseQueryParam(builder, query, start, equalsIndex, index, false)
                    start = index + 1
                    count++
                    equalsIndex = -1
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
            // The text after the last '&' is parsed only when fewer than 1000 segments were read;
            // at the limit it is not added.
            if (count != 1000) {
                parseQueryParam(builder, query, start, equalsIndex, query.length, false)
            }
            return builder.build()
        }

        // Multiplies the generator of spec by the absolute value of d with a fixed-point comb and
        // prints the resulting point, labelled with the algorithm and " Private Key", its
        // fingerprint and its affine X and Y in lowercase hex, each on its own line.
        @JvmStatic
        fun privateKeyToString(algorithm: String, d: BigInteger, spec: ECParameterSpec): String {
            val buffer = StringBuffer()
            val nl = Strings.lineSeparator()
            val generator = spec.g
            val signum = d.signum()
            var point: ECPoint
            // A zero scalar or a generator at infinity gives the point at infinity without running
            // the comb.
            if (signum != 0 && !generator.isInfinity()) {
                val k = d.abs()
                val curve: ECCurve = generator.curve
                val order = curve.order
                // Bits counts the comb's span: the order's bit length, or the field size plus one
                // when the curve has no known order. A scalar longer than that throws.
                val bits = if (order == null) curve.getFieldSize() + 1 else order.bitLength()
                if (k.bitLength() > bits) {
                    throw IllegalStateException("fixed-point comb doesn't support scalars larger than the curve order")
                }
                val info = FixedPointUtil.precompute(generator)
                val lookupTable = info.lookupTable
                val width = info.width
                // Teeth is ceil(bits / width). Example: 256 bits with a width of 5 gives 52 teeth
                // and a full comb of 260 bits, so k is padded to 260 bits below.
                val teeth = (bits + width - 1) / width
                var result = curve.getInfinity()
                val fullComb = width * teeth
                // Nat.fromBigInteger lays k out as 32-bit words, least significant first, across
                // fullComb bits, so bit j sits in word j >>> 5 at position j and 31.
                val words = Nat.fromBigInteger(fullComb, k)
                val top = fullComb - 1
                for (i in 0 until teeth) {
                    var secretIndex = 0
                    // Each tooth gathers one bit from every width-sized row of the comb, starting
                    // at bit top - i and stepping down by teeth, so bits far apart in k form one
                    // table index.
                    var j = top - i
                    while (j >= 0) {
                        val secretBit = words[j ushr 5] ushr (j and 0x1f)
                        // secretBit still holds the higher bits of its word, but the xor with its
                        // shifted copy cancels them: from index S and bit value b plus 2H, the
                        // result is 2S xor b, so the new bit is appended as the lowest index bit
                        // without a mask.
                        secretIndex = ((secretIndex xor (secretBit ushr 1)) shl 1) xor secretBit
                        j -= teeth
                    }
                    // twicePlus doubles the running result and adds the table entry in one step,
                    // processing the comb from its top tooth down.
                    result = result.twicePlus(lookupTable.lookup(secretIndex))
                }
                // The precomputation's offset is added once at the end to complete the product.
                point = result.add(info.offset)
                // A negative d yields the negated point, since the comb ran on its absolute value.
                if (signum <= 0) {
                    point = point.negate()
                }
                // A result that is not a valid curve point throws instead of being printed.
                if (!point.isValid()) {
                    throw IllegalStateException("Invalid result")
                }
            } else {
                // For a zero scalar or an infinite generator the point printed is the curve's
                // infinity.
                point = generator.curve.getInfinity()
            }
            // Normalizing gives affine coordinates, which the fingerprint and the hex output both
            // read.
            val normalized = point.normalize()
            val builder = buffer.append(algorithm).append(" Private Key [").append(fingerprint(normalized, spec)).append("]").append(nl)
                    .append("            X: ")
            return builder.append(normalized.affineXCoord.toBigInteger().toString(16)).append(nl).append("            Y: ")
                    .append(normalized.affineYCoord.toBigInteger().toString(16)).append(nl).toString()
        }

        @JvmStatic
        fun publicKeyToString(algorithm: String, point: ECPoint, spec: ECParameterSpec): String {
            val buffer = StringBuffer()
            val nl = Strings.lineSeparator()
            val builder = buffer.append(algorithm).append(" Public Key [").append(fingerprint(point, spec)).append("]").append(nl)
                    .append("            X: ")
            return builder.append(point.affineXCoord.toBigInteger().toString(16)).append(nl).append("            Y: ")
                    .append(point.affineYCoord.toBigInteger().toString(16)).append(nl).toString()
        }

        // Removes the first element equal to receiver and returns the same list, or null when
        // values is null or has become empty. Example: [x] minus x gives null, while [x, y] minus
        // x gives [y].
        @JvmStatic
        fun removeFromList(receiver: Any?, values: ArrayList<Any?>?): ArrayList<Any?>? {
            val set = values
            // takeIf is called on the nullable result itself, so a null list passes the test and
            // null is returned unchanged.
            return set?.apply { remove(receiver) }.takeIf { set == null || set.isNotEmpty()  }
        }

        // Squares a seven-word number into fourteen result words. Diagonal squares are laid down
        // shifted right by one bit, each cross product a[i] times a[j] is added only once, and the
        // final left shift by one bit doubles the cross products while restoring the squares.
        @JvmStatic
        fun squareWords(a: IntArray, result: IntArray) {
            val a0 = a[0].toLong() and 0xFFFFFFFFL
            var w = 0
            var i = 6
            var j = 14
            // Walks from a[6] down to a[1]: each square fills words 2i and 2i + 1 after the
            // one-bit right shift, and w carries the low word of the previous, higher square so
            // its lowest bit drops into the top bit of the word below.
            while (i > 0) {
                val ai = a[i].toLong() and 0xFFFFFFFFL
                val p = ai * ai
                result[j - 1] = (w shl 31) or (p ushr 33).toInt()
                j -= 2
                result[j] = (p ushr 1).toInt()
                w = p.toInt()
                --i
            }
            // a[0] squared is not halved: its low word goes straight to result[0] and its bit 32
            // is put back as the low bit of result[1].
            val p0 = a0 * a0
            result[0] = p0.toInt()
            val a1 = a[1].toLong() and 0xFFFFFFFFL
            val zz2 = result[2].toLong() and 0xFFFFFFFFL
            // Starts the cross products with a[1] times a[0], added to the halved high part of
            // a[0] squared together with the bit w shifted down from a[1] squared.
            val c1 = ((p0 ushr 33) or ((w shl 31).toLong() and 0xFFFFFFFFL)) + a1 * a0
            val w1 = c1.toInt()
            result[1] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)
            val a2 = a[2].toLong() and 0xFFFFFFFFL
            val zz3 = result[3]
            val zz4 = result[4].toLong() and 0xFFFFFFFFL
            val c2 = zz2 + (c1 ushr 32) + a2 * a0
            val w2 = c2.toInt()
            result[2] = (w2 shl 1) or (w1 ushr 31)
            val s3 = a2 * a1 + (c2 ushr 32) + (zz3.toLong() and 0xFFFFFFFFL)
            val t4 = zz4 + (s3 ushr 32)
            val a3 = a[3].toLong() and 0xFFFFFFFFL
            val t5 = (result[5].toLong() and 0xFFFFFFFFL) + (t4 ushr 32)
            val t6 = (result[6].toLong() and 0xFFFFFFFFL) + (t5 ushr 32)
            val c3 = a3 * a0 + (s3 and 0xFFFFFFFFL)
            val w3 = c3.toInt()
            result[3] = (w3 shl 1) or (w2 ushr 31)
            val s4 = a3 * a1 + (c3 ushr 32) + (t4 and 0xFFFFFFFFL)
            val s5 = a3 * a2 + (s4 ushr 32) + (t5 and 0xFFFFFFFFL)
            val t7 = t6 + (s5 ushr 32)
            val a4 = a[4].toLong() and 0xFFFFFFFFL
            val t8 = (result[7].toLong() and 0xFFFFFFFFL) + (t7 ushr 32)
            val t9 = (result[8].toLong() and 0xFFFFFFFFL) + (t8 ushr 32)
            val c4 = a4 * a0 + (s4 and 0xFFFFFFFFL)
            val w4 = c4.toInt()
            result[4] = (w3 ushr 31) or (w4 shl 1)
            val s6 = a4 * a1 + (c4 ushr 32) + (s5 and 0xFFFFFFFFL)
            val s7 = a4 * a2 + (s6 ushr 32) + (t7 and 0xFFFFFFFFL)
            val s8 = a4 * a3 + (s7 ushr 32) + (t8 and 0xFFFFFFFFL)
            val t10 = t9 + (s8 ushr 32)
            val a5 = a[5].toLong() and 0xFFFFFFFFL
            val t11 = (result[9].toLong() and 0xFFFFFFFFL) + (t10 ushr 32)
            val t12 = (result[10].toLong() and 0xFFFFFFFFL) + (t11 ushr 32)
            val c5 = a5 * a0 + (s6 and 0xFFFFFFFFL)
            val w5 = c5.toInt()
            result[5] = (w5 shl 1) or (w4 ushr 31)
            val s9 = a5 * a1 + (c5 ushr 32) + (s7 and 0xFFFFFFFFL)
            val s10 = a5 * a2 + (s9 ushr 32) + (s8 and 0xFFFFFFFFL)
            val s11 = a5 * a3 + (s10 ushr 32) + (t10 and 0xFFFFFFFFL)
            val s12 = a5 * a4 + (s11 ushr 32) + (t11 and 0xFFFFFFFFL)
            val t13 = t12 + (s12 ushr 32)
            val a6 = a[6].toLong() and 0xFFFFFFFFL
            val t14 = (result[11].toLong() and 0xFFFFFFFFL) + (t13 ushr 32)
            val t15 = (result[12].toLong() and 0xFFFFFFFFL) + (t14 ushr 32)
            val c6 = a6 * a0 + (s9 and 0xFFFFFFFFL)
            val w6 = c6.toInt()
            result[6] = (w6 shl 1) or (w5 ushr 31)
            val s13 = a6 * a1 + (c6 ushr 32) + (s10 and 0xFFFFFFFFL)
            val s14 = a6 * a2 + (s13 ushr 32) + (s11 and 0xFFFFFFFFL)
            val s15 = a6 * a3 + (s14 ushr 32) + (s12 and 0xFFFFFFFFL)
            val s16 = a6 * a4 + (s15 ushr 32) + (t13 and 0xFFFFFFFFL)
            val s17 = a6 * a5 + (s16 ushr 32) + (0xFFFFFFFFL and t14)
            val t16 = t15 + (s17 ushr 32)
            val w7 = s13.toInt()
            result[7] = (w7 shl 1) or (w6 ushr 31)
            val w8 = s14.toInt()
            result[8] = (w7 ushr 31) or (w8 shl 1)
            val w9 = s15.toInt()
            result[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = s16.toInt()
            result[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = s17.toInt()
            result[11] = (w11 shl 1) or (w10 ushr 31)
            val w12 = t16.toInt()
            result[12] = (w11 ushr 31) or (w12 shl 1)
            // Word 13 takes the last carry and the final shifted bits; any bit above word 13 is
            // dropped, which cannot happen because a 224-bit square fits in 448 bits.
            result[13] = (w12 ushr 31) or ((result[13] + (t16 ushr 32).toInt()) shl 1)
        }

        // Subtracts b from a across seven words and returns 0, or -1 when b was larger and the
        // result wrapped.
        @JvmStatic
        fun subtractWords(a: IntArray, b: IntArray, difference: IntArray): Int {
            var d0 = (a[0].toLong() and 0xFFFFFFFFL) - (b[0].toLong() and 0xFFFFFFFFL)
            difference[0] = d0.toInt()
            // shr is an arithmetic shift, so a negative difference passes -1 as the borrow.
            // Example: a[0] = 0 and b[0] = 1 give difference[0] = 0xFFFFFFFF and a borrow of -1
            // into word 1.
            var d1 = (a[1].toLong() and 0xFFFFFFFFL) - (b[1].toLong() and 0xFFFFFFFFL) + (d0 shr 32)
            difference[1] = d1.toInt()
            val d2 = (a[2].toLong() and 0xFFFFFFFFL) - (b[2].toLong() and 0xFFFFFFFFL) + (d1 shr 32)
            difference[2] = d2.toInt()
            d1 = (a[3].toLong() and 0xFFFFFFFFL) - (b[3].toLong() and 0xFFFFFFFFL) + (d2 shr 32)
            difference[3] = d1.toInt()
            d0 = (a[4].toLong() and 0xFFFFFFFFL) - (b[4].toLong() and 0xFFFFFFFFL) + (d1 shr 32)
            difference[4] = d0.toInt()
            d1 = (a[5].toLong() and 0xFFFFFFFFL) - (b[5].toLong() and 0xFFFFFFFFL) + (d0 shr 32)
            difference[5] = d1.toInt()
            d0 = (a[6].toLong() and 0xFFFFFFFFL) - (b[6].toLong() and 0xFFFFFFFFL) + (d1 shr 32)
            difference[6] = d0.toInt()
            // The final borrow is 0 or -1, so a caller can test for a negative result by comparing
            // with zero.
            return (d0 shr 32).toInt()
        }

        // Shows the remote tips as a list of full-width buttons; tapping one opens a dialog with
        // that tip's title and text, and the back icon calls navigateBack.
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun RemoteTipsScreen(navigateBack: () -> Unit) {
            val showInfo = remember { mutableStateOf(false) }
            // Holds the title and text resources of the open tip; null means no dialog is shown.
            val selectedTip = remember { mutableStateOf<Pair<Int, Int>?>(null) }
            // Each pair is a title resource id and a text resource id from SpokenEmojiIds,
            // resolved by stringResource when drawn.
            val tips = listOf(
                    SpokenEmojiIds.feature_remote_tip_1_title to SpokenEmojiIds.feature_remote_tip_1_text,
                    SpokenEmojiIds.feature_remote_tip_2_title to SpokenEmojiIds.feature_remote_tip_2_text,
                    SpokenEmojiIds.feature_remote_tip_3_title to SpokenEmojiIds.feature_remote_tip_3_text,
                    SpokenEmojiIds.feature_remote_tip_4_title to SpokenEmojiIds.feature_remote_tip_4_text,
                    SpokenEmojiIds.feature_remote_tip_5_title to SpokenEmojiIds.feature_remote_tip_5_text,
                    SpokenEmojiIds.feature_remote_tip_6_title to SpokenEmojiIds.feature_remote_tip_6_text,
                    SpokenEmojiIds.feature_remote_tip_7_title to SpokenEmojiIds.feature_remote_tip_7_text,
                    SpokenEmojiIds.feature_remote_tip_8_title to SpokenEmojiIds.feature_remote_tip_8_text)
            Scaffold(
                    topBar = {
                        TopAppBar(
                                title = {},
                                navigationIcon = {
                                    IconButton(onClick = navigateBack) {
                                        // With contentDescription set to null, accessibility
                                        // services get no label for either icon button.
                                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                    }
                                },
                                actions = {
                                    IconButton(onClick = { showInfo.value = !showInfo.value }) {
                                        Icon(Icons.Filled.Info, contentDescription = null)
                                    }
                                }
                        )
                    },
                    content = { padding ->
                        LazyColumn(contentPadding = padding) {
                            // The whole pair is stored on tap, so the dialog can read the title
                            // and the text without another lookup.
                            items(tips) { tip ->
                                RemoteTipButton(stringResource(tip.first)) { selectedTip.value = tip }
                            }
                        }
                        selectedTip.value?.let { tip ->
                            AlertDialog(
                                    onDismissRequest = { selectedTip.value = null },
                                    confirmButton = {},
                                    title = { Text(stringResource(tip.first)) },
                                    text = { Text(stringResource(tip.second)) }
                            )
                        }
                    }
            )
        }

        // Converts seven little-endian words into a non-negative BigInteger through a 28-byte
        // big-endian buffer.
        @JvmStatic
        fun wordsToBigInteger(x: IntArray): BigInteger {
            val bs = ByteArray(28)
            for (i in 0 until 7) {
                val xi = x[i]
                if (xi != 0) {
                    // Word i lands at byte offset (6 - i) times 4, so word 6 comes first; zero
                    // words are skipped because the new array is already zero.
                    Pack.intToBigEndian(xi, bs, (6 - i) shl 2)
                }
            }
            // Signum 1 makes the bytes read as unsigned, so a set top bit in word 6 does not turn
            // the value negative.
            return BigInteger(1, bs)
        }

        // Packs two floats' raw bits into one Long, x in the high 32 bits and y in the low 32
        // bits.
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            val xBits = x.toRawBits().toLong()
            // y's bits are masked before the or; without the mask a negative float's bits would
            // sign-extend and overwrite the high half holding x.
            val packed = (y.toRawBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32)
            val zero = Offset.Zero
            return packed
        }

        // Emits timed cue entries from options.startTimeUs onwards and, when outputAllCues is set,
        // also those before it. Example with events at 0, 10 and 20 and a start of 15: a partial
        // entry 15 to 20 is emitted, then event 20; with outputAllCues, event 0 lasting 10, then
        // the cues at 15 from 10 with duration 5.
        @JvmStatic
        fun emitAllCues(subtitle: Subtitle, options: OutputOptions, consumer: Consumer<CuesWithTiming>) {
            val startTimeUs = options.startTimeUs
            var index = 0
            var startIndex: Int
            // This exact start value makes emission begin at event 0 with no partial entry.
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                // getNextEventTimeIndex returns -1 when no event lies after the start; the event
                // count is used then, so the forward loop emits nothing.
                startIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                if (startIndex == -1) {
                    startIndex = subtitle.getEventTimeCount()
                }
                // An event that begins exactly at the start time is moved back into the forward
                // range, so it is emitted whole.
                if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            var emittedPartial = false
            // When cues are active at the start and the next event lies after it, the stretch from
            // the start up to that event is emitted first as its own entry.
            if (startTimeUs != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
                val cues = subtitle.getCues(startTimeUs)
                val eventTime = subtitle.getEventTime(startIndex)
                if (!cues.isEmpty()) {
                    val start = options.startTimeUs
                    if (start < eventTime) {
                        consumer.accept(CuesWithTiming(cues, start, eventTime - start))
                        emittedPartial = true
                    }
                }
            }
            // From here each event to the end goes through emitCues, which throws if the last
            // event still has active cues.
            var i = startIndex
            while (i < subtitle.getEventTimeCount()) {
                emitCues(subtitle, i, consumer)
                i++
            }
            // Earlier events are emitted after the later ones. When a partial entry was emitted,
            // the event containing the start is held back from the loop and only its part before
            // the start is emitted afterwards.
            if (options.outputAllCues) {
                if (emittedPartial) {
                    startIndex--
                }
                while (index < startIndex) {
                    emitCues(subtitle, index, consumer)
                    index++
                }
                if (emittedPartial) {
                    // Duration is start minus the straddling event's time: in the example, 15 - 10
                    // = 5.
                    consumer.accept(CuesWithTiming(subtitle.getCues(startTimeUs), subtitle.getEventTime(startIndex),
                            startTimeUs - subtitle.getEventTime(startIndex)))
                }
            }
        }

        // Same layout as packOffset: width in the high 32 bits, height masked into the low 32
        // bits.
        @JvmStatic
        fun packSize(width: Float, height: Float): Long {
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
        }

        // Moves i2 back past trailing whitespace but never below i, returning the exclusive end of
        // the trimmed range; an all-blank range gives i.
        @JvmStatic
        fun trimEnd(i: Int, i2: Int, str: String): Int {
            var i2 = i2
            while (i2 > i) {
                if (!str[i2 - 1].isWhitespace()) {
                    break
                }
                i2--
            }
            return i2
        }

        @JvmStatic
        fun packPair(first: Float, second: Float): Long {
            val firstBits = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
        }

        // Moves i forward past leading whitespace but never beyond i2; an all-blank range gives
        // i2, so callers see an empty range.
        @JvmStatic
        fun trimStart(i: Int, i2: Int, str: String): Int {
            var i = i
            while (i < i2 && str[i].isWhitespace()) {
                i++
            }
            return i
        }

        // A full-width button 64 dp tall with the given text as its only content.
        @Composable
        @JvmStatic
        fun RemoteTipButton(text: String, onClick: () -> Unit) {
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth().height(64.dp)) {
                Text(text)
            }
        }

        // The link of the workspace section headers ("View more", a headline's title): the text
        // as a text button.
        @Composable
        @JvmStatic
        fun emitText(text: String, onClick: () -> Unit) {
            TextButton(onClick = onClick) {
                Text(text)
            }
        }

        // Logs at verbose level under the RootBeer tag, prefixed by the caller's class, method and
        // line.
        @JvmStatic
        fun logDebug(messageArray: String) {
            Log.v("RootBeer", getCallerTag() + messageArray)
        }

        // Adds two seven-word numbers into sum and returns the carry out of the top word, 0 or 1;
        // sum may be one of the inputs, since each word is read before it is written.
        @JvmStatic
        fun addWords(a: IntArray, b: IntArray, sum: IntArray): Int {
            var c = (a[0].toLong() and 0xFFFFFFFFL) + (b[0].toLong() and 0xFFFFFFFFL)
            sum[0] = c.toInt()
            c = (a[1].toLong() and 0xFFFFFFFFL) + (b[1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            sum[1] = c.toInt()
            c = (a[2].toLong() and 0xFFFFFFFFL) + (b[2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            sum[2] = c.toInt()
            c = (a[3].toLong() and 0xFFFFFFFFL) + (b[3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            sum[3] = c.toInt()
            c = (a[4].toLong() and 0xFFFFFFFFL) + (b[4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            sum[4] = c.toInt()
            c = (a[5].toLong() and 0xFFFFFFFFL) + (b[5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            sum[5] = c.toInt()
            c = (a[6].toLong() and 0xFFFFFFFFL) + (b[6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            sum[6] = c.toInt()
            // The carry is whatever exceeded 32 bits in the last word's sum.
            return (c ushr 32).toInt()
        }

        // Writes report into a file named fileName inside the crash-report directory, overwriting
        // any file of that name. Failures while opening or writing are printed and not rethrown.
        @JvmStatic
        fun writeCrashReport(fileName: String, report: String) {
            var path: String? = null
            // TextUtils.isEmpty(null) is true, so path always starts as the crash-report
            // directory.
            if (TextUtils.isEmpty(null)) {
                path = getCrashReportDir()
            }
            val file = File(path)
            // If the directory is still missing after getCrashReportDir tried to create it, the
            // path is computed again and the mismatch logged before writing.
            if (!file.exists() || !file.isDirectory) {
                path = getCrashReportDir()
                Log.e("a", "Path provided doesn't exists : " + file + "\nSaving crash report at : " + getCrashReportDir())
            }
            try {
                // The finally block closes the writer even when write or flush throws; the
                // exception then reaches the catch below.
                val writer = BufferedWriter(FileWriter(path + File.separator + fileName))
                try {
                    writer.write(report)
                    writer.flush()
                } finally {
                    writer.close()
                }
                Log.d("a", "crash report saved in : " + path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returns values with receiver appended unless an equal element is already present; a null
        // list is replaced by a new one, so the result is never null. Callers must keep the
        // returned list, which is a new one in that case.
        @JvmStatic
        fun addUnique(receiver: Any?, values: ArrayList<Any?>?): ArrayList<Any?> {
            val hashSet = values ?: ArrayList()
            if (!hashSet.contains(receiver)) {
                hashSet.add(receiver)
            }
            return hashSet
        }

        // Adds a and b onto the words already in result and returns the carry, 0 to 2. The largest
        // word sum, 3 times (2^32 - 1) plus a carry of 2, stays below 2^34, so the carry never
        // exceeds 2.
        @JvmStatic
        fun addThreeWords(a: IntArray, b: IntArray, result: IntArray): Int {
            var c: Long
            var w = (a[0].toLong() and 0xFFFFFFFFL) + (b[0].toLong() and 0xFFFFFFFFL) + (result[0].toLong() and 0xFFFFFFFFL)
            result[0] = w.toInt()
            w = (a[1].toLong() and 0xFFFFFFFFL) + (b[1].toLong() and 0xFFFFFFFFL) + (result[1].toLong() and 0xFFFFFFFFL) + (w ushr 32)
            result[1] = w.toInt()
            w = (a[2].toLong() and 0xFFFFFFFFL) + (b[2].toLong() and 0xFFFFFFFFL) + (result[2].toLong() and 0xFFFFFFFFL) + (w ushr 32)
            result[2] = w.toInt()
            w = (a[3].toLong() and 0xFFFFFFFFL) + (b[3].toLong() and 0xFFFFFFFFL) + (result[3].toLong() and 0xFFFFFFFFL) + (w ushr 32)
            result[3] = w.toInt()
            w = (a[4].toLong() and 0xFFFFFFFFL) + (b[4].toLong() and 0xFFFFFFFFL) + (result[4].toLong() and 0xFFFFFFFFL) + (w ushr 32)
            result[4] = w.toInt()
            w = (a[5].toLong() and 0xFFFFFFFFL) + (b[5].toLong() and 0xFFFFFFFFL) + (result[5].toLong() and 0xFFFFFFFFL) + (w ushr 32)
            result[5] = w.toInt()
            c = (a[6].toLong() and 0xFFFFFFFFL) + (b[6].toLong() and 0xFFFFFFFFL) + (result[6].toLong() and 0xFFFFFFFFL)
            c = c + (w ushr 32)
            result[6] = c.toInt()
            // result holds the low 224 bits of a + b + result; the carry is the part above them.
            return (c ushr 32).toInt()
        }

        // Adds one segment, from startPos to endPos, to builder. With no '=', delimiterPos is -1
        // and the segment is a bare name; otherwise name and value are split at delimiterPos, and
        // both are trimmed of whitespace.
        @JvmStatic
        fun parseQueryParam(builder: ParametersBuilder, str: String, startPos: Int, delimiterPos: Int, endPos: Int, encoded: Boolean) {
            if (delimiterPos == -1) {
                val nameStart = trimStart(startPos, endPos, str)
                val nameEnd = trimEnd(nameStart, endPos, str)
                if (nameEnd > nameStart) {
                    // A bare name is appended with an empty list of values, which keeps the name
                    // present without any value.
                    builder.appendAll(if (encoded) str.decodeURLQueryComponent(nameStart, nameEnd) else str.substring(nameStart, nameEnd), emptyList<String>())
                    return
                }
                return
            }
            val nameStart2 = trimStart(startPos, delimiterPos, str)
            val nameEnd2 = trimEnd(nameStart2, delimiterPos, str)
            // A segment whose trimmed name is empty, such as "=x", adds nothing; an empty value
            // after a named key is kept as an empty string.
            if (nameEnd2 > nameStart2) {
                val name = if (encoded) str.decodeURLQueryComponent(nameStart2, nameEnd2) else str.substring(nameStart2, nameEnd2)
                val valueStart = trimStart(delimiterPos + 1, endPos, str)
                val valueEnd = trimEnd(valueStart, endPos, str)
                // When encoded is set, only the value treats '+' as a space; names are decoded
                // without that rule.
                builder.append(name, if (encoded) str.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true) else str.substring(valueStart, valueEnd))
            }
        }

        // Sets the TextView's compound drawables, their padding and its content description from
        // the params. Explicit drawables and sizes take precedence over resource ids, and every
        // drawable gets the same size and tint.
        @JvmStatic
        fun applyVectorTextViewParams(view: TextView, vectorTextViewParams: VectorTextViewParams) {
            // Width comes from iconWidth, else from widthRes, else from squareSizeRes; height is
            // found the same way. Missing one of them leaves the drawables at their own size.
            val width = vectorTextViewParams.iconWidth
                    ?: vectorTextViewParams.widthRes?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }
                    ?: vectorTextViewParams.squareSizeRes?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }
            val height = vectorTextViewParams.iconHeight
                    ?: vectorTextViewParams.heightRes?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }
                    ?: vectorTextViewParams.squareSizeRes?.let { view.context.resources.getDimensionPixelSize(it.toInt()) }
            val start: Drawable? = vectorTextViewParams.drawableStart
                    ?: vectorTextViewParams.drawableStartRes?.let { AppCompatResources.getDrawable(view.context, it.toInt()) }
            val tint = vectorTextViewParams.tintColor
            // Resizing returns a new bitmap drawable only when both width and height are known;
            // the tint is applied to whatever drawable comes back.
            val drawableStart: Drawable? = start?.let {
                resize(it, view.context, width, height).also { resized ->
                    applyTint(resized, tint)
                }
            }

            val end: Drawable? = vectorTextViewParams.drawableEnd
                    ?: vectorTextViewParams.drawableEndRes?.let { AppCompatResources.getDrawable(view.context, it.toInt()) }
            val drawableEnd: Drawable? = end?.let { resize(it, view.context, width, height).also { resized -> applyTint(resized, tint) } }

            val bottom: Drawable? = vectorTextViewParams.drawableBottom
                    ?: vectorTextViewParams.drawableBottomRes?.let { AppCompatResources.getDrawable(view.context, it.toInt()) }
            val drawableBottom: Drawable? = bottom?.let { resize(it, view.context, width, height).also { resized -> applyTint(resized, tint) } }

            val top: Drawable? = vectorTextViewParams.drawableTop
                    ?: vectorTextViewParams.drawableTopRes?.let { AppCompatResources.getDrawable(view.context, it.toInt()) }
            val drawableTop: Drawable? = top?.let { resize(it, view.context, width, height).also { resized -> applyTint(resized, tint) } }
            // In a right-to-left layout, the start drawable goes on the right and the end drawable
            // on the left, because this call places drawables by left, top, right, bottom.
            if (vectorTextViewParams.isRtlLayout) {
                view.setCompoundDrawablesWithIntrinsicBounds(drawableEnd, drawableTop, drawableStart, drawableBottom)
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)
            }

            // An explicit padding wins over the resource; with neither set the view keeps its
            // current padding.
            val padding = vectorTextViewParams.compoundDrawablePadding
            if (padding != null) {
                view.setCompoundDrawablePadding(padding.toInt())
            } else {
                vectorTextViewParams.compoundDrawablePaddingRes?.let { view.setCompoundDrawablePadding(view.context.resources.getDimensionPixelSize(it.toInt())) }
            }
            // Always called, so a null description in the params clears any description the view
            // already had.
            view.setContentDescription(vectorTextViewParams.contentDescription)
        }

        // Balloon's own Drawable.resize and Drawable.tint are internal to it: the same steps.
        private fun resize(drawable: Drawable, context: Context, width: Int?, height: Int?): Drawable =
            if (width == null || height == null) drawable else drawable.toBitmap(width, height).toDrawable(context.resources)

        // A null tint leaves the drawable untouched.
        private fun applyTint(drawable: Drawable, tint: Int?) {
            tint?.let { DrawableCompat.setTintList(DrawableCompat.wrap(drawable), ColorStateList.valueOf(it)) }
        }

        // The screenshot element is appended after the existing modifiers, so it comes last in the
        // chain.
        @JvmStatic
        fun applyScreenshotModifier(modifier: Modifier, onScreenShot: Function1<*, *>): Modifier {
            return modifier.then(
                    ScreenshotModifierElement(onScreenShot)
            )
        }

        // Requires strictly increasing zoom levels; equal neighbours also throw. Example: 1, 1, 3
        // fails the first check and 1, 3, 3 the second.
        @JvmStatic fun checkZoomLevels(minimumZoom: Float, mediumZoom: Float, maximumZoom: Float) {
            if (minimumZoom >= mediumZoom) {
                throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
            }
            if (mediumZoom >= maximumZoom) {
                throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        // Copies the seven words of a into result starting at offset i; result must hold at least
        // i + 7 entries.
        @JvmStatic
        fun copyWordsAt(a: IntArray, i: Int, result: IntArray) {
            result[i + 0] = a[0]
            result[i + 1] = a[1]
            result[i + 2] = a[2]
            result[i + 3] = a[3]
            result[i + 4] = a[4]
            result[i + 5] = a[5]
            result[i + 6] = a[6]
        }

        // Copies the seven words of a into the same positions of result, leaving any further words
        // of result unchanged.
        @JvmStatic
        fun copyWords(a: IntArray, result: IntArray) {
            result[0] = a[0]
            result[1] = a[1]
            result[2] = a[2]
            result[3] = a[3]
            result[4] = a[4]
            result[5] = a[5]
            result[6] = a[6]
        }

        // Passes straight through to Ktor's createClientPlugin with Any as the configuration type.
        @JvmStatic
        fun createClientPlugin(name: String, createConfiguration: () -> Any, body: ClientPluginBuilder<Any>.() -> Unit): ClientPlugin<Any> =
            io.ktor.client.plugins.api.createClientPlugin(name, createConfiguration, body)

        // Logs the same error under two tags, RootBeer and QLog; each getCallerTag call is made
        // directly from here, so both name the same caller.
        @JvmStatic
        fun logError(messageArray: Serializable) {
            Log.e("RootBeer", getCallerTag() + messageArray)
            Log.e("QLog", getCallerTag() + messageArray)
        }

        // True only when all seven words are identical; words beyond index 6 are not compared.
        @JvmStatic
        fun equalsWords(a: IntArray, b: IntArray): Boolean {
            for (i in 6 downTo 0) {
                val ai = a[i]
                val bi = b[i]
                if (ai != bi) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun intsEqual (a: Int, b: Int): Boolean{
            val not : Boolean = a==b
            return not
        }

        // First looks for a declared method taking the non-null arguments' classes, a Composer and
        // the changed ints; failing that, it takes the first declared method with the given name.
        @JvmStatic
        @Throws(NoSuchMethodException::class)
        fun findMethodByArgs(c: Class<*>, methodName: String, vararg args: Any?): Method {
            var method: Method? = null
            try {
                // This must match the changed-int count in invokeWithDefaults: one int per ten
                // arguments, at least one. For example, 12 arguments give 2 ints.
                val changedCount = if (args.isEmpty()) 1 else Math.ceil(args.size / 10.0).toInt()
                // Null arguments are dropped from the type list, and boxed classes such as Integer
                // are not assignable to primitive parameters; either makes the exact search fail
                // and leads to the name-only fallback.
                method = findDeclaredMethod(c, methodName,
                        *args.mapNotNull { it?.javaClass }.toTypedArray(),
                        Composer::class.java,
                        *(0 until changedCount).map { Int::class.java }.toTypedArray())
            } catch (ignore: ReflectiveOperationException) {
                // The fallback ignores parameter types entirely, so with overloads any method of
                // that name may be returned.
                val candidates = c.declaredMethods
                for (i in candidates.indices) {
                    val m = candidates[i]
                    if (m.name == methodName) {
                        method = m
                        break
                    }
                }
            }
            return method ?: throw NoSuchMethodException("${c.name}.$methodName")
        }

        // Returns the view the toolbar shows for a menu item, found by reading its private
        // mMenuView field through reflection. An unknown item id, a missing field or any other
        // failure gives null.
        @JvmStatic
        fun findMenuItemView(toolbar: Toolbar, menu: Menu, menuItemId: Int): View? {
            return menu.findItem(menuItemId)?.let { menuItem ->
                runCatching {
                    // Depends on that private field name inside the appcompat Toolbar; if the
                    // field is absent, runCatching returns null.
                    val menuView = Toolbar::class.java.getDeclaredField("mMenuView")
                    menuView.isAccessible = true
                    val views = menuView.get(toolbar) as? ViewGroup
                    var v: View? = null
                    var i = 0
                    while (views?.let { i < it.childCount } == true) {
                        val view = views.getChildAt(i++) ?: throw IndexOutOfBoundsException()
                        // The child whose view id equals the menu item id is taken as that item's
                        // view; no match leaves v null.
                        if (view.id == menuItem.itemId) {
                            v = view
                            break
                        }
                    }
                    v
                }.getOrNull()
            }
        }

        // Splits a non-negative number of at most 224 bits into seven little-endian words; a
        // negative or longer value throws IllegalArgumentException.
        @JvmStatic
        fun toWords(n: BigInteger): IntArray {
            var n2 = n
            if (n2.signum() < 0 || n2.bitLength() > 224) {
                throw IllegalArgumentException()
            }
            val w = IntArray(7)
            for (i in 0..7 - 1) {
                // toInt keeps the low 32 bits, and shiftRight moves the next 32 into place.
                // Example: 2^32 + 5 gives w[0] = 5 and w[1] = 1.
                w[i] = n2.toInt()
                n2 = n2.shiftRight(32)
            }
            return w
        }

        // Hashes the point with SHAKE256 to 20 bytes and prints them as 40 lowercase hex digits in
        // colon-separated pairs.
        @JvmStatic
        fun fingerprint(point: ECPoint, spec: ECParameterSpec): String {
            val curve = spec.curve
            val hexChars = "0123456789abcdef".toCharArray()
            var i = 0
            val encoded = point.getEncoded(false)
            if (curve != null) {
                // With a curve, the hash covers the point's uncompressed encoding, the curve's a
                // and b coefficients and the uncompressed generator, so the same point on other
                // domain parameters gets a different fingerprint.
                val data = Arrays.concatenate(encoded, curve.a.getEncoded(), curve.b.getEncoded(), spec.g.getEncoded(false))
                if (160 % 8 != 0) {
                    throw IllegalArgumentException("bitLength must be a multiple of 8")
                }
                // SHAKE256 gives output of any length; doFinal asks for 160 / 8 = 20 bytes.
                val digest = SHAKEDigest(256)
                digest.update(data, 0, data.size)
                val length = 160 / 8
                val hash = ByteArray(length)
                digest.doFinal(hash, 0, length)
                val buffer = StringBuffer()
                // Each byte becomes two hex digits, high nibble first, with a colon before every
                // byte but the first.
                while (i != hash.size) {
                    if (i > 0) {
                        buffer.append(":")
                    }
                    buffer.append(hexChars[(hash[i].toInt() ushr 4) and 0xf])
                    buffer.append(hexChars[hash[i].toInt() and 0xf])
                    i++
                }
                return buffer.toString()
            }
            if (160 % 8 != 0) {
                throw IllegalArgumentException("bitLength must be a multiple of 8")
            }
            // Without a curve only the point's own encoding is hashed.
            val digest = SHAKEDigest(256)
            digest.update(encoded, 0, encoded.size)
            val length = 160 / 8
            val hash = ByteArray(length)
            digest.doFinal(hash, 0, length)
            val buffer = StringBuffer()
            while (i != hash.size) {
                if (i > 0) {
                    buffer.append(":")
                }
                buffer.append(hexChars[(hash[i].toInt() ushr 4) and 0xf])
                buffer.append(hexChars[hash[i].toInt() and 0xf])
                i++
            }
            return buffer.toString()
        }

        // Builds a crashReports folder under the app's external files directory, creates it when
        // missing and returns its path.
        @JvmStatic
        fun getCrashReportDir(): String {
            val builder = StringBuilder()
            // A missing appContext only prints a CrashReporterNotInitializedException stack trace;
            // the code then goes on to the !! below, which needs appContext set.
            if (appContext == null) {
                try {
                    throw CrashReporterNotInitializedException("Initialize CrashReporter : call CrashReporter.initialize(context, crashReportPath)")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            val appContext = CommonUtils2.appContext
            // getExternalFilesDir(null) can return null when shared storage is unavailable, and
            // the !! turns that into an exception.
            val crashReportPath = builder
                    .append(appContext!!.getExternalFilesDir(null)!!.absolutePath)
                    .append(File.separator)
                    .append("crashReports").toString()
            // mkdirs returns false when the folder exists already; the result is not checked, so
            // the path is returned either way.
            File(crashReportPath).mkdirs()
            return crashReportPath
        }

        // Looks the service up by the name "activity"; a RuntimeException from the lookup, or a
        // service of another type, gives null.
        @JvmStatic
        fun getActivityManager(context: Context): ActivityManager? {
            return try {
                context.getSystemService("activity") as? ActivityManager
            } catch (ignore: RuntimeException) {
                null
            }

        }

        // Starts from the application context and unwraps ContextWrapper layers until one is an
        // Application; reaching a context that is not a wrapper gives null.
        @JvmStatic
        fun findApplication(context: Context): Application? {
            var context2 = getApplicationContextCompat(context)
            while (context2 is ContextWrapper) {
                if (context2 is Application) {
                    return context2
                }
                val baseContext = context2.baseContext
                // On API 30 and up, a wrapper's attribution tag is applied to its base context
                // before the next step, so the tag is kept while unwrapping.
                if (Build.VERSION.SDK_INT >= 30) {
                    val token = context2.attributionTag
                    context2 = if (token != null) baseContext.createAttributionContext(token) else baseContext
                } else {
                    context2 = baseContext
                }
            }
            return null
        }

        // The application context is returned, carrying the given context's attribution tag when
        // it has one.
        @JvmStatic
        fun getApplicationContextCompat(context: Context): Context {
            val applicationContext = context.applicationContext
            // Below API 30, or when the context has no attribution tag, the plain application context is returned.
            if (Build.VERSION.SDK_INT >= 30) {
                val token = context.attributionTag
                if (token != null) {
                    return applicationContext.createAttributionContext(token)
                }
            }
            return applicationContext
        }
    }
}
