/*
 * Gathers stateless helpers for arithmetic, map insertion, string building, Android warnings, ad
 * analytics and Bouncy Castle object construction. Since none keeps state, each call stands alone
 * and call order does not matter. The map helpers write into the caller's map and overwrite any
 * entry already under the same key.
 */
package app.datastore

import android.graphics.Color

import adattributes.AdAttributes

import com.applovin.mediation.MaxAd
import com.ralvolia.core.analytics.AnalyticsFacade

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters

import org.koin.core.scope.Scope

import android.util.Log

import okio.Path

import params.ParametersHolder

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

object ReflectionUtils2 {
    /**
     * intern() returns a shared canonical instance for equal identifiers, so parsing the same
     * dotted string twice yields the same object; a malformed string makes the constructor throw.
     */
    fun parseUrl(url: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(url).intern()

    /**
     * Example: value 10, offset 2, multiplier 3 and base 1 give (10 - 2) * 3 + 1 = 25.
     */
    fun scaleOffset(value: Double, offset: Double, multiplier: Double, base: Double): Double =
        (value - offset) * multiplier + base

    /**
     * Plain Int arithmetic that wraps on overflow; for example prefix 4, shift 10, offset 2 and
     * total 3 give 4 * 10 + 2 + 3 = 45.
     */
    fun combineInts(prefix: Int, shift: Int, offset: Int, total: Int): Int =
        prefix * shift + offset + total

    /**
     * Color.rgb packs the three channels into one ARGB int with alpha fixed at 255, each channel
     * meant to be in 0..255.
     */
    fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
        map[key] = Color.rgb(red, green, blue)
    }

    /**
     * When firstKey equals secondKey the second write wins; a null firstValue is stored as a null
     * entry rather than removing the key.
     */
    fun putTwoInts(map: HashMap<String, Int?>, firstKey: String, firstValue: Int?, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    /**
     * Returns the whole builder content, including earlier text, and leaves the builder modified;
     * negative values appear in two's-complement form, so -1 appends ffffffff.
     */
    fun appendHex(value: Int, builder: StringBuilder): String =
        builder.append(Integer.toHexString(value))
            .toString()

    fun appendPath(path: Path, prefix: String): String = StringBuilder(prefix).append(path).toString()

    /**
     * The ad's attributes are added after map, so on a shared key the ad attribute replaces the
     * caller's value.
     */
    internal fun trackAdEvent(ad: MaxAd, map: Map<String, Any?>, analytics: AnalyticsFacade, keyName: String) {
        analytics.logEventOnce(keyName, map + AdAttributes.from(ad))
    }

    fun putXmssParams(value: Int, name: String, map: HashMap<String, org.bouncycastle.pqc.crypto.xmss.a_2>, key: String) {
        map[key] = org.bouncycastle.pqc.crypto.xmss.a_2(value, name)
    }

    fun putIntegerAndInt(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    fun concat(base: String, append: String): StringBuilder = StringBuilder().append(base).append(append)

    fun logMessage(value: Int, prefix: String, tag: String) {
        Log.w(tag, StringBuilder(prefix).append(value).toString())
    }

    fun logWarning(prefix: String, suffix: String, tag: String) {
        Log.w(tag, StringBuilder(prefix).append(suffix).toString())
    }

    /* Left out: appendPrintable is xpp3's own error-message code (MXParser's); it calls MXParser's
       protected printable(char), which no public API gives, and xpp3 runs its own copy.
    /**
     * Returns the whole buffer content, including anything appended before this call.
     */
    fun appendPrintable(parser: org.xmlpull.mxp1.MXParser, c: Char, buffer: StringBuffer): String {
        buffer.append(parser.printable(c))
        return buffer.toString()
    }
    */

    // Null-checks the scope and the parameters under the given parameter names before resolving the class.
    fun getKotlinClass(
        scope: Scope?,
        scopeName: String,
        parameters: ParametersHolder?,
        parametersName: String,
        clazz: Class<*>
    ): KClass<*> {
        // Throws NullPointerException naming the argument by the given string when scope or
        // parameters is null; the class is converted only after both checks pass.
        Intrinsics.checkNotNullParameter(scope, scopeName)
        Intrinsics.checkNotNullParameter(parameters, parametersName)
        return clazz.kotlin
    }

    fun putXmssKey(first: Int, second: Int, digestSpec: ASN1ObjectIdentifier, map: HashMap<Int, XMSSMTParameters>, key: Int) {
        map[key] = XMSSMTParameters(first, second, digestSpec)
    }
}
