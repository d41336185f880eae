@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package org.bouncycastle.i18n

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.core.graphics.BlendModeCompat
import androidx.room.RoomDatabase
import com.ralvolia.core.notifications.work.ModuleDefinitionLambda
import com.ralvolia.kmp.core.ui.components.NullResultLambda
import com.ralvolia.kmp.games.foundation.ui.components.eventClickable
import androidx.compose.foundation.LocalIndication
import com.ralvolia.kmp.core.ui.utils.CompactSmallWindowSize
import com.ralvolia.kmp.core.ui.utils.ExpandedWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import com.mikepenz.aboutlibraries.ui.compose.m3.b_2
import easy.launcher.LauncherKoinSetup
import java.io.Closeable
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.util.Locale
import java.util.Random
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import io.ktor.utils.io.charsets.encodeToByteArray
import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.bytestring.decodeToString
import kotlinx.io.readByteString
import kotlinx.io.readString
import org.bouncycastle.pqc.crypto.xmss.BDS
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap
import org.koin.core.error.KoinApplicationAlreadyStartedException
import primaryfont.PrimaryFontResources
import textfont.TextFontResources

/**
 * Assorted static helpers.
 */
abstract class a_2 : b_2 {

    companion object {

        /** Cached "Filled.Add" icon, built on first use by [s]. */
        @JvmField
        var a_5: ImageVector? = null

        @JvmField
        var b: ImageVector? = null

        /**
         * Returns a copy of [list] with `item(index)` inserted at [start] and then after every
         * [interval] original elements.
         */
        @JvmStatic
        fun <T> A(list: ArrayList<T?>, start: Int, interval: Int, item: (Int) -> T?): List<T?> {
            require(start >= 0) { "Start index must be non-negative" }
            require(interval > 0) { "Interval must be positive" }
            // The input list is copied and never modified.
            val result = list.toMutableList()
            var index = start
            // index counts positions in the growing result, so each step skips the inserted item
            // plus interval originals, and <= allows an insert at the very end. item receives the
            // index in the result. Example: [a, b, c, d] with start 0 and interval 2 gives [X, a,
            // b, X, c, d, X], with item called for 0, 3 and 6. A start beyond the size inserts
            // nothing.
            while (index <= result.size) {
                result.add(index, item(index))
                index += interval + 1
            }
            return result
        }

        /** Intersects this rectangle with [other], or empties it when they do not overlap. */
        @JvmStatic
        fun androidx.compose.ui.geometry.MutableRect.B(other: androidx.compose.ui.geometry.MutableRect) {
            // The comparisons are strict, so rectangles that only share an edge count as disjoint,
            // and this rectangle is then zeroed.
            if (!(this.right <= other.left) &&
                !(other.right <= this.left) &&
                !(this.bottom <= other.top) &&
                !(other.bottom <= this.top)
            ) {
                this.intersect(other.left, other.top, other.right, other.bottom)
            } else {
                this.set(0f, 0f, 0f, 0f)
            }
        }

        /** Loads [module] into the already started global Koin application. */
        @JvmStatic
        fun C(module: org.koin.core.module.Module) {
            org.koin.core.context.loadKoinModules(module)
            /* Left out: this body is Koin's own GlobalContext.loadKoinModules; it reads GlobalContext's private _koin,
            which no public API gives, and the library runs its own copy.
            val lock = fg.a_2.a
            synchronized(lock) {
                // Loading a module before N has run raises IllegalStateException.
                val koin = fg.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                koin.b(listOf(module), true, false)
            }
            */
        }

        /** Smallest power of two that is greater than or equal to [n]. */
        @JvmStatic
        fun D(n: Int): Int {
            // The bound is 2^30, the largest power of two an Int can hold. A larger n would round
            // up past Int.MAX_VALUE.
            require(n > 0 && n <= (1 shl (Int.SIZE_BITS - 2))) {
                "n is invalid: $n"
            }
            var v = n
            // Decrementing first keeps exact powers of two unchanged. 16 becomes 15, stays 15
            // after the shifts and returns 16. 17 becomes 16, smears to 31 and returns 32. 1
            // becomes 0 and returns 1. The shifts by 16, 8, 4, 2 and 1 copy the highest set bit
            // into every lower bit.
            v--
            v = v or (v shr 16)
            v = v or (v shr 8)
            v = v or (v shr 4)
            v = v or (v shr 2)
            v = v or (v shr 1)
            return v + 1
        }

        /**
         * Returns false for errors that signal a broken VM, thread or class state, and for
         * interruption. Everything else counts as recoverable.
         */
        @JvmStatic
        fun E(e: Throwable): Boolean {
            return e !is VirtualMachineError && e !is ThreadDeath && e !is InterruptedException && e !is LinkageError
        }

        @JvmStatic
        fun Canvas.G(rect: androidx.compose.ui.geometry.MutableRect, paint: Paint) {
            this.drawRect(rect.toRect(), paint)
        }

        @JvmStatic
        fun Canvas.p(rect: androidx.compose.ui.geometry.MutableRect, paint: Paint) {
            this.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
        }

        /** Scales the font size and line height of this style by the current window width class. */
        @JvmStatic
        fun TextStyle.H(composer: Composer): TextStyle {
            composer.startReplaceGroup(2089059683)
            val windowInfo = composer.consume(WindowSizeLocals.LocalWindowSize) as WindowInfo
            composer.startReplaceGroup(-1917926133)
            val widthInfo: Any? = windowInfo.screenWidthInfo
            // A 16 sp size in a medium window becomes 17.6 sp, and in a compact-small window it
            // becomes 12.8 sp.
            val scaleFactor = if (widthInfo == CompactSmallWindowSize.INSTANCE) {
                0.8f
            } else if (widthInfo == MediumWindowSize.INSTANCE) {
                1.1f
            } else if (widthInfo == ExpandedWindowSize.INSTANCE) {
                1.2f
            } else {
                1.0f
            }
            // Closes the group opened by the second a0 call. Every a0 must stay paired with a
            // q(false), in this order.
            composer.endReplaceGroup()
            val fontSize = this.fontSize
            androidx.compose.ui.unit.checkArithmetic(fontSize)
            // fontSize and 0xff00000000L keeps the unit-type bits of the packed TextUnit, so the
            // scaled size keeps its unit.
            val scaledFontSize = androidx.compose.ui.unit.pack(
                fontSize.rawType,
                fontSize.value * scaleFactor,
            )
            val paragraphStyle = this.paragraphStyle
            // When paragraphStyle.lineHeight is unspecified, the line height stays unspecified instead of
            // being scaled.
            val scaledLineHeight = if (!paragraphStyle.lineHeight.isUnspecified) {
                val lineHeight = paragraphStyle.lineHeight
                androidx.compose.ui.unit.checkArithmetic(lineHeight)
                androidx.compose.ui.unit.pack(
                    lineHeight.rawType,
                    lineHeight.value * scaleFactor,
                )
            } else {
                androidx.compose.ui.unit.TextUnit.Unspecified
            }
            val scaledStyle = this.copy(fontSize = scaledFontSize, lineHeight = scaledLineHeight)
            composer.endReplaceGroup()
            return scaledStyle
        }

        @JvmStatic
        fun androidx.compose.ui.geometry.MutableRect.J(other: androidx.compose.ui.geometry.MutableRect) {
            this.set(other.left, other.top, other.right, other.bottom)
        }

        @JvmStatic
        fun androidx.compose.ui.geometry.MutableRect.K(other: androidx.compose.ui.geometry.Rect) {
            this.set(other.left, other.top, other.right, other.bottom)
        }

        @JvmStatic
        fun L(operations: androidx.compose.runtime.changelist.Operations, argument: Int, value: Int) {
            androidx.compose.runtime.changelist.Operations.WriteScope(operations).setInt(androidx.compose.runtime.changelist.Operation.IntParameter(argument), value)
            /* Left out: this body is compose-runtime's own Operations.WriteScope.setInt; it writes Operations' private
            pushedIntMask and intArgs, which no public API gives, and the library runs its own copy.
            // Each argument index owns one bit in operations.g. Pushing the same int argument
            // twice for one operation is rejected.
            val mask = (1 shl argument)
            val pushedMask = operations.g
            if ((pushedMask and mask) != 0) {
                androidx.compose.runtime.d_2.U("Already pushed argument ${operations.h().b(argument)}")
                throw NullPointerException()
            }
            operations.g = mask or pushedMask
            // The int arguments of the top operation fill its last h().a slots of operations.c, so
            // the slot is end - count + argument. With d = 10, a count of 3 and argument 1, the
            // value lands at index 8.
            operations.c[
                operations.d - operations.h().a + argument
            ] = value
            */
        }

        @JvmStatic
        fun M(operations: androidx.compose.runtime.changelist.Operations, argument: Int, value: Any?) {
            androidx.compose.runtime.changelist.Operations.WriteScope(operations).setObject(androidx.compose.runtime.changelist.Operation.ObjectParameter<Any?>(argument), value)
            /* Left out: this body is compose-runtime's own Operations.WriteScope.setObject; it writes Operations' private
            pushedObjectMask and objectArgs, which no public API gives, and the library runs its own copy.
            // Object arguments use their own bit set in operations.h, separate from the int
            // arguments.
            val mask = (1 shl argument)
            val pushedMask = operations.h
            if ((pushedMask and mask) != 0) {
                androidx.compose.runtime.d_2.U("Already pushed argument ${operations.h().c(argument)}")
                throw NullPointerException()
            }
            operations.h = mask or pushedMask
            // The layout matches L: the slot is operations.f minus h().b plus argument, within
            // operations.e.
            operations.e[
                operations.f - operations.h().b + argument
            ] = value
            */
        }

        /**
         * Starts the global Koin application described by [appConfiguration].
         * Throws when a Koin application has already been started.
         */
        @JvmStatic
        @Throws(KoinApplicationAlreadyStartedException::class)
        fun N(appConfiguration: org.koin.dsl.KoinConfiguration): org.koin.core.KoinApplication {
            return org.koin.core.context.startKoin(appConfiguration)
            /* Left out: this body is Koin's own GlobalContext.startKoin; it writes GlobalContext's private _koin,
            which no public API gives, and the library runs its own copy.
            // The lock is shared with C, so loading modules never interleaves with startup.
            val lock = fg.a_2.a
            val appDeclaration = appConfiguration.a as LauncherKoinSetup
            synchronized(lock) {
                val koinApplication = dg.b_2()

                if (fg.a_2.b != null) {
                    throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
                }

                // The global is published before the declaration runs, so code inside the
                // declaration already sees fg.a_2.b. A second N call during that time still
                // throws.
                fg.a_2.b = koinApplication.a
                appDeclaration.invoke(koinApplication)
                koinApplication.a.a()

                return koinApplication
            }
            */
        }

        /** Trace of [element]: repeatedly squares the running value and adds [element]. */
        @JvmStatic
        fun O(element: org.bouncycastle.math.ec.ECFieldElement): org.bouncycastle.math.ec.ECFieldElement {
            // The loop runs g() - 1 times, each time computing t = t squared + element. For g() =
            // 3 this goes x, then x^2 + x, then x^4 + x^2 + x.
            var t = element
            var i = 1
            while (i < element.fieldSize) {
                t = t.square().add(element)
                ++i
            }
            return t
        }

        /** Grows [target] to also cover [other]; an empty [other] leaves [target] unchanged. */
        @JvmStatic
        fun P(
            target: androidx.compose.ui.geometry.MutableRect,
            other: androidx.compose.ui.geometry.MutableRect,
        ) {
            val otherLeft = other.left
            // other counts as empty when its width or height is zero or negative.
            if (otherLeft >= other.right || other.top >= other.bottom) {
                return
            }
            val targetLeft = target.left
            // An empty target is replaced by other instead of being merged, so its leftover
            // coordinates do not stretch the union. Target (0, 0, 0, 0) with other (5, 5, 10, 10)
            // gives (5, 5, 10, 10).
            if (targetLeft < target.right && target.top < target.bottom) {
                target.left = Math.min(targetLeft, otherLeft)
                target.top = Math.min(target.top, other.top)
                target.right = Math.max(target.right, other.right)
                target.bottom = Math.max(target.bottom, other.bottom)
            } else {
                target.J(other)
            }
        }

        /** Walks the semantics tree below [node] and reports every visible, scrollable node. */
        @JvmStatic
        fun Q(
            node: SemanticsNode,
            depth: Int,
            accumulate: (androidx.compose.ui.scrollcapture.f_2) -> Unit,
        ) {
            /* Left out: this body is compose-ui's own private visitScrollCaptureCandidates (ScrollCapture.android.kt);
            it builds the private ScrollCaptureCandidate, which no public API gives, and the library runs its
            own copy.
            // An explicit stack handles descendants of non-scrollable nodes. 16 is only the
            // starting capacity.
            val stack = androidx.compose.runtime.collection.mutableVectorOf<SemanticsNode>()
            var children = node.g(false, false, false)
            outer@ while (true) {
                // Children are appended and then popped from the end, so the last child is visited
                // first.
                stack.d(stack.c, children)
                while (stack.l()) {
                    val child = stack.n(stack.c - 1) as SemanticsNode
                    // Transparent nodes and nodes carrying q_2.n or q_2.j are dropped together
                    // with their whole subtree, because their children are never pushed.
                    if (child.`isTransparent$ui_release`()) {
                        continue
                    }
                    val config = child.d
                    if (config.a.containsKey(androidx.compose.ui.semantics.q_2.n)) {
                        continue
                    }
                    if (config.a.containsKey(androidx.compose.ui.semantics.q_2.j)) {
                        continue
                    }
                    // Every node that gets this far must have a coordinator. One without a
                    // coordinator aborts the whole walk with an exception.
                    val coords = child.c() ?: run {
                        a.b_2.X0("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    val bounds = androidx.camera.core.d_2.M(androidx.compose.ui.layout.v_2.f(coords))
                    // Nodes with zero or negative width or height are ignored along with their
                    // descendants.
                    if (!(bounds.a < bounds.c && bounds.b < bounds.d)) {
                        continue
                    }
                    val scrollAction =
                        androidx.compose.ui.semantics.l_2.c(config, androidx.compose.ui.semantics.j_2.e) as Function2<*, *, *>?
                    val scrollDimension =
                        androidx.compose.ui.semantics.l_2.c(config, androidx.compose.ui.semantics.q_2.q) as androidx.compose.ui.semantics.i?
                    if (
                        scrollAction != null &&
                        scrollDimension != null &&
                        ((scrollDimension.b as Function0<*>).invoke() as Number).toFloat() > 0f
                    ) {
                        // A node counts as scrollable only when it has the scroll action and a
                        // scroll dimension whose b function returns more than zero. It is reported
                        // at depth + 1, and its subtree is walked by the recursive call instead of
                        // being pushed here.
                        val childDepth = depth + 1
                        accumulate(androidx.compose.ui.scrollcapture.f_2(child, childDepth, bounds, coords))
                        Q(child, childDepth, accumulate)
                        continue
                    }
                    // Non-scrollable nodes do not add depth, so their children keep the current
                    // depth. continue@outer pushes those children and resumes popping, and any
                    // remaining siblings stay on the stack.
                    children = child.g(false, false, false)
                    continue@outer
                }
                // Reached only once the stack is empty.
                return
            }
            */
        }

        /** Swaps the bits selected by [mask] with the bits [shift] positions above them. */
        @JvmStatic
        fun d(
            input: Int,
            mask: Int,
            shift: Int,
        ): Int {
            // t marks where a masked bit differs from its partner shift positions higher, and
            // xoring t into both places swaps them. Example: input 0b10, mask 0b01, shift 1 gives
            // t = 1 and a result of 0b01. The swap is exact only when mask and mask shl shift
            // share no bits.
            val t = mask and ((input ushr shift) xor input)
            return input xor (t xor (t shl shift))
        }

        /** 64-bit variant of [d]. */
        @JvmStatic
        fun e(
            shift: Int,
            input: Long,
            mask: Long,
        ): Long {
            // Same delta swap as d, but shift comes first here and input second, unlike d.
            val t = mask and ((input ushr shift) xor input)
            return t xor (t shl shift) xor input
        }

        /** Clickable container that hosts [content]; written directly against the composer. */
        @JvmStatic
        fun a(
            modifier: Modifier,
            targetName: String,
            postExit: Function0<*>?,
            contentAlignment: Alignment?,
            onClick: Function0<*>,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer
            composerImpl.startRestartGroup(-1891798206)
            // Each parameter owns a three-bit slot in changed and dirty. When the caller has not
            // filled a slot, the composer compares the value itself and sets either the "changed"
            // or the "same" bit.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(targetName)) 32 else 16)
            }
            val postExitDefaulted = defaults and 4
            var exitAction = postExit
            // A defaulted postExit is marked as settled up front, because the value used is the
            // remembered no-op, not the argument.
            if (postExitDefaulted != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(postExit)) 256 else 128)
            }
            // The slot for contentAlignment is always marked, whatever changed says, so it never
            // forces this body to rerun.
            dirty = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
            }
            val alignment: Alignment?
            if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
                // Reached only when every tracked slot reports no change and the composer allows
                // skipping. The restart lambda then receives contentAlignment as passed.
                composerImpl.skipToGroupEnd()
                alignment = contentAlignment
            } else {
                // The remembered no-op keeps the same instance across recompositions, so a
                // defaulted exit action never looks changed.
                if (postExitDefaulted != 0) {
                    composerImpl.startReplaceGroup(1398166149)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = NullResultLambda.FIRST
                        composerImpl.updateRememberedValue(remembered)
                    }
                    exitAction = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                }
                val topStart = Alignment.TopStart
                // executor.g_2's clickableWithTarget with defaults 28: the local indication, its
                // own interaction source, enabled, and exitAction as the event's parameters.
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = modifier.eventClickable(
                    onClick as () -> Unit, null, composerImpl.consume(LocalIndication), true, targetName,
                    exitAction as () -> Map<String, Any?>,
                )
                val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(topStart, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(clickableModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only for a newly created node or when the
                // stored value differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                // Shifting by 15 moves the slot for content down to the first slot, where content
                // reads its own changed bits.
                content.invoke(composerImpl, (dirty shr 15) and 0xe)
                composerImpl.endNode()
                alignment = topStart
            }
            // The restart lambda captures the resolved exitAction and alignment together with the
            // original changed and defaults, so a restart repeats this call with the same inputs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    a(modifier, targetName, exitAction, alignment, onClick, content, nextComposer, changed or 1, defaults)
                }
            }
        }

        /** Encodes `input[fromIndex, toIndex)` with this encoder and writes the bytes to [destination]. */
        @JvmStatic
        fun CharsetEncoder.q(
            destination: Buffer,
            input: CharSequence,
            fromIndex: Int,
            toIndex: Int,
        ) {
            var i = fromIndex
            // An empty or inverted range writes nothing.
            if (i >= toIndex) return
            do {
                val bs = this.encodeToByteArray(input, i, toIndex)
                destination.write(bs)
                val length = bs.size
                check(length >= 0)
                i += length
            } while (i < toIndex)
        }

        @JvmStatic
        fun t(context: Context): String = "${context.packageName}.search.recent.provider"

        /** Content URI of the recent search suggestions provider. */
        @JvmStatic
        fun w(context: Application): Uri =
            Uri.parse(
                "content://" + t(context) + "/suggestions",
            )

        @JvmStatic
        fun i(
            color: Int,
            blendMode: BlendModeCompat,
        ): ColorFilter? =
            androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode)
            /* Left out: this body is androidx.core's own BlendModeColorFilterCompat.createBlendModeColorFilterCompat;
            it calls the package-private BlendModeUtils, which no public API gives, and the library runs its own copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the blend-mode path is used, and below it a PorterDuff filter. The
                // result is null when the mode has no counterpart on that path.
                C.b_2.e(blendMode)?.let { C.b_2.b(color, it) }
            } else {
                C4.f_2.G(blendMode)?.let { PorterDuffColorFilter(color, it) }
            }
            */

        /**
         * Builds a module from [dataStoreFileName].
         */
        @JvmStatic
        fun h(dataStoreFileName: String): org.koin.core.module.Module =
            org.koin.dsl.module(false, ModuleDefinitionLambda(dataStoreFileName, 7))

        /** Builds the private key parameters for the algorithm named in [info]. */
        @JvmStatic
        @Throws(IOException::class)
        fun j(info: org.bouncycastle.asn1.pkcs.PrivateKeyInfo): org.bouncycastle.crypto.params.AsymmetricKeyParameter {
            return org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(info)
            /* Left out: this body is Bouncy Castle's own PQC PrivateKeyFactory.createKey; it reads the
            package-private pqc.crypto.util.Utils maps, which no public API gives, and the library runs its own copy.
            val algident = info.b
            val algOid = algident.a

            // The algorithm OID is matched branch by branch in order, and the first match decides
            // how the key octets are parsed. An unmatched OID reaches the RuntimeException at the
            // end.
            if (algOid.w(ge.a_2.d)) {
                val octets = ee.r_2.r(info.h())
                val paramSet = qf.c_2.i[algident.a] as Int
                val keyBytes = octets.a
                val privateKey = Ff.a_2(true)
                // Only parameter sets 5 and 6 are accepted, and the raw key must then be exactly
                // 5224 or 12392 bytes. Anything else raises IllegalArgumentException.
                val expectedSize = when (paramSet) {
                    5 -> 5224
                    6 -> 12392
                    else -> throw IllegalArgumentException("unknown security category: $paramSet")
                }
                if (keyBytes.size != expectedSize) {
                    throw IllegalArgumentException("invalid key size for security category")
                }
                privateKey.b = paramSet
                privateKey.c = org.bouncycastle.util.d_2.d(keyBytes)
                return privateKey
            } else if (algOid.n(ge.a_2.a)) {
                val octets = ee.r_2.r(info.h()).a
                val key = qf.c_2.f(af.j_2.g(algident.b))
                return of.a_2(octets, key)
            } else if (algOid.n(ge.a_2.H)) {
                val octets = ee.r_2.r(info.h())
                val sv = octets.a
                // Bytes are paired little-endian into shorts, so 0x34 followed by 0x12 gives
                // 0x1234. An odd trailing byte is dropped by the size / 2.
                val sk = ShortArray(sv.size / 2)
                for (t in sk.indices) {
                    sk[t] = ((sv[2 * t].toInt() and 0xFF) or ((sv[2 * t + 1].toInt() and 0xFF) shl 8)).toShort()
                }
                return if_.a_2(sk)
            } else if (algOid.n(re.b_2.D9)) {
                val octets = ee.r_2.r(info.h())
                val pubKeyBytes = octets.a

                // The first four bytes are read as a version. Every path below strips them before
                // parsing the rest.
                val version = org.bouncycastle.util.d_2.b(0, pubKeyBytes)
                if (version == 1) {
                    val rfcLmOtsPrivateKey = pubKeyBytes
                    val rfcLmOtsPublicKey = info.e
                    if (rfcLmOtsPublicKey != null) {
                        val otsPublicKey = rfcLmOtsPublicKey.u()

                        val ctxLmsPrivateKey = org.bouncycastle.util.d_2.i(rfcLmOtsPrivateKey, 4, rfcLmOtsPrivateKey.size)
                        val ctxLmsPublicKey = org.bouncycastle.util.d_2.i(otsPublicKey, 4, otsPublicKey.size)

                        val lmsPrivateKey = org.bouncycastle.pqc.crypto.lms.h_2.e(ctxLmsPrivateKey)
                        lmsPrivateKey.k = org.bouncycastle.pqc.crypto.lms.i.a(ctxLmsPublicKey)

                        return lmsPrivateKey
                    } else {
                        val ctxLmsPrivateKey = org.bouncycastle.util.d_2.i(rfcLmOtsPrivateKey, 4, rfcLmOtsPrivateKey.size)
                        return org.bouncycastle.pqc.crypto.lms.h_2.e(ctxLmsPrivateKey)
                    }
                } else {
                    val rfcLmOtsPrivateKey = pubKeyBytes
                    val rfcLmOtsPublicKey = info.e
                    if (rfcLmOtsPublicKey != null) {
                        val otsPublicKey = rfcLmOtsPublicKey.u()

                        val ctxLmsPrivateKey = org.bouncycastle.util.d_2.i(rfcLmOtsPrivateKey, 4, rfcLmOtsPrivateKey.size)
                        val lmsPrivateKey = org.bouncycastle.pqc.crypto.lms.b_2.a(ctxLmsPrivateKey)
                        org.bouncycastle.pqc.crypto.lms.c_2.a(otsPublicKey)

                        return lmsPrivateKey
                    } else {
                        val ctxLmsPrivateKey = org.bouncycastle.util.d_2.i(rfcLmOtsPrivateKey, 4, rfcLmOtsPrivateKey.size)
                        return org.bouncycastle.pqc.crypto.lms.b_2.a(ctxLmsPrivateKey)
                    }
                }
            } else if (algOid.w(ge.a_2.g)) {
                val octets = ee.r_2.r(info.h())
                val pk = octets.a
                // The first four bytes select the digest in pf.a_2.c, and the key itself starts at
                // offset 4.
                val mtId = org.bouncycastle.util.d_2.b(0, pk)

                val digest = pf.a_2.c[mtId] as pf.a_2?

                val sk = org.bouncycastle.util.d_2.i(pk, 4, pk.size)
                return pf.b_2(digest, sk)
            } else if (algOid.w(ge.a_2.l)) {
                val octets = ee.r_2.r(info.h())
                val sv = octets.a

                val category = algident.a
                val secParams = qf.c_2.k[category] as lf.a_2?

                return lf.b_2(secParams, sv)
            } else if (algOid.w(ge.a_2.K)) {
                val key = info.h()

                var xmssPriv: af.a_2? = null

                // When info.h() is null, xmssPriv stays null and the later xmssPriv!! throws a
                // NullPointerException.
                if (key != null) {
                    val keyASN = ee.w_2.t(key)
                    xmssPriv = af.a_2()
                    xmssPriv.a = org.bouncycastle.util.b_2.e(ee.l_2.r(keyASN.u(0)).t())
                    // Only version 0 is accepted.
                    if (xmssPriv.a != 0) {
                        throw IllegalArgumentException("unrecognized version")
                    }
                    xmssPriv.b = org.bouncycastle.util.d_2.d(ee.r_2.r(keyASN.u(1)).a)
                    xmssPriv.c = org.bouncycastle.util.d_2.d(ee.r_2.r(keyASN.u(2)).a)
                    xmssPriv.d = org.bouncycastle.util.d_2.d(ee.r_2.r(keyASN.u(3)).a)
                    xmssPriv.e = org.bouncycastle.util.d_2.d(ee.r_2.r(keyASN.u(4)).a)
                    xmssPriv.f = org.bouncycastle.util.d_2.d(ee.r_2.r(keyASN.u(5)).a)
                    // The seventh element is optional. With six elements, g is left unset.
                    if (keyASN.size() == 7) {
                        xmssPriv.g = af.b_2.g(keyASN.u(6))
                    }
                }

                val algoId = algident.a
                val xmssParams = qf.c_2.q[algoId] as cf.b_2?

                val bdsState = org.bouncycastle.util.d_2.d(xmssPriv!!.b)
                val root = org.bouncycastle.util.d_2.d(xmssPriv.c)
                val publicSeed = org.bouncycastle.util.d_2.d(xmssPriv.d)
                val secretKeyPRF = org.bouncycastle.util.d_2.d(xmssPriv.e)
                val publicKey = org.bouncycastle.util.d_2.d(xmssPriv.f)

                return cf.c_2(
                    xmssParams,
                    bdsState,
                    root,
                    publicSeed,
                    secretKeyPRF,
                    publicKey,
                )
            } else if (algOid.w(ge.a_2.V)) {
                val privateKeyOctets = ee.r_2.r(info.h())
                val keyData = privateKeyOctets.a

                val algoId = algident.a

                val xmssMTParams = qf.c_2.m[algoId] as gf.a_2?

                val params = gf.b_2(true, xmssMTParams)

                params.c = org.bouncycastle.util.d_2.d(keyData)

                return params
            } else if (algOid.w(ge.a_2.c0)) {
                val privateKeyOctets = ee.r_2.r(info.h())
                val keyData = privateKeyOctets.a

                val algoId = algident.a

                val xmssMTParams = qf.c_2.o[algoId] as mf.a_2?

                val params = mf.b_2(true, xmssMTParams)

                params.c = org.bouncycastle.util.d_2.d(keyData)

                return params
            } else if (algOid.w(ge.a_2.m0)) {
                val privateKeyOctets = ee.r_2.r(info.h())
                val keyData = privateKeyOctets.a

                val algoId = algident.a

                val xmssMTParams = qf.c_2.s[algoId] as nf.e_2?

                val params = nf.f_2(true, xmssMTParams)

                params.c = org.bouncycastle.util.d_2.d(keyData)

                return params
            } else if (algOid.w(ge.a_2.v0)) {
                val octets = ee.r_2.r(info.h())
                val sv = octets.a

                val category = algident.a
                val secParams = qf.c_2.u[category] as jf.a_2?

                return jf.b_2(secParams, sv)
            } else if (algOid.w(ge.a_2.A0)) {
                val key = info.h()
                val keyASN = ee.w_2.t(key)

                val algoId = algident.a

                val params = qf.c_2.y[algoId] as ef.a_2?

                val version = ee.l_2.r(keyASN.u(0)).x()
                if (version != 0) {
                    throw IOException("unknown private key version: $version")
                }

                val rfcKey = info.e
                // With a public key present, s1 and s2 are taken from it. Without one, they are
                // passed as null.
                if (rfcKey != null) {
                    val rfcKeyASN = ee.w_2.t(rfcKey.u())
                    val rho = ee.r_2.r(keyASN.u(1)).a
                    val k = ee.r_2.r(keyASN.u(2)).a
                    val tr = ee.r_2.r(keyASN.u(3)).a

                    val s1Encoded = ee.r_2.r(rfcKeyASN.u(0)).a
                    val s2Encoded = ee.r_2.r(rfcKeyASN.u(1)).a

                    return ef.b_2(params, rho, k, tr, s1Encoded, s2Encoded)
                } else {
                    val rho = ee.r_2.r(keyASN.u(1)).a
                    val k = ee.r_2.r(keyASN.u(2)).a
                    val tr = ee.r_2.r(keyASN.u(3)).a

                    return ef.b_2(params, rho, k, tr, null, null)
                }
            } else if (algOid.w(ge.a_2.H0)) {
                val key = info.h()
                val keyASN = ee.w_2.t(key)

                val algoId = algident.a

                val params = qf.c_2.A[algoId] as kf.a_2?

                val rho = ee.r_2.r(keyASN.u(0)).a
                val k = ee.r_2.r(keyASN.u(1)).a
                val tr = ee.r_2.r(keyASN.u(2)).a
                val t0 = ee.r_2.r(keyASN.u(3)).a

                return kf.b_2(params, rho, k, tr, t0)
            } else if (algOid.w(ge.a_2.O0)) {
                val key = info.h()
                val keyASN = ee.w_2.t(key)

                val algoId = algident.a
                val paramSpec = qf.c_2.C[algoId] as kf.d_2?

                val rho = ee.r_2.r(keyASN.u(0)).a
                val k = ee.r_2.r(keyASN.u(1)).a
                val tr = ee.r_2.r(keyASN.u(2)).a
                val s1 = ee.r_2.r(keyASN.u(3)).a
                val t0 = ee.r_2.r(keyASN.u(4)).a

                return kf.e_2(
                    paramSpec,
                    rho,
                    k,
                    tr,
                    s1,
                    t0,
                )
            } else if (algOid.n(ge.a_2.B)
                || algOid.n(ge.a_2.C)
                || algOid.n(ge.a_2.D)
                || algOid.n(ge.a_2.E)
                || algOid.n(ge.a_2.F)
                || algOid.n(ge.a_2.G)) {
                val key = info.h()
                val keyEnc = ee.w_2.t(key)

                val algoId = algident.a
                val params = qf.c_2.E[algoId] as df.a_2?

                val version = ee.l_2.r(keyEnc.u(0)).x()
                if (version != 0) {
                    throw IOException("unknown private key version: $version")
                }

                val rfcKey = info.e
                // With a public key present, only t0 is taken from it, as its element 1. Every
                // other part comes from the private key sequence.
                if (rfcKey != null) {
                    val rfcKeyASN = ee.w_2.t(rfcKey.u())

                    val rho = ee.c_2.t(keyEnc.u(1)).u()
                    val k = ee.c_2.t(keyEnc.u(2)).u()
                    val tr = ee.c_2.t(keyEnc.u(3)).u()
                    val s1 = ee.c_2.t(keyEnc.u(4)).u()
                    val s2 = ee.c_2.t(keyEnc.u(5)).u()
                    val t = ee.c_2.t(keyEnc.u(6)).u()

                    val t0Encoded = ee.r_2.r(rfcKeyASN.u(1)).a

                    return df.b_2(
                        params,
                        rho,
                        k,
                        tr,
                        s1,
                        s2,
                        t,
                        t0Encoded,
                    )
                } else {
                    val rho = ee.c_2.t(keyEnc.u(1)).u()
                    val k = ee.c_2.t(keyEnc.u(2)).u()
                    val tr = ee.c_2.t(keyEnc.u(3)).u()
                    val s1 = ee.c_2.t(keyEnc.u(4)).u()
                    val s2 = ee.c_2.t(keyEnc.u(5)).u()
                    val t = ee.c_2.t(keyEnc.u(6)).u()
                    return df.b_2(params, rho, k, tr, s1, s2, t, null)
                }
            } else if (algOid.n(ge.a_2.z)
                || algOid.n(ge.a_2.A)) {
                val key = info.h()
                val keyEnc = ee.w_2.t(key)

                val algoId = algident.a
                val params = qf.c_2.w[algoId] as ff.a_2?

                val version = ee.l_2.r(keyEnc.u(0)).x()
                // This encoding requires version 1, while the checks above require version 0.
                if (version != 1) {
                    throw IOException("unknown private key version: $version")
                }

                val seed = ee.r_2.r(keyEnc.u(1))

                val publicKey = info.e
                if (publicKey != null) {
                    val k = ee.r_2.r(keyEnc.u(2)).a
                    val tr = ee.r_2.r(keyEnc.u(3)).a
                    val encodedPublicKey = publicKey.u()
                    return ff.b_2(params, seed.a, k, tr, encodedPublicKey)
                } else {
                    val k = ee.r_2.r(keyEnc.u(2)).a
                    val tr = ee.r_2.r(keyEnc.u(3)).a
                    return ff.b_2(params, seed.a, k, tr, null)
                }
            } else if (algOid.w(ge.a_2.V0)) {
                val octets = ee.r_2.r(info.h()).a
                val algoId = algident.a
                val params = qf.c_2.G[algoId] as bf.a_2

                // s, e, p
                val skBytes = (params.b + 7) / 8
                // skBytes is params.b rounded up to whole bytes. With params.b = 12, s is [0, 2),
                // e is [2, 4) and p is everything from 4 to the end.
                val s = org.bouncycastle.util.d_2.i(octets, 0, skBytes)
                val e = org.bouncycastle.util.d_2.i(octets, skBytes, 2 * skBytes)
                val p = org.bouncycastle.util.d_2.i(octets, 2 * skBytes, octets.size)

                val privateKey = bf.b_2(true, params)
                privateKey.c = org.bouncycastle.util.d_2.d(s)
                privateKey.d = org.bouncycastle.util.d_2.d(e)
                privateKey.e = org.bouncycastle.util.d_2.d(p)

                return privateKey
            } else if (algOid.w(ge.a_2.Z0)) {
                val octets = ee.r_2.r(info.h()).a

                val algoId = algident.a
                val params = qf.c_2.I[algoId] as hf.a_2?

                val privateKey = hf.b_2(params)
                privateKey.c = org.bouncycastle.util.d_2.d(octets)

                return privateKey
            } else if (algOid.n(ge.a_2.b)) {
                val pk = af.k_2.g(algident.b)

                val oid = pk.c.a
                val key = info.h()
                val k = if (key != null) af.o_2(ee.w_2.t(key)) else null

                // Both the outer and the inner handler turn a ClassNotFoundException from
                // restoring the BDS state into an IOException.
                try {
                    val params = org.bouncycastle.pqc.crypto.xmss.p_2(pk.b, qf.c_2.b(oid))
                    val rfcPrivateKey = Eg.f_2(params)
                    val index = k!!.b

                    val bdsState = k.h
                    try {
                        rfcPrivateKey.a = index
                        rfcPrivateKey.d = e0.c_2.i(org.bouncycastle.util.d_2.d(k.c))
                        rfcPrivateKey.e = e0.c_2.i(org.bouncycastle.util.d_2.d(k.d))
                        rfcPrivateKey.f = e0.c_2.i(org.bouncycastle.util.d_2.d(k.e))
                        rfcPrivateKey.g = e0.c_2.i(org.bouncycastle.util.d_2.d(k.f))
                        // g is copied only when k.a is nonzero. Otherwise rfcPrivateKey.b keeps
                        // its default.
                        if (k.a != 0) {
                            rfcPrivateKey.b = k.g
                        }
                        if (org.bouncycastle.util.d_2.d(bdsState) != null) {
                            rfcPrivateKey.h = (e0.c_2.u(org.bouncycastle.util.d_2.d(bdsState), BDS::class.java) as BDS)
                                .withWOTSDigest(oid)
                        }
                        return org.bouncycastle.pqc.crypto.xmss.q_2(rfcPrivateKey)
                    } catch (e: ClassNotFoundException) {
                        throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                    }
                } catch (e: ClassNotFoundException) {
                    throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                }
            } else if (algOid.n(af.g_2.g)) {
                val pk = af.l_2.g(algident.b)

                val oid = pk.d.a

                try {
                    val key = info.h()
                    val k = if (key != null) af.m_2(ee.w_2.t(key)) else null

                    val params = org.bouncycastle.pqc.crypto.xmss.l_2(pk.b, pk.c, qf.c_2.b(oid))
                    val rfcPrivateKey = org.bouncycastle.pqc.crypto.xmss.m_2(params)
                    val index = k!!.b

                    val bdsStateMap = k.h
                    try {
                        rfcPrivateKey.b = index
                        rfcPrivateKey.d = e0.c_2.i(org.bouncycastle.util.d_2.d(k.d))
                        rfcPrivateKey.e = e0.c_2.i(org.bouncycastle.util.d_2.d(k.e))
                        rfcPrivateKey.f = e0.c_2.i(org.bouncycastle.util.d_2.d(k.f))
                        rfcPrivateKey.g = e0.c_2.i(org.bouncycastle.util.d_2.d(k.g))
                        if (k.a != 0) {
                            rfcPrivateKey.c = k.c
                        }
                        if (org.bouncycastle.util.d_2.d(bdsStateMap) != null) {
                            rfcPrivateKey.a(
                                (e0.c_2.u(org.bouncycastle.util.d_2.d(bdsStateMap), BDSStateMap::class.java) as BDSStateMap)
                                    .withWOTSDigest(oid),
                            )
                        }
                        return org.bouncycastle.pqc.crypto.xmss.n_2(rfcPrivateKey)
                    } catch (e: ClassNotFoundException) {
                        throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                    }
                } catch (e: ClassNotFoundException) {
                    throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                }
            } else if (algOid.n(af.g_2.c)) {
                val pk = af.c_2.g(info.h())

                val oid = pk.a

                val wotsPlusPrivate =
                    If.b_2(pk.c)

                val wotsPlusPublic =
                    If.e_2(If.b_2(pk.c), pk.d)

                val bdsState =
                    If.d_2(pk.e)

                val digestName = qf.c_2.c(pk.f.a)

                return Ef.b_2(oid, pk.b, wotsPlusPrivate, wotsPlusPublic, bdsState, digestName)
            } else {
                // An unrecognised algorithm ends in a RuntimeException, not the declared
                // IOException.
                throw RuntimeException("algorithm identifier in private key not recognised")
            }
            */
        }

        /**
         * Picks a camera id for [lensFacing] when both cameras "0" and "1" are listed,
         * based on the lens facing reported for the other camera.
         */
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun k(
            cameraManager: androidx.camera.camera2.internal.compat.CameraManagerCompat,
            lensFacing: Int?,
            cameraIdList: List<String>,
        ): String? {
            var cameraId: String? = null
            // A null lensFacing returns null without querying the camera manager.
            lensFacing ?: return null

            // Only a list containing both "0" and "1" can yield an id. Every other case returns
            // null.
            if (cameraIdList.contains("0") && cameraIdList.contains("1")) {
                // 1 is CameraCharacteristics.LENS_FACING_BACK and 0 is LENS_FACING_FRONT. "1" is
                // returned when camera "0" already reports back-facing, and "0" when camera "1"
                // reports front-facing.
                if (lensFacing == 1) {
                    if ((cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                        cameraId = "1"
                    }
                } else if (lensFacing == 0 &&
                    (cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) as Int) == 0
                ) {
                    cameraId = "0"
                }
            }
            return cameraId
        }

        /** Decompresses a point on a binary curve from its encoded x-coordinate and y-bit. */
        @JvmStatic
        fun m(curve: org.bouncycastle.math.ec.ECCurve, encoded: ByteArray): org.bouncycastle.math.ec.ECPoint {
            // The low bit of the last byte carries the y choice, and the whole encoding, that bit
            // included, is read as an unsigned big-endian x.
            val yTilde = curve.fromBigInteger(BigInteger.valueOf((encoded[encoded.size - 1].toInt() and 1).toLong()))
            var X = curve.fromBigInteger(BigInteger(1, encoded))
            // When the trace of X differs from curve.a, X is replaced by X.addOne(). Only an x whose
            // trace matches is taken as the coordinate.
            if (O(X) != curve.a) {
                X = X.addOne()
            }

            // x equal to zero is handled on its own: y is then curve.b.sqrt() and no quadratic is
            // solved.
            val Y: org.bouncycastle.math.ec.ECFieldElement?
            if (X.isZero) {
                Y = curve.b.sqrt()
            } else {
                // For nonzero x, y is x times a root of the quadratic solved below. The root whose
                // trace matches yTilde is picked at the end.
                val beta = X.square().invert().multiply(curve.b).add(curve.a).add(X)
                var root: org.bouncycastle.math.ec.ECFieldElement? = beta
                // A zero beta is its own root, so the randomised search is skipped.
                if (!beta.isZero) {
                    // Randomised search for a solution z of z^2 + z = beta.
                    val zero = curve.fromBigInteger(org.bouncycastle.math.ec.ECConstants.ZERO)
                    val random = Random()
                    val fieldSize = beta.fieldSize
                    var z: org.bouncycastle.math.ec.ECFieldElement
                    var solvable = true
                    do {
                        // Each attempt draws a fresh random t of fieldSize bits. After fieldSize -
                        // 1 rounds, w holds the trace of beta.
                        val t = curve.fromBigInteger(BigInteger(fieldSize, random))
                        var w = beta
                        z = zero
                        for (step in 1..fieldSize - 1) {
                            val wSquared = w.square()
                            z = z.square().add(wSquared.multiply(t))
                            w = wSquared.add(beta)
                        }
                        // A nonzero trace of beta means the quadratic has no solution. root
                        // becomes null and the call ends in "Invalid point compression".
                        if (!w.isZero) {
                            solvable = false
                            break
                        }
                    } while (z.square().add(z).isZero)
                    // A draw where z squared plus z came out zero gives only a trivial candidate,
                    // so another t is drawn until it is nonzero.
                    root = if (solvable) z else null
                }
                Y = if (root != null) {
                    // root.addOne() gives the second candidate. The one whose trace equals yTilde fixes
                    // y.
                    X.multiply(if (O(root) != yTilde) root.addOne() else root)
                } else {
                    null
                }
            }

            if (Y == null) {
                throw IllegalArgumentException("Invalid point compression")
            }
            return curve.createPoint(X.toBigInteger(), Y.toBigInteger())
        }

        @JvmStatic
        fun DisplayMetrics.F(value: Int): Int {
            // Converts pixels to density-independent units with rounding: 100 px at density 2.75
            // gives 36.
            return (value / density).roundToInt()
        }

        @JvmStatic
        fun DisplayMetrics.o(value: Int): Int {
            // Converts units to pixels, rounding halves up: 10 at density 2.75 gives 27.5, so 28.
            return (value * density).roundToInt()
        }

        /** Adds the given charset parameter when this content type is of type "text". */
        @JvmStatic
        fun io.ktor.http.ContentType.R(charset: Charset): io.ktor.http.ContentType {
            // Only the "text" top-level type, compared case-insensitively, gets the charset. Every
            // other type is returned unchanged.
            val typeLower = if (this.contentType.lowercase(Locale.ROOT) == "text") {
                this.withParameter("charset", charset.name())
            } else {
                this
            }
            return typeLower
        }

        /** Charset named by the "charset" parameter, or null when absent or not supported. */
        @JvmStatic
        fun io.ktor.http.ContentType.f(): Charset? {
            val name = this.parameter("charset")
            var charset: Charset? = null
            if (name != null) {
                try {
                    charset = Charset.forName(name)
                } catch (e: IllegalArgumentException) {
                    // Illegal or unsupported charset names yield null.
                }
            }
            return charset
        }

        @JvmStatic
        @OptIn(InternalIoApi::class)
        fun CharsetDecoder.l(input: Source, length: Int): String {
            /* Left out: l is ktor-io's own CharsetDecoder.decode(input, max); its other-charset branch calls Rd.b_2.b,
            a short name that no public ktor-io or kotlinx-io member matches; nothing calls l, and ktor runs its own copy.
            // length only caps the builder's starting capacity. Both branches decode everything
            // the source still holds.
            val size = Math.min(length.toLong(), input.buffer.size).toInt()
            val builder = StringBuilder(size)
            val charset = this.charset()
            // UTF-8 is read directly. Other charsets go through a byte string decoded with this
            // decoder's charset.
            if (charset == Charsets.UTF_8) {
                builder.append(input.readString())
            } else {
                Rd.b_2.b(input)
                builder.append(input.readByteString().decodeToString(this.charset()))
            }
            return builder.toString() */
            return ""
        }

        @JvmStatic
        fun Closeable?.g() {
            if (this == null) {
                return
            }
            // Only IOException is caught and logged. Any other exception from close propagates.
            try {
                close()
            } catch (e: IOException) {
                Log.w("Utils", "close fail ", e)
            }
        }

        /** Lets [writer] write into a fresh parcel and returns the marshalled bytes. */
        @JvmStatic
        fun I(writer: (Parcel, Int) -> Unit): ByteArray {
            val parcel = Parcel.obtain()
            return try {
                // The parcel is recycled in finally even when writer throws, and the bytes are
                // marshalled before that happens.
                parcel.setDataPosition(0)
                writer(parcel, 0)
                parcel.marshall()
            } finally {
                parcel.recycle()
            }
        }

        /** Unmarshalls [bytes] into a parcel and lets [creator] read the result from it. */
        @JvmStatic
        fun n(
            bytes: ByteArray,
            creator: (Parcel) -> Any?,
        ): Any? {
            val parcel = Parcel.obtain()
            return try {
                parcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data, so it must be rewound
                // before creator reads.
                parcel.setDataPosition(0)
                creator(parcel)
            } finally {
                parcel.recycle()
            }
        }

        /** Looks up [id] in the direct children of [view]; null if [view] is not a group or none matches. */
        @JvmStatic
        fun r(id: Int, view: View): View? {
            // view itself is never matched, only its children and their descendants, in child
            // order.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun x(database: RoomDatabase): CoroutineDispatcher {
            /* Left out: x is room-ktx 2.6's own query dispatcher (RoomDatabase.getQueryDispatcher); it reads the internal
            backingFieldMap and internalQueryExecutor, which Room 2.7 neither has nor gives, and Room runs its own copy.
            val backingFields = database.l
            // The dispatcher is built once from the query executor and stored in database.l, so
            // later calls reuse the same instance.
            var dispatcher = backingFields["QueryDispatcher"]
            if (dispatcher == null) {
                val executor = database.b
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property internalQueryExecutor has not been initialized",
                    )
                dispatcher = executor.asCoroutineDispatcher()
                backingFields["QueryDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher */
            return database.queryExecutor.asCoroutineDispatcher()
        }

        @JvmStatic
        fun y(database: RoomDatabase): CoroutineDispatcher {
            /* Left out: y is room-ktx 2.6's own transaction dispatcher (RoomDatabase.getTransactionDispatcher); it reads the internal
            backingFieldMap and internalTransactionExecutor, which Room 2.7 neither has nor gives, and Room runs its own copy.
            val backingFields = database.l
            // Same caching as x, keyed separately and built from the transaction executor.
            var dispatcher = backingFields["TransactionDispatcher"]
            if (dispatcher == null) {
                val executor = database.c
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property internalTransactionExecutor has not been initialized",
                    )
                dispatcher = executor.asCoroutineDispatcher()
                backingFields["TransactionDispatcher"] = dispatcher
            }
            return dispatcher as CoroutineDispatcher */
            return database.transactionExecutor.asCoroutineDispatcher()
        }

        /**
         * Retrieves the version code of the current application.
         *
         * @param context The application context
         * @return The version code as a Long, or null if it cannot be retrieved
         */
        @JvmStatic
        fun z(context: Context): Long? {
            val pm = context.packageManager
            val packageInfo: PackageInfo
            try {
                packageInfo = pm.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("RemoteViewsCompatServic", "Couldn't retrieve version code for " + context.packageManager, e)
                return null
            }
            // From API 28 the long version code comes from E0.a_2.c. Older releases only offer the
            // int versionCode.
            return if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        }

        /**
         * Returns the cached "Filled.Add" icon, building it on first use.
         */
        @JvmStatic
        fun s(): ImageVector {
            // The first build is stored in a_5, and later calls return that same instance.
            val cached = a_5
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                "Filled.Add", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false,
            )
            val fill = SolidColor(androidx.compose.ui.graphics.Color.Black)
            val path = androidx.compose.ui.graphics.vector.PathBuilder()
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(path.nodes, androidx.compose.ui.graphics.PathFillType.NonZero, fill = fill)
            val icon = builder.build()
            a_5 = icon
            return icon
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun b(composer: Composer): FontFamily {
            composer.startReplaceGroup(1987205045)
            val family = FontFamily(
                org.jetbrains.compose.resources.Font(
                    PrimaryFontResources.regular.value,
                    FontWeight.Normal,
                ),
            )
            // Closes the group opened by a0. The two calls must stay balanced.
            composer.endReplaceGroup()
            return family
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun c(composer: Composer): FontFamily {
            composer.startReplaceGroup(-1058841399)
            val regularFont = org.jetbrains.compose.resources.Font(
                TextFontResources.regular.value,
                FontWeight.Normal,
            )
            val mediumFont = org.jetbrains.compose.resources.Font(
                TextFontResources.medium.value,
                FontWeight.Medium,
            )
            val family = FontFamily(
                regularFont,
                mediumFont,
                org.jetbrains.compose.resources.Font(
                    TextFontResources.bold.value,
                    FontWeight.Bold,
                ),
            )
            composer.endReplaceGroup()
            return family
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun u(typography: androidx.compose.material3.Typography, composer: Composer): TextStyle {
            val composerImpl = composer
            composerImpl.startReplaceGroup(671864393)
            val fontSize = 16.sp
            val lineHeight = 20.sp
            val fontWeight = FontWeight(600)
            val fontFamily = c(composerImpl)
            // 16 sp on a 20 sp line at weight 600 before H scales both. In a compact-small window
            // this becomes 12.8 sp on 16 sp.
            val style = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight).H(composerImpl)
            composerImpl.endReplaceGroup()
            return style
        }

        @JvmStatic
        @androidx.compose.runtime.Composable
        fun v(typography: androidx.compose.material3.Typography, composer: Composer): TextStyle {
            val composerImpl = composer
            composerImpl.startReplaceGroup(-3299255)
            val fontSize = 14.sp
            val lineHeight = 18.sp
            val fontWeight = FontWeight(600)
            val fontFamily = c(composerImpl)
            // 14 sp on an 18 sp line, scaled by H the same way as u.
            val style = TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight).H(composerImpl)
            composerImpl.endReplaceGroup()
            return style
        }
    }
}
