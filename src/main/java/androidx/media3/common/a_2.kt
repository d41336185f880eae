package androidx.media3.common

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import com.android.billingclient.api.BillingResult
import com.applovin.impl.sdk.n
import com.applovin.impl.sdk.utils.JsonUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.ralvolia.core.network.NetworkError
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1
import org.json.JSONArray
import org.json.JSONObject

/* Left out with the fragments below, whose classes these imports name:
import com.applovin.impl.o4_2
import com.google.ads.interactivemedia.v3.internal.zzaci
import util.MathUtil
*/

abstract class a_2 {
    companion object {
        @JvmStatic
        fun A(builder: StringBuilder, first: Int, middle: String?, second: Int, suffix: String?) {
            // Appends in place to the caller's builder. Null strings are appended as "null".
            builder.append(first)
            builder.append(middle)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun B(builder: StringBuilder, maxAdListener: MaxAdListener?, logger: n, tag: String?) {
            // The builder is not reset, so it keeps the listener text after logging.
            builder.append(maxAdListener)
            logger.a(tag, builder.toString())
        }

        /**
         * Swaps state to current only if it still equals expectedCurrent, and returns whether the
         * swap happened.
         */
        @JvmStatic
        fun C(expectedNext: Boolean, current: Boolean, state: MutableStateFlow<Any?>, expectedCurrent: Any?): Boolean {
            return state.compareAndSet(expectedCurrent, current)
        }

        /**
         * Integer division truncates toward zero, e.g. D(10, 3, 4) = 3 + (3 + 4) = 10. A zero
         * denominator throws ArithmeticException.
         */
        @JvmStatic
        fun D(divisor: Int, denominator: Int, addend: Int): Int {
            return (divisor / denominator) + ((divisor / denominator) + addend)
        }

        /* Left out: R8's fragment of the IMA SDK's own code (its obfuscated internal zzaci.zzz; the
           SDK is served by no registry here); nothing in the tree calls it.
        @JvmStatic
        fun a(prefixIndex: Int, indexValue: Int, suffixIndex: Int): Int {
            return zzaci.zzz(prefixIndex) + indexValue + suffixIndex
        }
        */

        /**
         * Multiplies before dividing so fractions are not lost, e.g. b(10, 3, 4, 1, 5) gives
         * max(30 / 4 + 1, 5) = max(8, 5) = 8. A large prefixIndex * minimum can overflow Int.
         */
        @JvmStatic
        fun b(prefixIndex: Int, minimum: Int, maximum: Int, indexValue: Int, suffixIndex: Int): Int {
            return Math.max((prefixIndex * minimum / maximum) + indexValue, suffixIndex)
        }

        @JvmStatic
        fun c(key: String?, value: String?): Bundle {
            return Bundle().apply { putString(key, value) }
        }

        @JvmStatic
        fun d(
            baseSize: Modifier,
            basePadding: Float,
            composerObj: Composer,
            cacheSize: Modifier,
            cachePadding: Float
        ): Modifier {
            val spacer: @Composable () -> Unit = { Spacer(baseSize.height(Dp(basePadding))) }
            @Suppress("UNCHECKED_CAST")
            (spacer as (Composer, Int) -> Unit)(composerObj, 0)
            return cacheSize.fillMaxWidth(cachePadding)
        }

        @JvmStatic
        fun e(responseCode: Int, debugMessage: String): BillingResult {
            return BillingResult.newBuilder().apply {
                setResponseCode(responseCode)
                setDebugMessage(debugMessage)
            }.build()
        }

        /* Left out: R8's fragment of AppLovin's own settings code (its protected static o4.a, the
           settings factory that also registers the key); nothing in the tree calls it.
        /**
         * Converts baseDuration from the given unit to milliseconds, e.g. 2 SECONDS gives 2000.
         * TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
         */
        @JvmStatic
        fun f(message: String, baseDuration: Long, durationExtension: TimeUnit): o4_2 {
            return o4_2.a(message, durationExtension.toMillis(baseDuration))
        }
        */

        @JvmStatic
        fun g(errorBody: Throwable, responseCode: String, exception: Throwable, data: Any): NetworkError<Any> {
            return NetworkError(data, exception)
        }

        /**
         * The parcel is recycled once the binder is read, so the caller must not touch data after
         * this returns.
         */
        @JvmStatic
        fun h(data: Parcel): IObjectWrapper {
            return data.readStrongBinder().let { binder ->
                IObjectWrapper.Stub.asInterface(binder).also {
                    data.recycle()
                }
            }
        }

        @JvmStatic
        fun i(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            // Tags the field with its protobuf field number.
            return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
        }

        @JvmStatic
        fun j(bundle: Bundle, bundleName: String, value: String, valueName: String, key: String): Any? {
            return bundle[key]
        }

        /**
         * A null key is appended as "null", e.g. k(5, null) gives "5null".
         */
        @JvmStatic
        fun k(value: Int, key: String?): String {
            return "$value$key"
        }

        @JvmStatic
        fun l(suffixCode: Int, baseSuffix: String, extraSuffix: String?, keySuffix: String?): String {
            // Parts are appended in this order, with nulls written as "null".
            return StringBuilder(baseSuffix).append(suffixCode).append(extraSuffix).append(keySuffix).toString()
        }

        @JvmStatic
        fun m(builder: RecyclerView, tag: StringBuilder): String {
            return tag.append(" " + builder.toString() + ", adapter:" + builder.adapter + ", layout:" + builder.layoutManager + ", context:" + builder.context).toString()
        }

        @JvmStatic
        fun n(preferredKey: String, preferenceListener: TableInfo?, currentKey: String?, context: TableInfo?): String {
            return StringBuilder(preferredKey).append(preferenceListener).append(currentKey).append(context).toString()
        }

        @JvmStatic
        fun o(mediaData: String, media: Throwable?): String {
            return StringBuilder(mediaData).append(media).toString()
        }

        @JvmStatic
        fun p(mediaData: String, media: Boolean): String {
            return StringBuilder(mediaData).append(media).toString()
        }

        /**
         * Uses the given locale so the result does not depend on the device default, e.g. Turkish
         * rules lowercase 'I' to a dotless i.
         */
        @JvmStatic
        fun q(mediaData: Locale, media: String, result: String, locale: Locale, KEY: String): String {
            return result.lowercase(locale)
        }

        /**
         * label takes flag's text after modifier has been appended. The returned builder is new
         * and holds only prefix.
         */
        @JvmStatic
        fun r(flag: StringBuilder, modifier: Boolean, label: StringBuilder, action: String?, prefix: String): StringBuilder {
            flag.append(modifier)
            label.append("$flag")
            label.append(action)
            return StringBuilder(prefix)
        }

        @JvmStatic
        fun s(cakePatternKey: HashMap<String, TableInfo.Column>, thatKey: String, thisObject: TableInfo.Column, listener: Int): HashSet<String> {
            // Any existing column under thatKey is replaced.
            cakePatternKey[thatKey] = thisObject
            // listener is only the initial capacity of an empty set. A negative value throws
            // IllegalArgumentException.
            return HashSet(listener)
        }

        @JvmStatic
        fun t(bg: Int, card: Int, green: Int, blue: Int, alpha: Float): Pair<Float, Int> {
            // Color.argb takes alpha first, so bg becomes the alpha channel. Each channel is
            // expected in 0..255. The float alpha is returned unchanged beside the packed color.
            return alpha to Color.argb(bg, card, green, blue)
        }

        @JvmStatic
        fun u(any: Class<*>, media: String, code: String, suffix: Int): KProperty1<*, *> {
            return Reflection.property1(PropertyReference1Impl(any, media, code, suffix))
        }

        @JvmStatic
        fun v(json: JSONObject, key: String): JSONArray {
            // An empty JSONArray is passed as the fallback value.
            return JsonUtils.getJSONArray(json, key, JSONArray())
        }

        /* Left out: R8's fragment of library code that nothing in the tree calls; the class it names,
           util.MathUtil, matches no class of the build's libraries or of the tree, so which library's
           code it copies, and what validate checks, is not shown.
        @JvmStatic
        fun w(value1: Int, value2: Int, value3: Int, value4: Int, value5: Int) {
            MathUtil.validate(value1)
            MathUtil.validate(value2)
            MathUtil.validate(value3)
            MathUtil.validate(value4)
            MathUtil.validate(value5)
        }
        */

        @JvmStatic
        fun x(code: Int, prefix: String, entityType: String) {
            Log.e(entityType, StringBuilder(prefix).append(code).toString())
        }

        @JvmStatic
        fun y(format: MaxAdFormat, builder: StringBuilder, suffix: String?) {
            builder.append(format.getLabel())
            builder.append(suffix)
        }

        @JvmStatic
        fun z(info: String, readableUsername: String?, logger: n, tag: String?) {
            logger.a(tag, StringBuilder(info).append(readableUsername).toString())
        }
    }

}
