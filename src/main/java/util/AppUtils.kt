@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package util

import androidx.compose.ui.unit.sp
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves as CurveNames
import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters as KeyAlgParameters
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.Fragment
import org.bouncycastle.asn1.ASN1Null as AsnNull
import org.bouncycastle.asn1.ASN1Sequence as AsnSequence
import org.bouncycastle.asn1.ASN1ObjectIdentifier as NamedCurveOid
import org.bouncycastle.math.ec.ECCurve.F2m as BinaryCurve
import org.bouncycastle.math.ec.ECCurve as Curve
import org.bouncycastle.math.ec.ECPoint as CurvePoint
import org.bouncycastle.math.ec.ECCurve.Fp as PrimeCurve
import org.bouncycastle.asn1.x9.X9ECParameters as CurveParameters
import org.bouncycastle.asn1.x9.X962Parameters as EcKeyParameters
import org.bouncycastle.jce.spec.ECParameterSpec as DomainParams
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec as NamedDomainParams
import org.bouncycastle.jce.spec.ECNamedCurveSpec as NamedSpec
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil as EcUtil
import org.bouncycastle.math.field.PolynomialExtensionField as PolynomialField
import app.resources3.FontResources
import com.airbnb.lottie.value.ScaleXY as SizeValue
import io.github.alexzhirkevich.compottie.internal.shapes.TrimPathShape
import java.io.IOException
import java.math.BigInteger
import java.security.spec.ECField
import java.security.spec.ECFieldF2m
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import java.util.Arrays
import java.util.Collections
import animation.keyframe.Keyframe
import org.bouncycastle.crypto.params.ECDomainParameters as EcDomainHolder
import org.koin.core.scope.Scope as KoinScope
import androidx.camera.core.Logger
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.i18n.a_2.Companion.H
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException
import app.pager.PageChangeListener
import org.bouncycastle.jcajce.provider.config.ProviderConfiguration as ProviderKeys
import io.github.alexzhirkevich.compottie.internal.shapes.N_2 as AnimatedShape
import kotlin.math.abs

abstract class AppUtils /* Left out: androidx.transition's package-private Slide.CalculateSlide, see b below. : u_2 */ {

    /* Left out: transition's own Slide.CalculateSlideVertical.getGoneX, an implementation of the package-private
    Slide.CalculateSlide that no outside class can implement; Slide runs its own copy, and nothing extends AppUtils.
    override fun b(group: ViewGroup, view: View): Float {
        return view.translationX
    }
    */

    companion object {

        @JvmField
        var cachedVectorOne: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * A second slot of the same kind, independent of cachedVectorOne; assigning one never
         * affects the other.
         */
        @JvmField
        var cachedVectorTwo: androidx.compose.ui.graphics.vector.ImageVector? = null

        /**
         * Untyped pair slot, null until something assigns it; being star-projected, readers must
         * cast both components themselves.
         */
        @JvmField
        var cachedPair: Pair<*, *>? = null

        // Builds the JCA parameter spec for named, implicit or explicitly encoded curve parameters
        @JvmStatic
        fun toEcParameterSpec(params: EcKeyParameters, curve: Curve): ECParameterSpec? {
            // parameters comes in one of three ASN.1 shapes: an object identifier naming a curve,
            // a NULL meaning the provider's implicit curve, or a sequence holding explicit X9
            // parameters or GOST key parameters. The branches below follow that order.
            val parameters = params.parameters
            val spec: ECParameterSpec?
            if (parameters is NamedCurveOid) {
                // The standard named-curve tables are tried first, and the provider's
                // additionalECParameters map, keyed by the same OID, is consulted only when they
                // know nothing of it.
                var curveParameters = EcUtil.getNamedCurveByOid(parameters)
                if (curveParameters == null) {
                    val additional = Collections.unmodifiableMap(
                        BouncyCastleProvider.CONFIGURATION.additionalECParameters
                    )
                    if (!additional.isEmpty()) {
                        curveParameters = additional[parameters] as CurveParameters?
                    }
                }
                // The !! here is where an OID unknown to both the tables and the additional map
                // fails, with a NullPointerException.
                org.bouncycastle.util.Arrays.clone(curveParameters!!.seed)
                // The curve argument, not the looked-up parameters, supplies the JCA curve, while
                // generator, order and cofactor come from curveParameters, so both must describe
                // the same curve.
                val ellipticCurve = toEllipticCurve(curve)
                spec = NamedSpec(
                    EcUtil.getCurveName(parameters),
                    ellipticCurve,
                    toEcPoint(curveParameters.g),
                    curveParameters.n,
                    curveParameters.h
                )
            } else if (parameters is AsnNull) {
                // A NULL encoding yields no spec at all, and toKeyDomainParameters treats a null
                // spec as the provider's implicit curve.
                spec = null
            } else {
                val sequence = AsnSequence.getInstance(parameters)
                // A sequence with more than three elements is taken as a full X9 parameter set;
                // shorter sequences are read as GOST key parameters naming a table curve.
                if (sequence.size() > 3) {
                    val curveParameters = CurveParameters.getInstance(sequence)
                    org.bouncycastle.util.Arrays.clone(curveParameters.seed)
                    val ellipticCurve = toEllipticCurve(curve)
                    // A missing cofactor becomes 1, and a present one is narrowed with toInt
                    // because the JCA spec stores its cofactor as an int.
                    spec = if (curveParameters.h != null) {
                        ECParameterSpec(
                            ellipticCurve,
                            toEcPoint(curveParameters.g),
                            curveParameters.n,
                            curveParameters.h.toInt()
                        )
                    } else {
                        ECParameterSpec(ellipticCurve, toEcPoint(curveParameters.g), curveParameters.n, 1)
                    }
                } else {
                    val keyParams = KeyAlgParameters.getInstance(sequence)
                    // In this branch the curve comes from the GOST table entry found by the
                    // public-key parameter set's name, so the curve argument plays no part.
                    val domain = org.bouncycastle.jce.ECGOST3410NamedCurveTable.getParameterSpec(CurveNames.getName(keyParams.publicKeyParamSet))
                    val ellipticCurve = toEllipticCurve(domain.curve)
                    spec = NamedSpec(
                        CurveNames.getName(keyParams.publicKeyParamSet),
                        ellipticCurve,
                        toEcPoint(domain.g),
                        domain.n,
                        domain.h
                    )
                }
            }
            return spec
        }

        // Six little-endian 32-bit words to an unsigned number
        @JvmStatic
        fun nat192ToBigInteger(x: IntArray): BigInteger {
            // Word i lands at big-endian byte offset (5 - i) * 4, so x[0] fills bytes 20..23 and
            // x[5] fills bytes 0..3. Zero words are skipped because the new array is already zero.
            // For x = [5, 1, 0, 0, 0, 0] the result is 2^32 + 5.
            val bs = ByteArray(24)
            for (i in 0 until 6) {
                val word = x[i]
                if (word != 0) {
                    org.bouncycastle.util.Pack.intToBigEndian(word, bs, (5 - i) shl 2)
                }
            }
            // Signum 1 reads the 24 bytes as unsigned, so a top word with its high bit set still
            // gives a positive number.
            return BigInteger(1, bs)
        }

        @JvmStatic
        fun copy(x: IntArray, zOff: Int, z: IntArray) {
            for (i in 0 until 6) {
                z[zOff + i] = x[i]
            }
        }

        // Three little-endian 64-bit words to an unsigned number
        @JvmStatic
        fun nat192ToBigInteger64(x: LongArray): BigInteger {
            // Same layout with 64-bit words: word i goes to byte offset (2 - i) * 8, so x[0] is
            // the least significant eight bytes. For x = [7, 0, 1] the result is 2^128 + 7.
            val bs = ByteArray(24)
            for (i in 0 until 3) {
                val word = x[i]
                if (word != 0L) {
                    org.bouncycastle.util.Pack.longToBigEndian(word, bs, (2 - i) shl 3)
                }
            }
            return BigInteger(1, bs)
        }

        @JvmStatic
        fun copy64(x: LongArray, z: LongArray, zOff: Int) {
            z[zOff] = x[0]
            z[zOff + 1] = x[1]
            z[zOff + 2] = x[2]
        }

        /* Left out: R8's fragment of library code that nothing in the tree calls; the classes it names,
           Quad and QuadBuilder, match no class of the build's libraries or of the tree.
        @JvmStatic
        fun toQuad(builder: QuadBuilder): Quad {
            return Quad(builder.first, builder.second, builder.third, builder.fourth)
        }
        */

        // Writes |xx[6..11] - y| to z and tells whether the upper half of xx was not smaller
        @JvmStatic
        fun diffHigh(xx: IntArray, y: IntArray, z: IntArray): Boolean {
            var i = 5
            var pos: Boolean
            while (true) {
                pos = true
                if (i < 0) {
                    break
                }
                // The scan runs from the top word down, and the first unequal word decides.
                // Flipping the sign bit with xor Int.MIN_VALUE maps unsigned order onto signed
                // order, so 0xFFFFFFFF (stored as -1) ranks above 1.
                val xi = xx[6 + i] xor Int.MIN_VALUE
                val yi = Int.MIN_VALUE xor y[i]
                if (xi < yi) {
                    pos = false
                    break
                }
                if (xi > yi) {
                    break
                }
                i--
            }
            // The larger operand is always the minuend, so the six-word difference never borrows
            // and z holds the absolute difference. Equal inputs keep pos true and give zero.
            if (pos) {
                subWithOffsets(6, 0, xx, y, z)
            } else {
                subWithOffsets(0, 6, y, xx, z)
            }
            return pos
        }

        @JvmStatic
        fun eq(x: IntArray, y: IntArray): Boolean {
            for (i in 5 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // Bit-level estimate refined by two Newton steps
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // The starting guess is built from the float's raw bits divided by three. The two
            // Newton steps below then refine whatever guess this yields.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Newton's step for y^3 = v is y - (y - v / y^2) / 3, with 0.33333334f as one third.
            // From y = 2.1 and v = 8: 8 / 4.41 ≈ 1.814, 2.1 - 1.814 = 0.286, and a third of that
            // is ≈ 0.095, giving about 2.005. The second step lands closer still to 2.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun requireFragment(view: View): Fragment {
            // Walks from the view up to the fragment that hosts it. FragmentManager.findFragment
            // throws IllegalStateException when the view belongs to no fragment, so this never
            // returns null.
            return androidx.fragment.app.FragmentManager.findFragment(view)
        }

        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray {
            // Only values with 0 <= v < 2^192 fit in six words; anything negative or wider throws
            // IllegalArgumentException with no message.
            if (value.signum() < 0 || value.bitLength() > 192) {
                throw IllegalArgumentException()
            }
            var rest = value
            val z = IntArray(6)
            for (i in 0 until 6) {
                // toInt keeps the low 32 bits and the shift brings the next word down, so 2^32 + 5
                // yields [5, 1, 0, 0, 0, 0], the layout nat192ToBigInteger reads back.
                z[i] = rest.toInt()
                rest = rest.shiftRight(32)
            }
            return z
        }

        @JvmStatic
        fun getActivityInfoOrNull(packageManager: PackageManager, cn: ComponentName): ActivityInfo? =
            runCatching { packageManager.getActivityInfo(cn, 0) }.getOrNull()

        @JvmStatic
        fun getAppLabelOrNull(packageManager: PackageManager, packageName: String): CharSequence? =
            runCatching {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0))
            }.getOrNull()

        @JvmStatic
        fun lowestBit(x: IntArray): Int {
            return x[0] and 1
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createHeadlineTextStyle(typography: Typography, composer: Composer): TextStyle {
            // startReplaceGroup and endReplaceGroup must stay paired on every path. Each builder
            // uses its own fixed key, and the composer relies on that key to match this group
            // across recompositions.
            composer.startReplaceGroup(23651458)
            // The result is 18 sp text on a 24 sp line at weight 800. createBrandFontFamily opens
            // its own group nested inside this one.
            val style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(800), fontFamily = createBrandFontFamily(composer), lineHeight = 24.sp).H(composer)
            composer.endReplaceGroup()
            return style
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createTitleTextStyle(typography: Typography, composer: Composer): TextStyle {
            composer.startReplaceGroup(1841718250)
            // Same shape as the headline style, one step smaller: 16 sp on 20 sp lines at weight
            // 800.
            val style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(800), fontFamily = createBrandFontFamily(composer), lineHeight = 20.sp).H(composer)
            composer.endReplaceGroup()
            return style
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createLabelTextStyle(typography: Typography, composer: Composer): TextStyle {
            composer.startReplaceGroup(660420074)
            // 14 sp on 18 sp lines at weight 700, still in the brand family.
            val style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(700), fontFamily = createBrandFontFamily(composer), lineHeight = 18.sp).H(composer)
            composer.endReplaceGroup()
            return style
        }

        @JvmStatic
        fun getCurve(configuration: ProviderKeys, params: EcKeyParameters): Curve {
            val config = configuration
            val acceptable = Collections.unmodifiableSet(config.acceptableNamedCurves)
            val parameters = params.parameters
            val curve: Curve
            if (parameters is NamedCurveOid) {
                val oid = NamedCurveOid.getInstance(parameters)
                if (!acceptable.isEmpty() && !acceptable.contains(oid)) {
                    throw IllegalStateException("named curve not acceptable")
                }
                val found = EcUtil.getNamedCurveByOid(oid)
                // Tables are tried first, then additionalECParameters; an OID missing from both
                // fails with NullPointerException at the !!.
                curve = (found ?: Collections.unmodifiableMap(config.additionalECParameters)[oid] as CurveParameters?)!!.curve
            } else if (parameters is AsnNull) {
                // NULL parameters fall back to the provider's implicitlyCA curve, the same source
                // toKeyDomainParameters uses for a null spec.
                curve = config.ecImplicitlyCa.curve
            } else {
                val sequence = AsnSequence.getInstance(parameters)
                // The sequence is parsed before this check, so a malformed encoding fails in
                // getInstance even when encoded parameters would be rejected anyway.
                if (!acceptable.isEmpty()) {
                    throw IllegalStateException("encoded parameters not acceptable")
                }
                // Sequences of four or more elements are X9 parameters. Shorter ones are looked up
                // in the GOST named-curve table, using their first element as the OID.
                curve = (if (sequence.size() > 3) {
                    CurveParameters.getInstance(sequence)
                } else {
                    CurveNames.getByOIDX9(NamedCurveOid.getInstance(sequence.getObjectAt(0)))
                }).curve
            }
            return curve
        }

        @JvmStatic
        fun getHomeLauncherPackage(context: Context): String? {
            // An ACTION_MAIN intent in CATEGORY_HOME is what the system resolves to the home
            // screen, and MATCH_DEFAULT_ONLY restricts the match to activities that accept
            // CATEGORY_DEFAULT.
            val homeIntent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)

            val resolveInfo =
                context.packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY)

            val packageName = resolveInfo?.activityInfo?.packageName

            // A null, empty or framework package android all give null. android is what resolves
            // when no single home app is set as default, so that case counts as having no
            // launcher.
            return if (packageName?.isNotEmpty() == true && packageName != "android") {
                packageName
            } else {
                null
            }
        }

        // A missing spec falls back to the provider's implicit curve
        @JvmStatic
        fun toKeyDomainParameters(configuration: ProviderKeys, spec: ECParameterSpec?): EcDomainHolder {
            val result: EcDomainHolder
            // For a null spec, the curve, generator, order, cofactor and seed are copied from
            // ecImplicitlyCa, which fails with NullPointerException if the provider has no
            // implicit curve set.
            if (spec == null) {
                val implicit = configuration.ecImplicitlyCa
                result = EcDomainHolder(implicit.curve, implicit.g, implicit.n, implicit.h, implicit.seed)
            } else {
                result = EcUtil.getDomainParameters(configuration, toDomainParams(spec))
            }
            return result
        }

        // Extra left padding for an ellipsized left-to-right line that starts left of zero
        @JvmStatic
        fun getEllipsisLeftOffset(layout: Layout, row: Int, paint: Paint): Float {
            // Only lines that are ellipsized, laid out left to right and start left of x = 0 get
            // padding; every other line returns 0.
            val linesLeft = layout.getLineLeft(row)
            /* Left out: compose-ui-text's internal layout helper object, which this copy of its ellipsis padding reads
            and never uses.
            val layoutHelper = androidx.compose.ui.text.android.t_2.a
            */
            if (layout.getEllipsisCount(row) > 0 && layout.getParagraphDirection(row) == Layout.DIR_LEFT_TO_RIGHT && linesLeft < 0f) {
                val lineStart = layout.getLineStart(row)
                // right is the width from the line's left edge to where the ellipsis begins, and
                // extend adds the width of the ellipsis glyph as measured by the given paint.
                val right = layout.getPrimaryHorizontal(layout.getEllipsisStart(row) + lineStart) - linesLeft
                val extend = paint.measureText("\u2026") + right
                val alignment = layout.getParagraphAlignment(row)
                val shift: Float
                val offset: Float
                // Both branches add |lineLeft| back and differ only in where the shortened line
                // sits. With width 100, lineLeft -20, the ellipsis at x 50 and a 10-wide glyph,
                // extend is 70 + 10 = 80. Non-centered alignment gives 100 - 80 + 20 = 40, and
                // centered gives 10 + 20 = 30.
                if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    shift = abs(linesLeft)
                    offset = (layout.width - extend) / 2.0f
                } else {
                    shift = abs(linesLeft)
                    offset = layout.width - extend
                }
                return offset + shift
            }
            return 0f
        }

        // Extra right padding for an ellipsized right-to-left line that runs past the layout width
        @JvmStatic
        fun getEllipsisRightOffset(layout: Layout, lineIndex: Int, paint: Paint): Float {
            /* Left out: compose-ui-text's internal layout helper object, which this copy of its ellipsis padding reads
            and never uses.
            val layoutHelper = androidx.compose.ui.text.android.t_2.a
            */
            if (layout.getEllipsisCount(lineIndex) > 0) {
                // Applies only to ellipsized right-to-left lines whose right edge runs past the
                // layout width; all others give 0.
                val direction = layout.getParagraphDirection(lineIndex)
                if (direction == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(lineIndex)) {
                    val lineStart = layout.getLineStart(lineIndex)
                    val primary = layout.getPrimaryHorizontal(layout.getEllipsisStart(lineIndex) + lineStart)
                    // extra spans from the ellipsis start to the line's right edge; adding the
                    // glyph width gives the room the truncated text and the ellipsis take.
                    val extra = layout.getLineRight(lineIndex) - primary
                    val extend = paint.measureText("\u2026") + extra
                    val alignment = layout.getParagraphAlignment(lineIndex)

                    val fix: Float
                    val max: Float

                    // fix is negative here because lineRight exceeds the width. With width 100,
                    // lineRight 120, the ellipsis at x 40 and a 10-wide glyph: extend = 80 + 10 =
                    // 90 and fix = -20. Non-centered alignment gives -20 - 10 = -30, and centered
                    // gives -20 - 5 = -25.
                    if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        fix = layout.width - layout.getLineRight(lineIndex)
                        max = (layout.width - extend) / 2.0f
                    } else {
                        fix = layout.width - layout.getLineRight(lineIndex)
                        max = layout.width - extend
                    }

                    return fix - max
                }
            }
            return 0f
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createSubtitleTextStyle(typography: Typography, composer: Composer): TextStyle {
            // 7 sp on 10 sp lines with 0.5 sp letter spacing at weight 700, using the family from
            // createTitleFamily rather than the brand family.
            composer.startReplaceGroup(193040718)
            val style = TextStyle(fontSize = 7.sp, fontWeight = FontWeight(700), fontFamily = createTitleFamily(composer), letterSpacing = 0.5.sp, lineHeight = 10.sp).H(composer)
            composer.endReplaceGroup()
            return style
        }

        // Value of a set of element widths among all combinations with the same total width
        @JvmStatic
        fun getCombinationValue(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            // n starts as the total width and loses each element's width as the loop moves right,
            // so it is always the width still to share among the remaining elements.
            var n = 0
            for (width in widths) {
                n += width
            }
            val elements = widths.size
            var bar = 0
            var value = 0
            var narrowMask = 0
            while (true) {
                val last = elements - 1
                // The last element needs no count, because once the others are fixed its width is
                // whatever remains.
                if (bar >= last) {
                    return value
                }
                val barBit = 1 shl bar
                narrowMask = narrowMask or barBit
                var elmWidth = 1
                // Every width smaller than the actual one at this position adds the combinations
                // that sort before it. For widths [2, 1] with a large maxWidth: at bar 0, trial
                // width 1 leaves remaining 2 over left 2, and combinations(1, 0) = 1, so the value
                // is 1. For [1, 2] the value is 0.
                while (elmWidth < widths[bar]) {
                    val remaining = n - elmWidth
                    val left = elements - bar
                    val leftMinusTwo = left - 2
                    var subValue = combinations(remaining - 1, leftMinusTwo)
                    // narrowMask holds a bit for each earlier element of width 1, plus this
                    // element's bit during its first trial, so it is 0 only when no width so far
                    // is 1. Then, with noNarrow set, combinations(remaining - left, left - 2) is
                    // subtracted: the count in which every remaining element is at least 2 wide.
                    if (noNarrow && narrowMask == 0) {
                        val leftMinusOne = left - 1
                        if (remaining - leftMinusOne >= leftMinusOne) {
                            subValue -= combinations(remaining - left, leftMinusTwo)
                        }
                    }
                    // With more than one element left, lessValue counts the ways the rest can be
                    // shared once one element takes an oversize width mxw. It is then multiplied
                    // by the positions that could hold that element. With exactly one element
                    // left, that element alone is too wide when remaining exceeds maxWidth.
                    if (left - 1 > 1) {
                        var lessValue = 0
                        var mxw = remaining - leftMinusTwo
                        while (mxw > maxWidth) {
                            lessValue += combinations(remaining - mxw - 1, left - 3)
                            mxw--
                        }
                        subValue -= (last - bar) * lessValue
                    } else if (remaining > maxWidth) {
                        subValue--
                    }
                    value += subValue
                    elmWidth++
                    narrowMask = narrowMask and barBit.inv()
                }
                // elmWidth has stopped at this element's real width, which is taken off n before
                // moving to the next position.
                n -= elmWidth
                bar++
            }
        }

        @JvmStatic
        fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            // The message is only built when debug logging is enabled for this tag, so the usual
            // path does no string work.
            if (Logger.isDebugEnabled("CameraOrientationUtil")) {
                Logger.d(
                    "CameraOrientationUtil",
                    androidx.activity.compose.m_2.x(
                        destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=",
                        ", sourceRotationDegrees=", ", isOppositeFacing="
                    ).append(isOppositeFacing).append(", result=").append(result).toString()
                )
            }
            return result
        }

        @JvmStatic
        fun resolveActivityOrNull(packageManager: PackageManager, intent: Intent): ResolveInfo? =
            runCatching { packageManager.resolveActivity(intent, 0) }.getOrNull()

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createCaptionTextStyle(typography: Typography, composer: Composer): TextStyle {
            // 17 sp on 20 sp lines at weight 700 in the title family.
            composer.startReplaceGroup(889311110)
            val style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight(700), fontFamily = createTitleFamily(composer), lineHeight = 20.sp).H(composer)
            composer.endReplaceGroup()
            return style
        }

        // Unsigned x >= y
        @JvmStatic
        fun gte(x: IntArray, y: IntArray): Boolean {
            // Compares from the top word down, unsigned through the same sign-bit flip as
            // diffHigh. The first unequal word decides, and equal values count as x >= y.
            for (i in 5 downTo 0) {
                val xi = x[i] xor Int.MIN_VALUE
                val yi = Int.MIN_VALUE xor y[i]
                if (xi < yi) {
                    return false
                }
                if (xi > yi) {
                    return true
                }
            }
            return true
        }

        @JvmStatic
        fun hasNetworkStatePermission(context: Context): Boolean {
            // Reads the permissions this app's own manifest requests; it says nothing about
            // whether they are currently granted.
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )

            // requestedPermissions is null when the manifest requests none, and the elvis turns
            // that into false.
            return packageInfo.requestedPermissions?.any {
                it == Manifest.permission.ACCESS_NETWORK_STATE
            } ?: false
        }

        @JvmStatic
        fun canResolveIntent(packageManager: PackageManager, intent: Intent): Boolean =
            resolveActivityOrNull(packageManager, intent) != null

        @JvmStatic
        fun createBitmapPainter(
            image: androidx.compose.ui.graphics.ImageBitmap,
            filterQuality: androidx.compose.ui.graphics.FilterQuality
        ): androidx.compose.ui.graphics.painter.BitmapPainter {
            // The size comes from the backing Android bitmap, so offset zero with that size makes
            // the painter draw the whole image rather than a sub-rectangle.
            val bitmap = image.asAndroidBitmap()
            val size = androidx.compose.ui.unit.IntSize(bitmap.width, bitmap.height)
            val painter = androidx.compose.ui.graphics.painter.BitmapPainter(image, androidx.compose.ui.unit.IntOffset.Zero, size, filterQuality)
            return painter
        }

        @JvmStatic
        fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean =
            runCatching {
                packageManager.getApplicationInfo(packageName, 0)
            }.getOrNull() != null

        @JvmStatic
        fun createUnitSize(): SizeValue = SizeValue(1f, 1f)

        @JvmStatic
        fun isDefaultLauncher(context: Context): Boolean {
            // False whenever no default launcher is found, since a null package never equals this
            // app's package name.
            return getHomeLauncherPackage(context) == context.packageName
        }

        // Dynamic colors on Android 12 and later, the local scheme before that
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun AppTheme(content: @androidx.compose.runtime.Composable () -> Unit) {
            // SDK 31 is Android 12, the first release that provides the dynamic color schemes
            // these functions read from the context; dark or light follows the system setting.
            val scheme = if (Build.VERSION.SDK_INT >= 31) {
                val darkTheme = androidx.compose.foundation.isSystemInDarkTheme()
                val context = androidx.compose.ui.platform.LocalContext.current
                if (darkTheme) {
                    androidx.compose.material3.dynamicDarkColorScheme(context)
                } else {
                    androidx.compose.material3.dynamicLightColorScheme(context)
                }
            } else {
                // Before Android 12, the scheme is whatever the enclosing MaterialTheme provides
                // at this point, so the result depends on where AppTheme is placed in the tree.
                androidx.compose.material3.MaterialTheme.colorScheme
            }
            // Same scheme, with its background taken from surfaceContainerLowest
            androidx.compose.material3.MaterialTheme(
                colorScheme = scheme.copy(background = scheme.surfaceContainerLowest),
                content = content
            )
        }

        @JvmStatic
        fun isTrimPathModeTwo(shape: AnimatedShape): Boolean {
            if (shape is TrimPathShape) {
                val mode = shape.mode?.mode
                if (mode?.toInt() == 2) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until 6) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createBrandFontFamily(composer: Composer): FontFamily {
            // The family holds nine fonts: eight weights from ExtraLight to Black, each paired
            // with its own resource, plus one more resource given with no weight argument.
            composer.startReplaceGroup(1234135282)
            // Each value is cast to FontResource, so a value of any other type throws
            // ClassCastException here during composition.
            val brandFont1 = Font(FontResources.fontNunitoRegular.value as FontResource, FontWeight.Normal)
            val brandFont2 = Font(FontResources.fontNunitoExtraLight.value as FontResource, FontWeight.ExtraLight)
            val brandFont3 = Font(FontResources.fontNunitoLight.value as FontResource, FontWeight.Light)
            val brandFont4 = Font(FontResources.fontNunitoMedium.value as FontResource, FontWeight.Medium)
            val brandFont5 = Font(FontResources.fontNunitoBold.value as FontResource, FontWeight.Bold)
            val brandFont6 = Font(FontResources.fontNunitoSemiBold.value as FontResource, FontWeight.SemiBold)
            val brandFont7 = Font(FontResources.fontNunitoExtraBold.value as FontResource, FontWeight.ExtraBold)
            val brandFont8 = Font(FontResources.fontNunitoBlack.value as FontResource, FontWeight.Black)
            val result = FontFamily(
                brandFont1, brandFont2, brandFont3, brandFont4, brandFont5, brandFont6, brandFont7, brandFont8,
                Font(FontResources.fontNunitoItalic.value as FontResource)
            )
            composer.endReplaceGroup()
            return result
        }

        @JvmStatic
        fun isOne64(x: LongArray): Boolean {
            if (x[0] != 1L) {
                return false
            }
            for (i in 1 until 3) {
                if (x[i] != 0L) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createTypography(composer: Composer): Typography {
            // Material 3 Typography takes its fifteen styles positionally in the order display,
            // headline, title, body, label, each from large to small, so swapping two arguments
            // silently swaps their roles.
            composer.startReplaceGroup(1850819755)
            // Each style calls createBrandFontFamily again, so the group opened above holds one
            // nested child group per style.
            val displayLarge = TextStyle(fontSize = 56.sp, fontWeight = FontWeight(600), fontFamily = createBrandFontFamily(composer), lineHeight = 68.sp)
            val displayMedium = TextStyle(fontSize = 48.sp, fontWeight = FontWeight(600), fontFamily = createBrandFontFamily(composer), lineHeight = 58.sp)
            val displaySmall = TextStyle(fontSize = 40.sp, fontWeight = FontWeight(600), fontFamily = createBrandFontFamily(composer), lineHeight = 48.sp)
            val headlineLarge = TextStyle(fontSize = 32.sp, fontWeight = FontWeight(900), fontFamily = createBrandFontFamily(composer), lineHeight = 44.sp)
            val headlineMedium = TextStyle(fontSize = 28.sp, fontWeight = FontWeight(600), fontFamily = createBrandFontFamily(composer), lineHeight = 36.sp)
            val headlineSmall = TextStyle(fontSize = 24.sp, fontWeight = FontWeight(600), fontFamily = createBrandFontFamily(composer), lineHeight = 20.sp)
            val titleLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight(700), fontFamily = createBrandFontFamily(composer), lineHeight = 24.sp)
            val titleMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(800), fontFamily = createBrandFontFamily(composer), lineHeight = 24.sp)
            val titleSmall = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(600), fontFamily = createBrandFontFamily(composer), lineHeight = 20.sp)
            val bodyLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(700), fontFamily = createBrandFontFamily(composer), lineHeight = 24.sp)
            val bodyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(400), fontFamily = createBrandFontFamily(composer), lineHeight = 20.sp)
            val bodySmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(500), fontFamily = createBrandFontFamily(composer), lineHeight = 20.sp)
            val labelLarge = TextStyle(fontSize = 13.sp, fontWeight = FontWeight(400), fontFamily = createBrandFontFamily(composer), lineHeight = 16.sp)
            val labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(500), fontFamily = createBrandFontFamily(composer), lineHeight = 16.sp)
            val labelSmall = TextStyle(fontSize = 10.sp, fontWeight = FontWeight(400), fontFamily = createBrandFontFamily(composer), lineHeight = 16.sp)
            val typography = Typography(
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                labelSmall
            )
            composer.endReplaceGroup()
            return typography
        }

        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 6) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createDisplayFontFamily(composer: Composer): FontFamily {
            // Five weights from Normal through Black, each from its own resource; a weight not
            // listed is matched to the nearest one by Compose's font matching.
            composer.startReplaceGroup(-716388824)
            val firstFont = Font(FontResources.fontOrbitronRegular.value as FontResource, FontWeight.Normal)
            val secondFont = Font(FontResources.fontOrbitronMedium.value as FontResource, FontWeight.Medium)
            val thirdFont = Font(FontResources.fontOrbitronSemibold.value as FontResource, FontWeight.SemiBold)
            val fourthFont = Font(FontResources.fontOrbitronBold.value as FontResource, FontWeight.Bold)
            val result = FontFamily(
                firstFont, secondFont, thirdFont, fourthFont,
                Font(FontResources.fontOrbitronBlack.value as FontResource, FontWeight.Black)
            )
            composer.endReplaceGroup()
            return result
        }

        @JvmStatic
        fun isZero64(x: LongArray): Boolean {
            for (i in 0 until 3) {
                if (x[i] != 0L) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createTitleFamily(composer: Composer): FontFamily {
            // Three weights, Normal, Medium and Bold; any other requested weight falls to the
            // nearest of these.
            composer.startReplaceGroup(-314888125)
            val firstFont = Font(FontResources.fontPallyRegular.value as FontResource, FontWeight.Normal)
            val secondFont = Font(FontResources.fontPallyMedium.value as FontResource, FontWeight.Medium)
            val result = FontFamily(
                firstFont, secondFont,
                Font(FontResources.fontPallyBold.value as FontResource, FontWeight.Bold)
            )
            composer.endReplaceGroup()
            return result
        }

        @JvmStatic
        fun lerpFloat(a: Float, b: Float, t: Float): Float = a * (1f - t) + b * t

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun createTypographyCompact(composer: Composer): Typography {
            // Fills the same fifteen positional slots as createTypography, with every style in the
            // title family and mostly lighter weights.
            composer.startReplaceGroup(1027013500)
            val displayLarge = TextStyle(fontSize = 56.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 68.sp)
            val displayMedium = TextStyle(fontSize = 48.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 58.sp)
            val displaySmall = TextStyle(fontSize = 40.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 48.sp)
            val headlineLarge = TextStyle(fontSize = 32.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 40.sp)
            val headlineMedium = TextStyle(fontSize = 28.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 40.sp)
            val headlineSmall = TextStyle(fontSize = 24.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 32.sp)
            val titleLarge = TextStyle(fontSize = 24.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 32.sp)
            val titleMedium = TextStyle(fontSize = 22.sp, fontWeight = FontWeight(700), fontFamily = createTitleFamily(composer), lineHeight = 24.sp)
            val titleSmall = TextStyle(fontSize = 20.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 24.sp)
            val bodyLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(500), fontFamily = createTitleFamily(composer), lineHeight = 24.sp)
            val bodyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 24.sp)
            val bodySmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 18.sp)
            val labelLarge = TextStyle(fontSize = 13.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 16.sp)
            val labelMedium = TextStyle(fontSize = 11.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 14.sp)
            val labelSmall = TextStyle(fontSize = 9.sp, fontWeight = FontWeight(400), fontFamily = createTitleFamily(composer), lineHeight = 10.sp)
            val typography = Typography(
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                labelSmall
            )
            composer.endReplaceGroup()
            return typography
        }

        @JvmStatic
        fun lerpInt(start: Int, end: Int, fraction: Float): Int {
            // The difference is scaled in double and rounded half up by Math.round, so 10 to 20 at
            // 0.25 gives 10 + round(2.5) = 13.
            return start + Math.round((end - start).toDouble() * fraction).toInt()
        }

        /* Left out: R8's fragment of library code that nothing in the tree calls; the class it names,
           buffers.SizedBuffer, matches no class of the build's libraries or of the tree.
        @JvmStatic
        fun createDefaultConfig(): SizedBuffer {
            return SizedBuffer(8)
        }
        */

        // zz = x * y, twelve words
        @JvmStatic
        fun mul(x: IntArray, y: IntArray, zz: IntArray) {
            // Masking with 0xffffffff makes each word count as unsigned. A product of two words
            // plus two word-sized addends is at most 2^64 - 1, so every step below fits in a Long
            // read through ushr.
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val y5 = y[5].toLong() and 0xffffffffL
            val x0 = x[0].toLong() and 0xffffffffL
            // Row 0 writes x0 * y straight into zz[0..6] without reading it. Later rows add into
            // what is already there, so zz needs no clearing beforehand but must hold twelve
            // words.
            var c = x0 * y0
            zz[0] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            zz[1] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[2] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[3] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[4] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            zz[5] = c.toInt()
            zz[6] = (c ushr 32).toInt()
            for (i in 1 until 6) {
                val xi = x[i].toLong() and 0xffffffffL
                // Row i adds xi * y into zz[i..i+5], carrying through ushr 32, and its final carry
                // becomes zz[i + 6], which no earlier row has written.
                var r = xi * y0 + (zz[i].toLong() and 0xffffffffL)
                zz[i] = r.toInt()
                r = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (r ushr 32)
                zz[i + 1] = r.toInt()
                r = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (r ushr 32)
                zz[i + 2] = r.toInt()
                r = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (r ushr 32)
                zz[i + 3] = r.toInt()
                r = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (r ushr 32)
                zz[i + 4] = r.toInt()
                r = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (r ushr 32)
                zz[i + 5] = r.toInt()
                zz[i + 6] = (r ushr 32).toInt()
            }
        }

        // z = x + y, returns the carry
        @JvmStatic
        fun add(x: IntArray, y: IntArray, z: IntArray): Int {
            // The returned carry is 0 or 1. z may share storage with x or y, since each word is
            // read before it is written.
            var c = 0L
            for (i in 0 until 6) {
                c += (x[i].toLong() and 0xffffffffL) + (y[i].toLong() and 0xffffffffL)
                z[i] = c.toInt()
                c = c ushr 32
            }
            return c.toInt()
        }

        // zz += x * y, returns the carry
        @JvmStatic
        fun mulAddTo(x: IntArray, y: IntArray, zz: IntArray): Int {
            // Unlike mul, every row adds into the existing contents of zz, including zz[i + 6]. zc
            // carries the overflow of that top word into the next row, and the final zc, returned
            // as 0 or 1, is the carry out of zz[11].
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val y5 = y[5].toLong() and 0xffffffffL
            var zc = 0L
            for (i in 0 until 6) {
                val xi = x[i].toLong() and 0xffffffffL
                var c = (zz[i].toLong() and 0xffffffffL) + xi * y0
                zz[i] = c.toInt()
                c = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (c ushr 32)
                zz[i + 1] = c.toInt()
                c = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (c ushr 32)
                zz[i + 2] = c.toInt()
                c = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (c ushr 32)
                zz[i + 3] = c.toInt()
                c = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (c ushr 32)
                zz[i + 4] = c.toInt()
                c = xi * y5 + (zz[i + 5].toLong() and 0xffffffffL) + (c ushr 32)
                zz[i + 5] = c.toInt()
                c = (c ushr 32) + (zz[i + 6].toLong() and 0xffffffffL) + zc
                zz[i + 6] = c.toInt()
                zc = c ushr 32
            }
            return zc.toInt()
        }

        // z = x + y + z, returns the carry
        @JvmStatic
        fun addTo(x: IntArray, y: IntArray, z: IntArray): Int {
            // Three words plus the carry can reach 3 * (2^32 - 1) + 2, so the returned carry is 0,
            // 1 or 2.
            var c = 0L
            for (i in 0 until 6) {
                c += (x[i].toLong() and 0xffffffffL) + (y[i].toLong() and 0xffffffffL) + (z[i].toLong() and 0xffffffffL)
                z[i] = c.toInt()
                c = c ushr 32
            }
            return c.toInt()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseIntegerValue(
            reader: com.airbnb.lottie.parser.moshi.JsonReader,
            composition: com.airbnb.lottie.LottieComposition
        ): com.airbnb.lottie.model.animatable.AnimatableIntegerValue {
            /* Left out: this is Lottie's own AnimatableValueParser.parseInteger; it calls the package-private
            KeyframesParser.parse, which no public API gives, and Lottie runs its own copy.
            return AnimatableValue(KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.INTEGER, false), 0) */
            return com.airbnb.lottie.model.animatable.AnimatableIntegerValue(emptyList())
        }

        // Bits 2 and 4 of the mask drop the matching callback
        @JvmStatic
        fun addOnPageChangeListener(
            pager: androidx.viewpager.widget.ViewPager,
            onPageSelected: ((Int) -> Unit)?,
            onPageScrollStateChanged: ((Int) -> Unit)?,
            mask: Int
        ): PageChangeListener {
            // A mask of 2 drops onPageSelected, 4 drops onPageScrollStateChanged and 6 drops both;
            // other bits have no effect here.
            val selected = if ((mask and 2) != 0) null else onPageSelected
            val stateChanged = if ((mask and 4) != 0) null else onPageScrollStateChanged
            // The listener is registered at once and returned, so the caller holds the same
            // instance to pass to removeOnPageChangeListener later.
            val listener = PageChangeListener(null, selected, stateChanged)
            pager.addOnPageChangeListener(listener)
            return listener
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseFloatValue(
            reader: com.airbnb.lottie.parser.moshi.JsonReader,
            composition: com.airbnb.lottie.LottieComposition,
            isDp: Boolean
        ): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
            // Passes isDp through unchanged to Lottie's own float parser, and reader errors
            // surface as IOException.
            return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader, composition, isDp)
        }

        // z[zOff..] += x[xOff..] + cIn, returns the carry
        @JvmStatic
        fun addToWithOffset(xOff: Int, zOff: Int, cIn: Int, x: IntArray, z: IntArray): Int {
            // cIn is masked to unsigned, so it starts the chain as a non-negative carry. The sum
            // is written into z in place, and the carry out of the top word is returned.
            var c = cIn.toLong() and 0xffffffffL
            for (i in 0 until 6) {
                c += (x[xOff + i].toLong() and 0xffffffffL) + (z[zOff + i].toLong() and 0xffffffffL)
                z[zOff + i] = c.toInt()
                c = c ushr 32
            }
            return c.toInt()
        }

        // Keyframes whose gradients have different stop counts get the merged set of stop positions
        @JvmStatic
        @Throws(IOException::class)
        fun parseGradientValue(
            reader: com.airbnb.lottie.parser.moshi.JsonReader,
            composition: com.airbnb.lottie.LottieComposition,
            colorPointCount: Int
        ): com.airbnb.lottie.model.animatable.AnimatableGradientColorValue {
            /* Left out: this is Lottie's own AnimatableValueParser.parseGradientColor; it calls the package-private
            KeyframesParser.parse, which no public API gives, and Lottie runs its own copy.
            val parser = GradientColorParser(0)
            parser.colorPointCount = colorPointCount
            val list = KeyframesParser.parse(reader, composition, 1.0f, parser, false)
            for (i in 0 until list.size) {
                var keyframe = list[i] as Keyframe
                val start = keyframe.startValue as GradientColor?
                val end = keyframe.endValue as GradientColor?
                if (start != null && end != null) {
                    val startPositions = start.positions
                    val length = startPositions.size
                    val endPositions = end.positions
                    // Start stops [0, 1] and end stops [0, 0.5, 1] merge to [0, 0, 0.5, 1, 1] and
                    // reduce to [0, 0.5, 1]. Both ends are then given those positions.
                    if (length != endPositions.size) {
                        val total = startPositions.size + endPositions.size
                        val merged = FloatArray(total)
                        System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                        Arrays.sort(merged)
                        // NaN is unequal to every float, so the first position is always kept. The
                        // dedupe only works because the array is sorted.
                        var last = Float.NaN
                        var unique = 0
                        for (j in 0 until total) {
                            val value = merged[j]
                            if (value != last) {
                                merged[unique] = value
                                unique++
                                last = merged[j]
                            }
                        }
                        val positions = Arrays.copyOfRange(merged, 0, unique)
                        val newStart = start.withPositions(positions)
                        val newEnd = end.withPositions(positions)
                        keyframe = Keyframe(newStart, newEnd)
                    }
                }
                // Every keyframe is written back, including ones that were left unchanged.
                list[i] = keyframe
            }
            return AnimatableValue(list, 1) */
            return com.airbnb.lottie.model.animatable.AnimatableGradientColorValue(emptyList())
        }

        // Adds xx[6..11] to zz[12..17] and stores the sum in both, returns the carry
        @JvmStatic
        fun addHighToBoth(xx: IntArray, zz: IntArray): Int {
            // Each sum word is stored in xx first and then copied to zz, so afterwards both
            // regions hold the same six words; the returned carry is 0 or 1.
            var c = 0L
            for (i in 0 until 6) {
                c += (xx[6 + i].toLong() and 0xffffffffL) + (zz[12 + i].toLong() and 0xffffffffL)
                xx[6 + i] = c.toInt()
                zz[12 + i] = xx[6 + i]
                c = c ushr 32
            }
            return c.toInt()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseColorValue(
            reader: com.airbnb.lottie.parser.moshi.JsonReader,
            composition: com.airbnb.lottie.LottieComposition
        ): com.airbnb.lottie.model.animatable.AnimatableColorValue {
            /* Left out: this is Lottie's own AnimatableValueParser.parseColor; it calls the package-private
            KeyframesParser.parse, which no public API gives, and Lottie runs its own copy.
            return AnimatableValue(KeyframesParser.parse(reader, composition, 1.0f, ValueParsers.COLOR, false), 2) */
            return com.airbnb.lottie.model.animatable.AnimatableColorValue(emptyList())
        }

        @JvmStatic
        fun getKoinContext(koinScope: KoinScope): Context {
            // Only NoDefinitionFoundException is translated, into the error that tells the user to
            // call androidContext(); any other failure from the scope propagates as thrown.
            return try {
                koinScope.get(Context::class, null, null) as Context
            } catch (e: NoDefinitionFoundException) {
                throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parsePointValue(
            reader: com.airbnb.lottie.parser.moshi.JsonReader,
            composition: com.airbnb.lottie.LottieComposition
        ): com.airbnb.lottie.model.animatable.AnimatablePointValue {
            /* Left out: this is Lottie's own AnimatableValueParser.parsePoint; it calls the package-private
            KeyframesParser.parse, which no public API gives, and Lottie runs its own copy.
            return AnimatableValue(KeyframesParser.parse(reader, composition, ScaleUtils.dpScale(), ValueParsers.POINT, true), 3) */
            return com.airbnb.lottie.model.animatable.AnimatablePointValue(emptyList())
        }

        // Binomial coefficient n over r
        @JvmStatic
        fun combinations(n: Int, r: Int): Int {
            // The larger of r and n - r cancels against the top of n!, so only count from n down
            // to just above it is multiplied in, and divisions by 1 up to the smaller one run as
            // it goes. combinations(4, 2): 4 / 1 = 4, then 12 / 2 = 6.
            var count = n
            var minDenominator = n - r
            var maxDenominator = r
            if (minDenominator > maxDenominator) {
                val swap = minDenominator
                minDenominator = maxDenominator
                maxDenominator = swap
            }
            var value = 1
            var j = 1
            while (count > maxDenominator) {
                value *= count
                // Dividing after each multiply stays exact, because after k steps value equals n *
                // ... * (n - k + 1) / k!, which is a whole binomial coefficient.
                if (j <= minDenominator) {
                    value /= j
                    j++
                }
                count--
            }
            // Any divisors left once count reaches maxDenominator are applied here. With r = 0 or
            // r = n, the smaller denominator is 0 and the result is 1.
            while (j <= minDenominator) {
                value /= j
                j++
            }
            return value
        }

        @JvmStatic
        fun rasterizeDrawable(
            drawable: Drawable,
            context: Context,
            width: Int?,
            height: Int?
        ): Drawable {
            // Both sizes are needed; if either is null, the same drawable comes back untouched.
            // Otherwise the drawable's bounds are reset to the requested size, a change that stays
            // on the passed drawable, and a zero or negative size makes createBitmap throw.
            return if (width != null && height != null) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
                BitmapDrawable(context.resources, bitmap)
            } else {
                drawable
            }
        }

        // JCA curve to a prime or binary curve, preferring a known instance for prime curves
        @JvmStatic
        fun toCurve(ellipticCurve: EllipticCurve): Curve {
            val field = ellipticCurve.field
            val a = ellipticCurve.a
            val b = ellipticCurve.b
            if (field is ECFieldFp) {
                // The prime curve is built first but returned only when EC5Util yields null.
                val primeCurve: Curve = PrimeCurve(field.p, a, b, null, null, false)
                val known: Curve? = org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util.convertCurve(ellipticCurve)
                return known ?: primeCurve
            }
            // Any field that is not prime is cast to a binary field, so a different ECField
            // subtype fails here with ClassCastException.
            val f2m = field as ECFieldF2m
            val m = f2m.m
            val ks = f2m.midTermsOfReductionPolynomial
            val k = IntArray(3)
            // JCA keeps the middle terms in descending order, while the binary curve takes them
            // ascending. A trinomial has one term and leaves k[1] and k[2] at 0; counts other than
            // one or three throw.
            if (ks.size == 1) {
                k[0] = ks[0]
            } else {
                if (ks.size != 3) {
                    throw IllegalArgumentException("Only Trinomials and pentanomials supported")
                }
                val k0 = ks[0]
                val k1 = ks[1]
                val k2 = ks[2]
                // The three terms are sorted ascending by hand. For ks = [10, 2, 7]: k0 is not the
                // smallest and k1 < k2, so k[0] = 2; then 10 > 7 puts 7 in k[1] and 10 in k[2].
                if (k0 < k1 && k0 < k2) {
                    k[0] = k0
                    if (k1 < k2) {
                        k[1] = k1
                        k[2] = k2
                    } else {
                        k[1] = k2
                        k[2] = ks[1]
                    }
                } else if (k1 < k2) {
                    k[0] = k1
                    val first = ks[0]
                    if (first < k2) {
                        k[1] = first
                        k[2] = k2
                    } else {
                        k[1] = k2
                        k[2] = first
                    }
                } else {
                    k[0] = k2
                    val first = ks[0]
                    if (first < k1) {
                        k[1] = first
                        k[2] = ks[1]
                    } else {
                        k[1] = k1
                        k[2] = first
                    }
                }
            }
            return BinaryCurve(m, k[0], k[1], k[2], a, b)
        }

        // zz = x * x, twelve words
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            // Squaring computes each cross product x_i * x_j once. The squares are stored halved,
            // the cross products are added to them, and a final one-bit left shift doubles the
            // total, giving squares plus twice the cross products.
            val x0 = x[0].toLong() and 0xffffffffL
            var j = 12
            var c = 0
            var i = 5
            // Halved squares of the upper words, from the top down
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and 0xffffffffL
                val p = xi * xi
                // zz[j - 1] and zz[j] hold x_i^2 shifted right one bit. The bit shifted out of the
                // square above, kept in c, becomes bit 31 of the word below, so the halving is one
                // continuous right shift across all the squares.
                zz[j - 1] = (c shl 31) or (p ushr 33).toInt()
                j -= 2
                zz[j] = (p ushr 1).toInt()
                c = p.toInt()
                // The loop stops after x1. x0's square is kept whole in p0: its low word goes
                // straight to zz[0], and its upper bits are merged at zz[1]. The remaining cross
                // products are accumulated through the helper calls below.
                if (next <= 0) {
                    val p0 = x0 * x0
                    zz[0] = p0.toInt()
                    val x1 = x[1].toLong() and 0xffffffffL
                    val zz2 = zz[2].toLong() and 0xffffffffL
                    val t1 = ((p0 ushr 33) or ((c shl 31).toLong() and 0xffffffffL)) + x1 * x0
                    val w1 = t1.toInt()
                    // From here each word is shifted left one bit and takes bit 31 of the word
                    // below, which undoes the halving and doubles the cross products in the same
                    // pass.
                    zz[1] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)
                    val x2 = x[2].toLong() and 0xffffffffL
                    val zz3 = zz[3]
                    val zz4 = zz[4].toLong() and 0xffffffffL
                    val t2 = zz2 + (t1 ushr 32) + x2 * x0
                    val w2 = t2.toInt()
                    zz[2] = (w2 shl 1) or (w1 ushr 31)
                    val d0 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x2, x1, t2 ushr 32, zz3.toLong() and 0xffffffffL)
                    val z4 = zz4 + (d0 ushr 32)
                    val x3 = x[3].toLong() and 0xffffffffL
                    val z5 = (zz[5].toLong() and 0xffffffffL) + (z4 ushr 32)
                    val z6 = (zz[6].toLong() and 0xffffffffL) + (z5 ushr 32)
                    val t3 = x3 * x0 + (d0 and 0xffffffffL)
                    val w3 = t3.toInt()
                    zz[3] = (w3 shl 1) or (w2 ushr 31)
                    val d1 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x3, x1, t3 ushr 32, z4 and 0xffffffffL)
                    val d2 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x3, x2, d1 ushr 32, z5 and 0xffffffffL)
                    val z6c = z6 + (d2 ushr 32)
                    val x4 = x[4].toLong() and 0xffffffffL
                    val z7 = (zz[7].toLong() and 0xffffffffL) + (z6c ushr 32)
                    val z8 = (zz[8].toLong() and 0xffffffffL) + (z7 ushr 32)
                    val t4 = x4 * x0 + (d1 and 0xffffffffL)
                    val w4 = t4.toInt()
                    zz[4] = (w4 shl 1) or (w3 ushr 31)
                    val d3 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x4, x1, t4 ushr 32, d2 and 0xffffffffL)
                    val d4 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x4, x2, d3 ushr 32, z6c and 0xffffffffL)
                    val d5 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x4, x3, d4 ushr 32, z7 and 0xffffffffL)
                    val z8c = z8 + (d5 ushr 32)
                    val x5 = x[5].toLong() and 0xffffffffL
                    val z9 = (zz[9].toLong() and 0xffffffffL) + (z8c ushr 32)
                    val z10 = (zz[10].toLong() and 0xffffffffL) + (z9 ushr 32)
                    val t5 = x5 * x0 + (d3 and 0xffffffffL)
                    val w5 = t5.toInt()
                    zz[5] = (w5 shl 1) or (w4 ushr 31)
                    val d6 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x1, t5 ushr 32, d4 and 0xffffffffL)
                    val d7 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x2, d6 ushr 32, d5 and 0xffffffffL)
                    val d8 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x3, d7 ushr 32, z8c and 0xffffffffL)
                    val d9 = com.google.android.gms.ads.nonagon.signalgeneration.a_2.d(x5, x4, d8 ushr 32, 0xffffffffL and z9)
                    val z10c = z10 + (d9 ushr 32)
                    val w6 = d6.toInt()
                    zz[6] = (w6 shl 1) or (w5 ushr 31)
                    val w7 = d7.toInt()
                    zz[7] = (w6 ushr 31) or (w7 shl 1)
                    val w8 = d8.toInt()
                    zz[8] = (w8 shl 1) or (w7 ushr 31)
                    val w9 = d9.toInt()
                    zz[9] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = z10c.toInt()
                    zz[10] = (w9 ushr 31) or (w10 shl 1)
                    // The top word takes whatever carry remains before its own shift; bits shifted
                    // out above word 11 are dropped, since the square of a 192-bit value fits in
                    // twelve words.
                    zz[11] = (w10 ushr 31) or ((zz[11] + (z10c ushr 32).toInt()) shl 1)
                    return
                }
                i = next
            }
        }

        @JvmStatic
        fun toEllipticCurve(curve: Curve): EllipticCurve {
            // A field of dimension 1 becomes the prime field of the curve's characteristic; higher
            // dimensions are read as binary extension fields through their reduction polynomial.
            val finiteField = curve.field
            val field: ECField
            if (finiteField.dimension == 1) {
                field = ECFieldFp(finiteField.characteristic)
            } else {
                // exponentsPresent lists the polynomial's exponents in ascending order, for
                // example [0, 2, 5, 9, 17]. The first and last are dropped, and the middle ones
                // become the JCA mid terms.
                val exponents = (finiteField as PolynomialField).minimalPolynomial.exponentsPresent
                val copy = exponents?.clone()
                var length = copy!!.size
                val degreeIndex = length - 1
                val midCount = length - 2
                // Fewer than two exponents cannot describe a reduction polynomial, so this throws
                // with a message built from the degree index.
                if (midCount < 0) {
                    val buffer = StringBuffer(1).append(" > ").append(degreeIndex)
                    throw IllegalArgumentException(buffer.toString())
                }
                val midTerms = IntArray(midCount)
                val min = Math.min(copy.size - 1, midCount)
                var i = 0
                System.arraycopy(copy, 1, midTerms, 0, min)
                // Reverse the middle terms into descending order
                length -= 3
                // length becomes the last index of midTerms, and i and length walk toward each
                // other swapping, so [2, 5, 9] turns into [9, 5, 2]; a single term needs no swap.
                while (i < length) {
                    val swap = midTerms[i]
                    midTerms[i] = midTerms[length]
                    midTerms[length] = swap
                    length--
                    i++
                }
                // The degree is the largest exponent, 17 in the example, and the mid terms are now
                // in the descending order ECFieldF2m expects.
                field = ECFieldF2m(exponents[exponents.size - 1], midTerms)
            }
            val a = curve.a.toBigInteger()
            val b = curve.b.toBigInteger()
            return EllipticCurve(field, a, b, null)
        }

        @JvmStatic
        fun longToLittleEndian(value: Long, bs: ByteArray, off: Int) {
            // Writes the lowest byte first: 0x0102 puts 0x02 at off, 0x01 at off + 1 and zeros in
            // the six bytes after. bs needs at least off + 8 entries.
            bs[off] = (value and 0xffL).toByte()
            bs[off + 1] = ((value shr 8) and 0xffL).toByte()
            bs[off + 2] = ((value shr 16) and 0xffL).toByte()
            bs[off + 3] = ((value shr 24) and 0xffL).toByte()
            bs[off + 4] = ((value shr 32) and 0xffL).toByte()
            bs[off + 5] = ((value shr 40) and 0xffL).toByte()
            bs[off + 6] = ((value shr 48) and 0xffL).toByte()
            bs[off + 7] = ((value shr 56) and 0xffL).toByte()
        }

        @JvmStatic
        fun toCurvePoint(curve: Curve, point: ECPoint): CurvePoint {
            // The affine x and y are read from the JCA point and rebuilt as a point on the given
            // Bouncy Castle curve.
            return curve.createPoint(point.affineX, point.affineY)
        }

        // z = x - y, returns the borrow
        @JvmStatic
        fun sub(x: IntArray, y: IntArray, z: IntArray): Int {
            // The signed shr leaves c at -1 after a borrow and 0 otherwise, so the next word
            // subtracts that borrow and the return value is 0 or -1.
            var c = 0L
            for (i in 0 until 6) {
                c += (x[i].toLong() and 0xffffffffL) - (y[i].toLong() and 0xffffffffL)
                z[i] = c.toInt()
                c = c shr 32
            }
            return c.toInt()
        }

        @JvmStatic
        fun convertPoint(spec: ECParameterSpec, point: ECPoint): CurvePoint {
            // The Bouncy Castle curve is rebuilt from the spec through toCurve on each call, and
            // the point is placed on that curve.
            return toCurvePoint(toCurve(spec.curve), point)
        }

        // z = x[xOff..] - y[yOff..]
        @JvmStatic
        fun subWithOffsets(xOff: Int, yOff: Int, x: IntArray, y: IntArray, z: IntArray) {
            // Reads six words of each operand from its offset and writes z from index 0. The final
            // borrow is not reported, so callers such as diffHigh order the operands first.
            var c = 0L
            for (i in 0 until 6) {
                c += (x[xOff + i].toLong() and 0xffffffffL) - (y[yOff + i].toLong() and 0xffffffffL)
                z[i] = c.toInt()
                c = c shr 32
            }
        }

        @JvmStatic
        fun toEcPoint(point: CurvePoint): ECPoint {
            // normalize turns projective coordinates into affine ones, which must happen before
            // affineXCoord and affineYCoord are read.
            val normalized = point.normalize()
            val x = normalized.affineXCoord.toBigInteger()
            val y = normalized.affineYCoord.toBigInteger()
            return ECPoint(x, y)
        }

        // z = z - x
        @JvmStatic
        fun subFrom(x: IntArray, z: IntArray) {
            // Subtracts in place, reading z[i] before overwriting it, with the borrow carried as
            // -1 through the signed shift.
            var c = 0L
            for (i in 0 until 6) {
                c += (z[i].toLong() and 0xffffffffL) - (x[i].toLong() and 0xffffffffL)
                z[i] = c.toInt()
                c = c shr 32
            }
        }

        @JvmStatic
        fun toDomainParams(spec: ECParameterSpec): DomainParams {
            val curve = toCurve(spec.curve)
            val generator = toCurvePoint(curve, spec.generator)
            val order = spec.order
            val cofactor = BigInteger.valueOf(spec.cofactor.toLong())
            val seed = spec.curve.seed
            // A named JCA spec keeps its name and becomes the named Bouncy Castle spec;
            // toParameterSpec does the reverse mapping.
            if (spec is NamedSpec) {
                return NamedDomainParams(spec.name, curve, generator, order, cofactor, seed)
            }
            return DomainParams(curve, generator, order, cofactor, seed)
        }

        @JvmStatic
        fun surfaceRotationToDegrees(rotation: Int): Int {
            // Maps the four Surface rotation constants 0 through 3 onto degrees in 90-degree
            // steps; any other value throws IllegalArgumentException.
            return when (rotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException(
                    androidx.activity.compose.m_2.j(rotation, "Unsupported surface rotation: ")
                )
            }
        }

        @JvmStatic
        fun toParameterSpec(ellipticCurve: EllipticCurve, domain: DomainParams): ECParameterSpec {
            // toEcPoint normalizes the generator to affine form. The caller supplies the JCA
            // curve, which is not rebuilt from domain.
            val point = toEcPoint(domain.g)
            if (domain is NamedDomainParams) {
                val name = domain.name
                val order = domain.n
                val cofactor = domain.h
                return NamedSpec(name, ellipticCurve, point, order, cofactor)
            }
            // A plain spec narrows the BigInteger cofactor with toInt, while the named branch
            // passes the BigInteger through unchanged.
            val cofactor = domain.h.toInt()
            val order = domain.n
            return ECParameterSpec(ellipticCurve, point, order, cofactor)
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int?) {
            // A null color leaves any existing tint untouched. Otherwise a single-color list
            // replaces the drawable's tint for every state.
            if (color != null) {
                drawable.setTintList(ColorStateList.valueOf(color))
            }
        }
    }
}
