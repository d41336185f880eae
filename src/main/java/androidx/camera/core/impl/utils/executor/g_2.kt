@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.camera.core.impl.utils.executor

/* Left out: imports of the library copies below that stand in Left-out comments.
import android.os.Binder
import androidx.compose.animation.core.n0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.graphics.h0
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException
import E1.j_2
import E1.w_2
*/

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.util.Log

/* Left out: foundation's PagerState, for the pager copies below.
import androidx.compose.foundation.pager.r_2
*/
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
/* Left out: media3's MimeTypes, Format.Builder and Format, for the performance-point copy below.
import androidx.media3.common.D_2
import androidx.media3.common.n_2
import androidx.media3.common.o_2
*/

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawable.DrawableIds
import app.drawable.StringResources

import com.ralvolia.feature.remote.presentation.utils.ConnectionState
import com.ralvolia.kmp.games.foundation.ui.components.eventClickable

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.Locale

import kotlin.reflect.KClass

import okio.FileSystem
import okio.Path

import org.bouncycastle.pqc.crypto.lms.LMSigParameters

/**
 * Byte-array and CharSequence inputs all end in hashBytes, which passes the whole array to e with
 * offset 0 and length bytes.size.
 */
abstract class g_2 : com.google.common.hash.Hasher {

    @JvmField
    val typeTag: Int = 18

    abstract fun describe(): String

    /**
     * Open so a subclass can replace it; c and h both route through here, so an override changes
     * them too.
     */
    open fun hashBytes(bytes: ByteArray): com.google.common.hash.Hasher {
        return putBytes(bytes, 0, bytes.size)
    }

    abstract override fun putChar(c: Char): com.google.common.hash.Hasher

    override fun putBytes(input: ByteArray): com.google.common.hash.Hasher {
        return hashBytes(input)
    }

    fun d(input: CharSequence, charset: Charset): com.google.common.hash.Hasher {
        return putString(input, charset)
    }

    override fun putString(input: CharSequence, charset: Charset): com.google.common.hash.Hasher {
        // The text is encoded with the caller's charset first, so the same characters give
        // different bytes, and a different result, under UTF-8 and UTF-16.
        return hashBytes(input.toString().toByteArray(charset))
    }

    override fun toString(): String {
        return when (typeTag) {
            14 -> {
                "Alignment:" + describe()
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        /* Left out: camera-core's private DirectExecutor.sDirectExecutor, which R8 moved here; DirectExecutor keeps
        its own copy, and nothing in the project reads this one.
        @JvmField
        @Volatile
        var sharedInstance: d_2? = null
        */

        @JvmField
        var _arrowForwardIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var cachedIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        @JvmField
        var _searchIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

        /** Builds the binary check matrix from the field and the polynomial over it. */
        @JvmStatic
        fun buildCodeMatrix(
            bch: org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField,
            errorCorrection: org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM
        ): org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix {
            return org.bouncycastle.pqc.legacy.math.linearalgebra.GoppaCode.createCanonicalCheckMatrix(bch, errorCorrection)
            /* Left out: this body is Bouncy Castle's own GoppaCode.createCanonicalCheckMatrix; it writes GF2Matrix's
            protected numRows, numColumns, length and matrix, which no public API gives, and the library runs its own copy.
            // length is 2^degree columns, e.g. degree 4 gives 16. rows comes from
            // errorCorrection.e() and must be at least 1, since row 0 of each table is read below.
            val degree = bch.a
            val length = 1 shl degree
            val rows = errorCorrection.e()

            val codeMultiplicityVectors = Array(rows) { IntArray(length) }
            val pqCodeMultiplicityVectors = Array(rows) { IntArray(length) }

            // Row 0: for each column i, accumulate from coefficient c[b] down to c[0] in Horner
            // order, each step passing the running value and i through O and xoring in the next
            // coefficient; bch.a is applied before storing.
            var i = 0
            while (i < length) {
                val firstRow = pqCodeMultiplicityVectors[0]
                var e2 = errorCorrection.c[errorCorrection.b]
                var i3 = errorCorrection.b - 1
                while (i3 >= 0) {
                    e2 = e0.c_2.O(e2, i, errorCorrection.a.b) xor errorCorrection.c[i3]
                    i3--
                }
                firstRow[i] = bch.a(e2)
                i++
            }

            // Each later row is derived column by column from the row above it, so rows must be
            // filled in increasing order.
            var i2 = 1
            while (i2 < rows) {
                var i3 = 0
                while (i3 < length) {
                    pqCodeMultiplicityVectors[i2][i3] = e0.c_2.O(pqCodeMultiplicityVectors[i2 - 1][i3], i3, bch.b)
                    i3++
                }
                i2++
            }

            // Row i3 xors together i3 + 1 terms built from rows 0..i3 of the first table; the
            // coefficient index rows + i6 - i3 runs from rows - i3 up to rows.
            var i3 = 0
            while (i3 < rows) {
                var i5 = 0
                while (i5 < length) {
                    var i6 = 0
                    while (i6 <= i3) {
                        val row = codeMultiplicityVectors[i3]
                        val previous = row[i5]
                        row[i5] = e0.c_2.O(
                            pqCodeMultiplicityVectors[i6][i5],
                            errorCorrection.d(rows + i6 - i3),
                            bch.b
                        ) xor previous
                        i6++
                    }
                    i5++
                }
                i3++
            }

            // Adding 31 before the shift rounds up to whole 32-bit words: 16 columns need 1 word,
            // 33 columns need 2.
            val paddedLength = length + 31
            // Each of the rows values expands into degree bit rows, so the matrix has rows *
            // degree rows.
            val arrayOfIntArray = Array(rows * degree) { IntArray(paddedLength ushr 5) }
            var column = 0
            // Column c lives in word c / 32 at bit c % 32; column 37 sets bit 5 of word 1.
            while (column < length) {
                val word = column ushr 5
                val bitToSet = 1 shl (column and 0x1f)
                var j = 0
                while (j < rows) {
                    val value = codeMultiplicityVectors[j][column]
                    var k = 0
                    while (k < degree) {
                        if (((value ushr k) and 1) != 0) {
                            // Bit k of row j lands in row j * degree + (degree - 1 - k), so the
                            // highest bit comes first; with degree 4, bit 0 of row 1 goes to row
                            // 7.
                            val target = arrayOfIntArray[(j + 1) * degree - k - 1]
                            target[word] = target[word] xor bitToSet
                        }
                        k++
                    }
                    j++
                }
                column++
            }

            val matrix = If.a_2()
            val firstMatrixRow = arrayOfIntArray[0]
            if (firstMatrixRow.size != paddedLength shr 5) {
                throw ArithmeticException("Int array does not match given number of columns.")
            }
            matrix.b = length
            matrix.a = arrayOfIntArray.size
            matrix.d = firstMatrixRow.size
            // Clears bits past the last column in the final word; for length 8 the mask is 0xFF,
            // and when length is a multiple of 32, -1 keeps the word whole.
            val tailBits = length and 0x1f
            val rightAlignedBits = if (tailBits == 0) -1 else (1 shl tailBits) - 1
            for (r in 0 until matrix.a) {
                arrayOfIntArray[r][matrix.d - 1] = arrayOfIntArray[r][matrix.d - 1] and rightAlignedBits
            }
            matrix.c = arrayOfIntArray
            return matrix
            */
        }

        /* Left out: compose-foundation's private PagerSnapLayoutInfoProvider dragGestureDelta and isScrollingForward,
        which read PagerState's internal upDownDifference; the library runs its own copies and nothing in the project
        calls these.
        /**
         * Horizontal pagers take the value from Z.d_2.f, all others from Z.d_2.g, both fed r_.o().
         */
        @JvmStatic
        fun getPagerSpacing(r_: r_2): Float {
            return if (r_.k().e == Orientation.Horizontal) Z.d_2.f(r_.o()) else Z.d_2.g(r_.o())
        }
        */

        /**
         * Returns 2 when a listed H.264 decoder's performance points cover A1.b_2.c(), 1 when the
         * first decoder that lists any points does not cover it, and 0 when no decoder lists
         * points, format.n is null, or the decoder query throws DecoderQueryException.
         */
        @JvmStatic
        fun queryHardwareDecoderSupport(isSecure: Boolean): Int {
            /* Left out: media3-exoplayer's private MediaCodecPerformancePointCoverageProvider.Api29.evaluateH264RequiredSupport,
            which the library runs itself; it reads MediaCodecUtil's and Format's internals and nothing in the project calls it.
            try {
                val format = o_2(n_2().apply { m = D_2.l("video/avc") })
                if (format.n != null) {
                    val mediaCodecInfoList = w_2.g(j_2.b, format, isSecure, false)
                    var i = 0
                    while (i < mediaCodecInfoList.size) {
                        (mediaCodecInfoList[i] as E1.o_2).d?.videoCapabilities?.supportedPerformancePoints?.let { list ->
                            if (list.isNotEmpty()) {
                                // A1.b_2.k() runs before c() is read; keep that order.
                                A1.b_2.k()
                                val performancePoint = A1.b_2.c()
                                var j = 0
                                while (j < list.size) {
                                    if (list[j].covers(performancePoint)) {
                                        return 2
                                    }
                                    j++
                                }
                                // Only the first decoder with a non-empty point list is checked;
                                // once this is reached, later decoders are not tried.
                                return 1
                            }
                        }
                        i++
                    }
                }
            } catch (ignored: DecoderQueryException) {
            }
            */

            return 0
        }

        /**
         * Fails with IllegalArgumentException when randomSeed is null or shorter than 32 bytes;
         * longer seeds are passed on as they are.
         */
        @JvmStatic
        fun createLmsPrivateKeyNode(
            parameters: LMSigParameters,
            otsParameters: org.bouncycastle.pqc.crypto.lms.LMOtsParameters,
            index: Int,
            identifier: ByteArray,
            randomSeed: ByteArray?
        ): org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters {
            if (randomSeed != null && randomSeed.size >= 32) {
                // 1 shl parameters.h, e.g. h = 10 gives 1024.
                val keyCount = 1 shl parameters.h
                return org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters(parameters, otsParameters, index, identifier, keyCount, randomSeed)
            }
            throw IllegalArgumentException("root seed is less than 32")
        }

        /**
         * Built on first read and kept in _arrowForwardIcon; later reads return that same
         * instance. Path coordinates are in the 24 by 24 viewport given to the builder.
         */
        @JvmStatic
        val arrowForwardIcon: androidx.compose.ui.graphics.vector.ImageVector
            get() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward
            /* Left out: material-icons-core's own AutoMirrored.Filled.ArrowForward builder, which the library runs itself (it builds the
            icon once and caches it the same way).
            get() {
                if (_arrowForwardIcon != null) {
                    return _arrowForwardIcon!!
                }
                val builder = androidx.compose.ui.graphics.vector.e_2(
                    "AutoMirrored.Filled.ArrowForward",
                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
                )
                val fill = h0(x_2.b)
                val pathBuilder = n0_2(1)
                pathBuilder.i(12.0f, 4.0f)
                pathBuilder.h(-1.41f, 1.41f)
                pathBuilder.g(16.17f, 11.0f)
                pathBuilder.e(4.0f)
                pathBuilder.m(2.0f)
                pathBuilder.f(12.17f)
                pathBuilder.h(-5.58f, 5.59f)
                pathBuilder.g(12.0f, 20.0f)
                pathBuilder.h(8.0f, -8.0f)
                pathBuilder.b()
                androidx.compose.ui.graphics.vector.e_2.d(builder, pathBuilder.a, 0, fill)
                _arrowForwardIcon = builder.e()
                return _arrowForwardIcon!!
            }
            */

        /**
         * Returns -1 with a warning when the device reports no cameras. Otherwise returns the
         * index of the first camera whose facing is 0 (CameraInfo.CAMERA_FACING_BACK). If none
         * faces back, it returns 0, so a non-negative result need not be a back camera.
         */
        @JvmStatic
        fun findBackCameraId(): Int {
            val numberOfCameras = Camera.getNumberOfCameras()
            if (numberOfCameras == 0) {
                Log.w("androidx.camera.core.impl.utils.executor.g", "No cameras!")
                return -1
            }
            var i = 0
            while (i < numberOfCameras) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(i, cameraInfo)
                if (cameraInfo.facing == 0) {
                    break
                }
                i++
            }
            return if (i < numberOfCameras) i else 0
        }

        /** Returns the packed offset of half the given packed size. */
        @JvmStatic
        fun getHalfSizeOffset(size: Long): Long {
            // The first float sits in the high 32 bits and the second in the low 32; both are
            // halved, so 100 by 50 gives 50 by 25. The unspecified sentinel is refused rather than
            // halved.
            if (size == 9205357640488583168L) {
                throw IllegalStateException("Size is unspecified")
            }
            return packFloatPair(
                Float.fromBits((size shr 32).toInt()) / 2.0f,
                Float.fromBits((size and 0xffffffffL).toInt()) / 2.0f
            )
        }

        /* Left out: window's private EmbeddingAdapter invalid-token Binder, which R8 moved here; nothing in the
        project reads it.
        @JvmStatic
        fun getEmbeddingBinder(): Binder? = androidx.window.embedding.f_2.b
        */

        /**
         * Same caching as arrowForwardIcon, kept in _searchIcon.
         */
        @JvmStatic
        val searchIcon: androidx.compose.ui.graphics.vector.ImageVector
            get() = androidx.compose.material.icons.Icons.Filled.Search
            /* Left out: material-icons-core's own Filled.Search builder, which the library runs itself (it builds the
            icon once and caches it the same way).
            get() {
                if (_searchIcon != null) {
                    return _searchIcon!!
                }
                val builder = androidx.compose.ui.graphics.vector.e_2(
                    "Filled.Search",
                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                )
                val fill = h0(x_2.b)
                val pathBuilder = n0_2(1)
                pathBuilder.i(15.5f, 14.0f)
                pathBuilder.f(-0.79f)
                pathBuilder.h(-0.28f, -0.27f)
                pathBuilder.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                pathBuilder.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                pathBuilder.j(3.0f, 5.91f, 3.0f, 9.5f)
                pathBuilder.j(5.91f, 16.0f, 9.5f, 16.0f)
                pathBuilder.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                pathBuilder.h(0.27f, 0.28f)
                pathBuilder.m(0.79f)
                pathBuilder.h(5.0f, 4.99f)
                pathBuilder.g(20.49f, 19.0f)
                pathBuilder.h(-4.99f, -5.0f)
                pathBuilder.b()
                pathBuilder.i(9.5f, 14.0f)
                pathBuilder.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                pathBuilder.j(7.01f, 5.0f, 9.5f, 5.0f)
                pathBuilder.j(14.0f, 7.01f, 14.0f, 9.5f)
                pathBuilder.j(11.99f, 14.0f, 9.5f, 14.0f)
                pathBuilder.b()
                androidx.compose.ui.graphics.vector.e_2.d(builder, pathBuilder.a, 0, fill)
                _searchIcon = builder.e()
                return _searchIcon!!
            }
            */

        @JvmStatic
        fun Context.sharedInstance(): app.preferences.PreferenceStore {
            return app.preferences.PreferenceStore.getInstance(this)
        }

        /**
         * Both pack helpers go through a float, so a Double keeps only float precision and a large
         * Int may round: 16777217 becomes 16777216. The flag 4294967296 is bit 32, so the type
         * byte is 1 and isUnspecifiedUnit is false for the result; packInt(2) gives 0x1_4000_0000.
         */
        @JvmStatic
        fun packDouble(value: Double): Long {
            return packFloatAndFlags(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun packInt(value: Int): Long {
            return packFloatAndFlags(value.toFloat(), 4294967296L)
        }

        /**
         * Reads the 5-bit field starting at bit `bits`: value 0x3E0 with bits 5 gives 31. `bits`
         * is a shift count, so only its low 5 bits matter.
         */
        @JvmStatic
        fun extractBits(value: Int, bits: Int): Int {
            return (value shr bits) and 0x1f
        }

        /* Left out: compose-foundation's private PagerSnapLayoutInfoProvider.isScrollingForward (see above).
        /**
         * True when "spacing is positive" and h agree: positive with h, or not positive without h.
         * Zero counts as not positive. getPagerSpacing may be evaluated a second time in the
         * second clause.
         */
        @JvmStatic
        fun shouldReverseLayout(r_: r_2): Boolean {
            val h: Boolean = r_.k().h
            val pagerSpacing: Float = getPagerSpacing(r_)
            return pagerSpacing > 0.0f && h || !(getPagerSpacing(r_) > 0.0f) && !h
        }
        */

        /** True when the type byte of the packed value is zero. */
        @JvmStatic
        fun isUnspecifiedUnit(bits: Long): Boolean {
            // The mask covers bits 32 to 39 only; bits above 39 and the low 32 float bits never
            // affect the answer.
            return (bits and 0xff00000000L) == 0L
        }

        /**
         * Only indices 0..8 are checked. depthConv must hold at least 9 entries or this throws
         * ArrayIndexOutOfBoundsException, and entries past index 8 are ignored.
         */
        @JvmStatic
        fun isAllZero(depthConv: LongArray): Boolean {
            var idx = 0
            while (idx < 9) {
                if (depthConv[idx] != 0L) {
                    return false
                }
                idx += 1
            }
            return true
        }

        /**
         * Locale.ENGLISH keeps case mapping independent of the device locale, so "I" always
         * becomes "i" rather than a Turkish dotless i. null yields "".
         */
        @JvmStatic
        fun toLowerCaseOrEmpty(deviceId: String?): String {
            return if (deviceId != null) {
                deviceId.lowercase(Locale.ENGLISH)
            } else {
                ""
            }
        }

        /**
         * Trims every leading and trailing char at or below U+0020, which covers control
         * characters as well as spaces; null gives "".
         */
        @JvmStatic
        fun trimLowercase(deviceId: String?): String {
            return toLowerCaseOrEmpty(deviceId).trim { it <= ' ' }
        }

        /**
         * The mask stops sign extension: -1.0f has bits 0xBF800000, and without the mask the upper
         * 32 bits would all be set, wiping out `bits`. The low 32 bits of `bits` are ORed with the
         * float, so callers keep them clear. floatToIntBits folds every NaN to one pattern.
         */
        @JvmStatic
        fun packFloatAndFlags(x: Float, bits: Long): Long {
            val raw = java.lang.Float.floatToIntBits(x).toLong() and 0xffff_ffffL
            return bits or raw
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, tint: Int) {
            drawable.setTint(tint)
        }

        /** defaults: bit mask of the arguments left at their default value. */
        @JvmStatic
        fun androidx.compose.ui.Modifier.clickableWithTarget(
            targetName: String,
            eventParams: Function0<*>?,
            interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            defaults: Int
        ): androidx.compose.ui.Modifier {
            // Every group opened in this function is closed on the same path, and the outer one is
            // closed just before returning; a new branch must keep those pairs balanced.
            val wrap = composer
            wrap.startReplaceGroup(-505463938)
            val companion = androidx.compose.runtime.Composer.Empty

            // Bit 2: eventParams is ignored and NullResultLambda.FIRST is used instead. It is stored
            // only while the slot still holds Composer.Empty.
            val actionParams: Function0<*>?
            if ((defaults and 2) != 0) {
                wrap.startReplaceGroup(1392192530)
                var rememberedValue = wrap.rememberedValue()
                if (rememberedValue === companion) {
                    rememberedValue = com.ralvolia.kmp.core.ui.components.NullResultLambda.FIRST
                    wrap.updateRememberedValue(rememberedValue)
                }
                actionParams = rememberedValue as Function0<*>
                wrap.endReplaceGroup()
            } else {
                actionParams = eventParams
            }

            // Bit 4: the indication comes from LocalIndication. With bit 4 clear it is always
            // null, since no indication parameter exists.
            val indication = if ((defaults and 4) != 0) {
                wrap.consume(androidx.compose.foundation.LocalIndication) as androidx.compose.foundation.Indication?
            } else {
                null
            }

            // Bit 8: when the indication is an IndicationNodeFactory, no source is created and no
            // group is opened; otherwise one is created on first composition and the stored one is reused after
            // that. With bit 8 clear, the caller's interactionSource is used as given, null
            // included.
            val source = if ((defaults and 8) != 0) {
                if (indication is androidx.compose.foundation.IndicationNodeFactory) {
                    null
                } else {
                    wrap.startReplaceGroup(1392197969)
                    val rememberedValue = wrap.rememberedValue()
                    val created = (if (rememberedValue === companion) androidx.compose.foundation.interaction.MutableInteractionSource().also { wrap.updateRememberedValue(it) } else rememberedValue)
                        as androidx.compose.foundation.interaction.MutableInteractionSource?
                    wrap.endReplaceGroup()
                    created
                }
            } else {
                interactionSource
            }

            // Bit 0x10 forces enabled to true.
            val isEnabled = if ((defaults and 0x10) != 0) true else enabled

            @Suppress("UNCHECKED_CAST")
            val clickable = this.eventClickable(onClick, source, indication, isEnabled, targetName, actionParams as (() -> Map<String, Any?>)?)

            wrap.endReplaceGroup()

            return clickable
        }

        /**
         * Defaults to NullResultLambda.SECOND for eventParams. The handler reports the click
         * under targetName, with the parameters that eventParams gives, then runs the current
         * onClick; it is rebuilt when targetName or eventParams differ.
         */
        @JvmStatic
        @Composable
        fun rememberClickHandler(
            targetName: String,
            eventParams: Function0<*>? = com.ralvolia.kmp.core.ui.components.NullResultLambda.SECOND,
            onClick: () -> Unit,
        ): Function0<*> {
            // The wrapped onClick from rememberUpdatedState keeps the newest onClick reachable.
            val currentOnClick = androidx.compose.runtime.rememberUpdatedState(onClick)
            @Suppress("UNCHECKED_CAST")
            val actionParams = eventParams as (() -> Map<String, Any?>)?
            return androidx.compose.runtime.remember(targetName, actionParams) {
                Y(targetName, actionParams) { currentOnClick.value() }
            }
        }

        @JvmStatic
        fun unwrapDrawable(drawable: Drawable?): Drawable? {
            // Any H0.a_2 that is not also an H0.b_2 makes this cast throw ClassCastException.
            if (drawable is androidx.core.graphics.drawable.WrappedDrawable) {
                // Wrapped drawables yield no inner drawable here.
                /* Left out: core's package-private WrappedDrawableApi14, the only WrappedDrawable R8 saw.
                drawable as H0.b_2 */
                return null
            }
            return drawable
        }

        /**
         * The remote's connection card: the device name over the state's text, and the state's
         * icon at the end; a tap calls onClick.
         */
        @JvmStatic
        @Composable
        fun drawConnectionStatus(
            name: String,
            getState: () -> ConnectionState,
            onClick: () -> Unit,
        ) {
            val baseModifier = Modifier
            val cardModifier = baseModifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick)
                .background(Color(0xFF4B4B4B)).padding(horizontal = 16.dp, vertical = 8.dp)
            Box(cardModifier) {
                Column(baseModifier.align(Alignment.CenterStart)) {
                    Text(name, style = MaterialTheme.typography.titleMedium.copy(color = Color(0xFFEDEFF0)))
                    // getState is read here for the text and again below for the icon, so a state
                    // change between the reads can pair one state's text with another's icon.
                    val stateStyle = MaterialTheme.typography.bodySmall
                    when (getState()) {
                        ConnectionState.Connected -> {
                            Text(stringResource(StringResources.feature_remote_connected), style = stateStyle.copy(color = Color(0xFF34C759)))
                        }
                        ConnectionState.NotConnected -> {
                            Text(stringResource(StringResources.feature_remote_not_connected), style = stateStyle.copy(color = Color(0xFFBDBDBD)))
                        }
                        ConnectionState.Connecting -> {
                            Text(stringResource(StringResources.feature_remote_connecting) + "...", style = stateStyle.copy(color = Color(0xFF007AFF)))
                        }
                    }
                }

                val state = getState()
                val iconModifier = baseModifier.align(Alignment.CenterEnd)
                when (state) {
                    ConnectionState.Connected -> {
                        Icon(painterResource(DrawableIds.feature_remote_ic_checkmark_fill), null, iconModifier, Color(0xFF34C759))
                    }
                    ConnectionState.NotConnected -> {
                        Icon(painterResource(DrawableIds.feature_remote_ic_wifi), null, iconModifier, Color(0xFFEDEFF0))
                    }
                    ConnectionState.Connecting -> {
                        CircularProgressIndicator(iconModifier, Color(0xFFEDEFF0))
                    }
                }
            }
        }


        /** defaults: bit mask of the arguments left at their default value. */
        @JvmStatic
        fun createImageSource(
            path: Path,
            fileSystem: FileSystem,
            diskCacheKey: String?,
            diskEntry: coil3.disk.DiskCache.Snapshot?,
            defaults: Int
        ): coil3.decode.ImageSource {
            // Bit 4 drops diskCacheKey and bit 8 drops diskEntry, even when they are non-null;
            // defaults = 12 clears both.
            val key = if ((defaults and 4) != 0) null else diskCacheKey
            val entry = if ((defaults and 8) != 0) null else diskEntry
            return coil3.decode.ImageSource(path, fileSystem, key, entry, null)
        }

        /**
         * x goes in the high 32 bits and y in the low 32. y is masked so a negative y does not set
         * the high half: (1f, -1f) packs to 0x3F800000_BF800000. Raw bits keep each NaN's exact
         * pattern.
         */
        @JvmStatic
        fun packFloatPair(x: Float, y: Float): Long {
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                y
            ).toLong() and 4294967295L)
        }

        /**
         * Both sides must be positive. The width is checked and wrapped before the height is
         * checked, so a bad width fails first with the same message.
         */
        @JvmStatic
        fun createPixelSize(width: Int, height: Int): coil3.size.Size {
            require(width > 0) { "px must be > 0." }
            val px = coil3.size.Dimension(width)
            require(height > 0) { "px must be > 0." }
            return coil3.size.Size(px, coil3.size.Dimension(height))
        }


        /**
         * x goes in the high 32 bits and the flag in bit 0: (1f, true) gives 0x3F800000_00000001.
         */
        @JvmStatic
        fun packFloatAndBool(x: Float, y: Boolean): Long {
            val bool = if (y) 1L else 0L
            val bits = java.lang.Float.floatToIntBits(x).toLong() shl 32
            return (bool and 4294967295L) or bits
        }

        /**
         * index runs from 0 to array.size; [a, b, c] at 1 gives [a, first, second, b, c]. A new
         * array is always returned and the input is left unchanged.
         */
        @JvmStatic
        fun insertPairAt(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        /**
         * Drops the entries at index and index + 1; [a, b, c, d] at 1 gives [a, d]. index + 2 must
         * not exceed the size.
         */
        @JvmStatic
        fun removePairAt(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * [a, b, c] at 1 gives [a, c]. An empty array fails on the negative new size.
         */
        @JvmStatic
        fun removeAt(array: Array<Any?>, index: Int): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * Requires b to be non-null, with a first type argument that is not a star projection
         * (whose type is null). The classifier cast fails when that argument is a type parameter.
         */
        @JvmStatic
        fun io.ktor.util.reflect.TypeInfo.getFirstArgumentClass(): io.ktor.util.reflect.TypeInfo {
            val type = this.kotlinType!!.arguments[0].type!!
            val kClass = type.classifier as KClass<*>
            return io.ktor.util.reflect.TypeInfo(kClass, type)
        }

        /**
         * Throws IllegalArgumentException when bits 32 to 39 are all zero.
         */
        @JvmStatic
        fun checkSpecified(n: Long) {
            require(!isUnspecifiedUnit(n)) {
                "Cannot perform operation for Unspecified type."
            }
        }

        /**
         * Returns the exception the caller already had, if any. A close failure is logged and
         * returned only when there was none: exception null with close throwing e2 gives e2.
         */
        @JvmStatic
        fun closeAndLogError(closeable: Closeable, resourceName: String, exception: IOException?): IOException? {
            return try {
                closeable.close()
                exception
            } catch (exception2: IOException) {
                Log.w("PdfBox-Android", "Error closing $resourceName", exception2)
                exception ?: exception2
            }
        }

        /**
         * Only IOException is swallowed; other exceptions from close still propagate. null does
         * nothing.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * Copies in 4096-byte chunks until read returns -1. Neither stream is flushed or closed
         * here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
            var n: Int
            val bytes = ByteArray(4096)
            while (true) {
                n = inputStream.read(bytes)
                if (-1 == n) {
                    break
                }
                outputStream.write(bytes, 0, n)
            }
        }

        /**
         * sourceOffset indexes depthConv, not source: source[0..8] land at
         * depthConv[sourceOffset..sourceOffset + 8]. source needs 9 entries and depthConv needs
         * sourceOffset + 9.
         */
        @JvmStatic
        fun copyNineLongs(
            source: LongArray,
            depthConv: LongArray,
            sourceOffset: Int
        ) {
            depthConv[sourceOffset] = source[0]
            depthConv[sourceOffset + 1] = source[1]
            depthConv[sourceOffset + 2] = source[2]
            depthConv[sourceOffset + 3] = source[3]
            depthConv[sourceOffset + 4] = source[4]
            depthConv[sourceOffset + 5] = source[5]
            depthConv[sourceOffset + 6] = source[6]
            depthConv[sourceOffset + 7] = source[7]
            depthConv[sourceOffset + 8] = source[8]
        }
    }
}
