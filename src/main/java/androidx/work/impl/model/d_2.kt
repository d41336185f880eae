package androidx.work.impl.model

import android.content.Context
import android.graphics.Point
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.ralvolia.core.ui.recyclerview.flow.lm.Alignment
import com.ralvolia.core.ui.recyclerview.flow.lm.FlowLayoutManager
import com.ralvolia.feature.wallpapers.ui.WallpaperPreviewActivity
import easy.launcher.wallpaper.preview.PhotoPreviewActivity
import org.bouncycastle.math.ec.ECCurve as Curve
import org.bouncycastle.math.ec.ECPoint as CurvePoint
import org.bouncycastle.math.ec.FixedPointPreCompInfo as FixedPointInfo
import org.bouncycastle.math.ec.PreCompCallback as PrecomputeCallback
import org.bouncycastle.math.ec.PreCompInfo as PrecomputeInfo
import flowconfig.FlowOptions
import flowstate.FlowContext
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.util.Timer
import java.util.regex.Pattern

/* Left out with the libraries' own kinds below, whose classes these imports name:
import android.database.Cursor
import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.compose.foundation.text.input.internal.l_2
import androidx.compose.runtime.Y0_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.N_2
import androidx.compose.ui.platform.E_2
import androidx.compose.ui.platform.S_2
import androidx.lifecycle.L_2
import androidx.preference.D_2
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.T0_2
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.viewpager2.widget.ViewPager2
import androidx.window.embedding.SplitAttributes
import androidx.work.impl.WorkDatabase_Impl
import com.google.zxing.common.BitMatrix as BitGrid
import com.google.common.base.B_2
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import dbquery.CursorQueries
import detect.RectangleScanner
import dots.PageChangeHelper
import freemarker.template.TemplateModel
import freemarker.template.TemplateModelException
import freemarker.template.TemplateModelIterator
import indicator.IndicatorPager
import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import io.grpc.o0_2
import java.io.IOException
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import jsonformat.JsonFormats
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import media.TrackSource
import media.TrackTarget
import memcache.BitmapLruCache
import memcache.CacheEntry
import memcache.CacheKey
import memcache.CacheValue
import memcache.StrongCache
import memcache.WeakCache
import okio.Buffer
import okio.ByteString
import okio.Options
import pager.PageChangeCallbackAdapter
import persist.EntityInserter
import request.RequestUrl
import service.ServiceConnector
import settings.SettingsReader
import settings.SettingsWriter
import sqlhelper.OpenHelper
import app.sqlite.config.OpenHelperFactory
import store.MemoryStore
*/

@Suppress("UNCHECKED_CAST")
class d_2 : PrecomputeCallback
    /* Left out with the libraries' own kinds below, whose interfaces these are:
    , S_2, Preference.OnPreferenceClickListener, OpenHelperFactory, IndicatorPager,
    TemplateModelIterator, StrongCache */ {

    @JvmField
    val a: Int

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        a = kind
        b = first
        c = second
    }

    constructor(kind: Int, flag: Boolean) {
        a = kind
    }

    /* Left out: kind 27 is compottie's lazy JSON map (its internal G0_2; JsonFormats matches no class
       anywhere); no code builds kind 27.
    constructor(slots: Map<*, *>) {
        a = 27
        b = slots
        c = LinkedHashMap<Any?, Any?>()
    }
    */

    constructor(name: String, parameters: ArrayList<*>) {
        a = 26
        b = name
        c = parameters
    }

    /* Left out: kind 16 is Room's internal AutoClosingRoomOpenHelperFactory; the library runs its own, and no
       code builds kind 16.
    constructor(delegate: OpenHelperFactory, autoCloser: androidx.room.e_2) {
        a = 16
        b = delegate
        c = autoCloser
    }
    */

    /* Left out: kind 0 is WorkManager's own generated PreferenceDao_Impl (WorkDatabase_Impl's internals and its
       insertion adapter); the library runs its own, and no code builds kind 0.
    constructor(database: WorkDatabase_Impl) {
        a = 0
        b = database
        c = EntityInserter(database, 2)
    }
    */

    /* Left out: kind 2 is a library's request holder (printed as Request{url=...}); request.RequestUrl and the
       headers Y0_2 match no class anywhere, and no code builds kind 2.
    constructor(request: b_2) {
        a = 2
        b = request.b as RequestUrl?
        val headers = request.c as Y0_2
        c = f_2(headers)
    }
    */

    /* Left out: kind 20 is ZXing's package-private PDF417 DetectionResultColumn; the library runs its own, and
       no code builds kind 20.
    constructor(boundingBox: com.google.zxing.pdf417.decoder.b_2) {
        a = 20
        b = com.google.zxing.pdf417.decoder.b_2(boundingBox)
        // There is one slot per row from h to i, inclusive. For example, h = 10 and i = 14 gives 5
        // slots.
        c = arrayOfNulls<T0_2>(boundingBox.i - boundingBox.h + 1)
    }
    */

    /* Left out: kind 12 is compose-foundation's internal text-input ChangeTracker; the library runs its own,
       and no code builds kind 12.
    /**
     * Each change is copied into a new l_2, so edits to this list never alter the source's
     * changes.
     */
    constructor(source: d_2?) {
        a = 12
        b = androidx.compose.runtime.collection.d_2(arrayOfNulls<l_2>(16))
        c = androidx.compose.runtime.collection.d_2(arrayOfNulls<l_2>(16))
        if (source != null) {
            val changes = source.b as androidx.compose.runtime.collection.d_2?
            if (changes != null) {
                val size = changes.c
                if (size > 0) {
                    val content = changes.a
                    var index = 0
                    do {
                        val change = content[index] as l_2
                        (b as androidx.compose.runtime.collection.d_2)
                            .b(l_2(change.a, change.b, change.c, change.d))
                    } while (++index < size)
                }
            }
        }
    }
    */

    /* Left out: kind 29 is ZXing's Data Matrix Detector (its private transitionsBetween, isValid, shiftPoint and
       moveAway); the library runs its own, and no code builds kind 29.
    @Throws(NotFoundException::class)
    constructor(image: BitGrid) {
        a = 29
        b = image
        c = RectangleScanner(image)
    }
    */

    /* Left out: kind 6 is media3's own (TrackSource and TrackTarget match no class anywhere); no code builds it.
    constructor(source: TrackSource?, target: TrackTarget?) {
        a = 6
        b = source
        c = target
        val builder = androidx.media3.common.n_2()
        androidx.media3.common.o_2(builder)
    }
    */

    /* Left out: kind 10 is camera-camera2's CameraCaptureSessionCompat internals (compat.j_2, f_2); the library
       runs its own, and no code builds kind 10 (MultiBridgeListener's kind 13, its one builder, is left
       out too).
    constructor(session: CameraCaptureSession, handlerHolder: f_2?) {
        a = 10
        b = session
        c = handlerHolder
    }
    */

    /* Left out: kind 18 is a library's settings service (ServiceConnector, SettingsReader/Writer, MemoryStore
       match no class anywhere); no code builds it.
    constructor(connector: ServiceConnector?, reader: SettingsReader?, writer: SettingsWriter?) {
        a = 18
        val store = MemoryStore()
        val state = h_2(0)
        state.a = reader
        state.b = writer
        state.c = store
        state.d = ConcurrentHashMap<Any, Any>()
        b = connector
        c = state
    }
    */

    /**
     * Kind 17 starts with default split settings, and kind 21 holds a timer. Every other kind gets
     * an L_2 and an empty map.
     */
    constructor(kind: Int) {
        a = kind
        when (kind) {
            /* Left out: kind 17 is window's SplitAttributes.Builder (its short-named SplitType/LayoutDirection
               constants and r_2); the library runs its own, and no code builds kind 17.
            17 -> {
                b = SplitAttributes.SplitType.e
                c = SplitAttributes.LayoutDirection.c
            }
            */
            21 -> {
                b = Timer("metrics_scheduler")
            }
            else -> {
                b = androidx.lifecycle.MutableLiveData<Any?>()
                c = HashMap<Any?, Any?>()
            }
        }
    }

    /* Left out: kind 28 is coil's internal RealStrongMemoryCache (memcache.* match no class anywhere); the
       library runs its own, and no code builds kind 28.
    constructor(maxSize: Int, weakCache: WeakCache?) {
        a = 28
        b = weakCache
        c = BitmapLruCache(maxSize, this)
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    constructor(viewPager: ViewPager2?) {
        a = 22
        c = viewPager
    }
    */

    constructor(context: Context?) {
        a = 1
        b = context
    }

    /* Left out: kind 25 is gRPC's internal deadline canceller (o0_2); the library runs its own, and no code
       builds kind 25.
    constructor(call: o0_2?, future: ScheduledFuture<*>?) {
        a = 25
        b = call
        B_2.m(future, "future")
        c = future
    }
    */

    /* Left out: kind 15 is preference's PreferenceGroupAdapter expand-button listener (its private handler,
       sync runnable and PreferenceGroup's initial expanded count); no code builds kind 15.
    constructor(adapter: D_2?, group: PreferenceGroup?) {
        a = 15
        c = adapter
        b = group
    }
    */

    constructor(pattern: String?, groups: Array<Int?>?) {
        a = 23
        // Anchoring both ends makes the pattern match only the whole input.
        b = Pattern.compile("^" + pattern + "$")
        c = groups
    }

    /* Left out: kind 13 is compose-ui's internal CalculateMatrixToWindowApi21 (S_2); the library runs its own,
       and no code builds kind 13.
    constructor(matrix: FloatArray?) {
        a = 13
        b = matrix
        c = IntArray(2)
    }
    */

    /* Left out: kind 27 is compottie's lazy JSON map (its internal G0_2; JsonFormats matches no class
       anywhere); no code builds kind 27.
    fun A(key: String?, serializer: KSerializer<*>): G0_2? {
        val element = (b as Map<String?, JsonElement?>)[key] ?: return null
        val cache = c as LinkedHashMap<String?, G0_2?>
        // A key missing from the map returns null without decoding. A decoded null result is
        // stored, but it fails this check and is decoded again on the next call.
        val cached = cache[key]
        if (cached != null) {
            return cached
        }
        val decoded = (JsonFormats.lazyJson.value as Json).decodeFromJsonElement(serializer, element) as G0_2?
        cache[key] = decoded
        return decoded
    }
    */

    /* Left out: kind 17 is window's SplitAttributes.Builder (its short-named SplitType/LayoutDirection
       constants and r_2); the library runs its own, and no code builds kind 17.
    fun B(layoutDirection: SplitAttributes.LayoutDirection) {
        c = layoutDirection
    }
    */

    /* Left out: kind 10 is camera-camera2's CameraCaptureSessionCompat internals (compat.j_2, f_2); the library
       runs its own, and no code builds kind 10 (MultiBridgeListener's kind 13, its one builder, is left
       out too).
    @Throws(CameraAccessException::class)
    fun C(
        request: CaptureRequest?,
        executor: androidx.camera.core.impl.utils.executor.i?,
        callback: CameraCaptureSession.CaptureCallback?
    ): Int {
        val wrapped = androidx.camera.camera2.internal.j_2(executor, callback)
        return (b as CameraCaptureSession).setRepeatingRequest(request, wrapped, (c as f_2).b as Handler?)
    }
    */

    /* Left out: kind 17 is window's SplitAttributes.Builder (its short-named SplitType/LayoutDirection
       constants and r_2); the library runs its own, and no code builds kind 17.
    fun D(type: SplitAttributes.SplitType) {
        b = type
    }
    */

    /* Left out: kind 12 is compose-foundation's internal text-input ChangeTracker; the library runs its own,
       and no code builds kind 12.
    /** Merges the changes touched by the edit [from]..[to] and shifts the ones after it. */
    fun G(from: Int, to: Int, length: Int) {
        if (from == to && length == 0) {
            return
        }
        val start = Math.min(from, to)
        val end = Math.max(from, to)
        val delta = length - (end - start)
        var index = 0
        var merged: l_2? = null
        var shifted = false
        while (true) {
            val changes = b as androidx.compose.runtime.collection.d_2
            if (index >= changes.c) {
                break
            }
            val change = changes.a[index] as l_2
            val changeStart = change.a
            // A change overlaps when either of its current ends lies inside [start, end],
            // inclusive at both ends, so changes that only touch the edit are merged too.
            val overlaps = if (start > changeStart || changeStart > end) {
                val changeEnd = change.b
                !(start > changeEnd || changeEnd > end)
            } else {
                true
            }
            if (!overlaps) {
                // The merged change goes in just before the first change that starts after the
                // edit, which keeps the list sorted by start. Every later change then moves by
                // delta.
                if (changeStart > end && !shifted) {
                    i(merged, start, end, delta)
                    shifted = true
                }
                if (shifted) {
                    change.a += delta
                    change.b += delta
                }
                (c as androidx.compose.runtime.collection.d_2).b(change)
            } else {
                if (merged == null) {
                    merged = change
                } else {
                    // Overlapping changes arrive in order, so the merged change keeps its own
                    // start and takes its end from the last one.
                    merged.b = change.b
                    merged.d = change.d
                }
            }
            index++
        }
        // If no change lies after the edit, the merged change still has to be appended at the end.
        if (!shifted) {
            i(merged, start, end, delta)
        }
        val previous = b as androidx.compose.runtime.collection.d_2
        b = c as androidx.compose.runtime.collection.d_2
        c = previous
        previous.g()
    }
    */

    /* Left out: kind 13 is compose-ui's internal CalculateMatrixToWindowApi21 (S_2); the library runs its own,
       and no code builds kind 13.
    /**
     * Parent transforms are applied first, so the matrix composes from the root down to this view.
     * At the root, the window location stands in for the left/top offset.
     */
    fun H(view: View, matrix: FloatArray) {
        val parent = view.parent
        val scratch = b as FloatArray
        if (parent is View) {
            H(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            E_2.a
            N_2.e(scratch)
            N_2.l(scratch, scrollX, scrollY)
            E_2.b(matrix, scratch)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            N_2.e(scratch)
            N_2.l(scratch, left, top)
            E_2.b(matrix, scratch)
        } else {
            val location = c as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            E_2.a
            N_2.e(scratch)
            N_2.l(scratch, scrollX, scrollY)
            E_2.b(matrix, scratch)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            N_2.e(scratch)
            N_2.l(scratch, left, top)
            E_2.b(matrix, scratch)
        }
        val viewMatrix = view.matrix
        // The view's own transform is applied last, and only when it is not the identity.
        if (!viewMatrix.isIdentity) {
            G.D(viewMatrix, scratch)
            E_2.b(matrix, scratch)
        }
    }
    */

    /* Left out: kind 29 is ZXing's Data Matrix Detector (its private transitionsBetween, isValid, shiftPoint and
       moveAway); the library runs its own, and no code builds kind 29.
    /** Counts black/white transitions along the line between two points (Bresenham). */
    fun I(from: ResultPoint, to: ResultPoint): Int {
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        var toY = to.y.toInt()
        // For steep lines the axes are swapped so x is always the major axis and moves one pixel
        // per step.
        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }
        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // The error term starts at -dx/2, so y steps at the midpoint. From (0,0) to (4,1), y
        // advances after the third pixel.
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1
        var transitions = 0
        val image = b as BitGrid
        // The first pixel sets the starting color, so the first comparison never counts as a
        // transition.
        var inBlack = image.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        while (fromX != toX) {
            val isBlack = image.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            // The walk stops early once y has reached the target row and would have to step past
            // it.
            if (error > 0) {
                if (fromY == toY) {
                    return transitions
                }
                fromY += yStep
                error -= dx
            }
            fromX += xStep
        }
        return transitions
    }
    */

    fun J(): Int {
        val manager = b as FlowLayoutManager
        // This is the usable width: the manager width minus its right padding, minus the list's
        // left padding.
        return manager.width - manager.paddingRight - (c as RecyclerView).paddingLeft
    }

    /* Left out: kind 28 is coil's internal RealStrongMemoryCache (memcache.* match no class anywhere); the
       library runs its own, and no code builds kind 28.
    override fun get(key: CacheKey): CacheValue? {
        val entry = (c as BitmapLruCache).get(key) as CacheEntry?
        return if (entry != null) CacheValue(entry.bitmap, entry.extras) else null
    }
    */

    /* Left out: kind 28 is coil's internal RealStrongMemoryCache (memcache.* match no class anywhere); the
       library runs its own, and no code builds kind 28.
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = coil.util.c_2.f(bitmap)
        val cache = c as BitmapLruCache
        // Bitmaps larger than the whole strong cache go to the weak cache instead. Any older
        // strong entry under the same key is removed first so it cannot shadow the new bitmap.
        if (size <= cache.maxSize()) {
            cache.put(key, CacheEntry(bitmap, extras, size))
        } else {
            cache.remove(key)
            (b as WeakCache).set(key, bitmap, extras, size)
        }
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun getCurrentItem(): Int {
        return (c as ViewPager2).currentItem
    }
    */

    /* Left out: kind 28 is coil's internal RealStrongMemoryCache (memcache.* match no class anywhere); the
       library runs its own, and no code builds kind 28.
    override fun trimMemory(level: Int) {
        val cache = c as BitmapLruCache
        // At level 40 and above the cache is emptied. Between 10 and 19 it is cut to half its
        // current size. Other levels leave it untouched.
        if (level >= 40) {
            cache.evictAll()
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }
    */

    override fun precompute(existing: PrecomputeInfo?): PrecomputeInfo {
        val existingInfo = if (existing is FixedPointInfo) existing else null
        val curve = b as Curve
        val order = curve.order
        val bits = if (order == null) curve.fieldSize + 1 else order.bitLength()
        // Wider tables are used for larger curves. For bits = 256, width is 6, the table holds 64
        // points and step is 43.
        val width = if (bits > 250) 6 else 5
        val tableSize = 1 shl width
        if (existingInfo != null) {
            val table = existingInfo.lookupTable
            // An existing table is reused only if it holds at least as many points as this width
            // needs.
            if (table != null && table.size >= tableSize) {
                return existingInfo
            }
        }
        // This is bits / width, rounded up. pow2Table[i] is the base point doubled i * step times.
        val step = (bits + width - 1) / width
        val pow2Table = arrayOfNulls<CurvePoint>(width + 1)
        pow2Table[0] = c as CurvePoint?
        for (i in 1 until width) {
            pow2Table[i] = pow2Table[i - 1]!!.timesPow2(step)
        }
        // The extra slot holds pow2Table[0] minus pow2Table[1]. It is stored as the offset of the
        // result.
        pow2Table[width] = pow2Table[0]!!.subtract(pow2Table[1])
        curve.normalizeAll(pow2Table)
        val lookupTable = arrayOfNulls<CurvePoint>(tableSize)
        lookupTable[0] = pow2Table[0]
        // Entry i ends up as the base point plus pow2Table[bit] for each set bit of i. Bits are
        // filled from high to low so that i - stride, which holds only higher bits, is already
        // built.
        for (bit in width - 1 downTo 0) {
            val point = pow2Table[bit]
            val stride = 1 shl bit
            var i = stride
            while (i < tableSize) {
                lookupTable[i] = lookupTable[i - stride]!!.add(point)
                i += stride shl 1
            }
        }
        curve.normalizeAll(lookupTable)
        val info = FixedPointInfo()
        info.offset = null
        info.lookupTable = null
        info.width = -1
        info.lookupTable = curve.createCacheSafeLookupTable(lookupTable, 0, tableSize)
        info.offset = pow2Table[width]
        info.width = width
        return info
    }

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun setCurrentItem(item: Int) {
        (c as ViewPager2).b(item, true)
    }
    */

    /* Left out: kind 16 is Room's internal AutoClosingRoomOpenHelperFactory; the library runs its own, and no
       code builds kind 16.
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): OpenHelper {
        return androidx.room.i((b as OpenHelperFactory).create(configuration), c as androidx.room.e_2)
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun getCount(): Int {
        val adapter = (c as ViewPager2).adapter
        return adapter?.itemCount ?: 0
    }
    */

    /* Left out: kind 13 is compose-ui's internal CalculateMatrixToWindowApi21 (S_2); the library runs its own,
       and no code builds kind 13.
    /**
     * The matrix is reset to the identity before the view chain is applied.
     */
    override fun h(view: View, matrix: FloatArray) {
        N_2.e(matrix)
        H(view, matrix)
    }
    */

    /* Left out: freemarker's own collection iterator (its ObjectWrapper under the short name h_2); the library
       runs its own, and no code builds it.
    override fun hasNext(): Boolean {
        return (b as Iterator<*>).hasNext()
    }
    */

    /* Left out: kind 12 is compose-foundation's internal text-input ChangeTracker; the library runs its own,
       and no code builds kind 12.
    /**
     * The fields a..b give the current range of a change and c..d give its original range. The
     * offset is how far the last recorded change has shifted later text. For example, if the last
     * change is (2,4)->(2,7), the offset is 3, and an edit replacing 10..12 with 1 char (delta -1)
     * records (7,9)->(10,11).
     */
    fun i(change: l_2?, start: Int, end: Int, delta: Int) {
        val offset: Int
        if ((c as androidx.compose.runtime.collection.d_2).k()) {
            offset = 0
        } else {
            val changes = c as androidx.compose.runtime.collection.d_2
            if (changes.k()) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val last = changes.a[changes.c - 1] as l_2
            offset = last.b - last.d
        }
        var target = change
        if (target == null) {
            val originalStart = start - offset
            target = l_2(start, end + delta, originalStart, end - start + originalStart)
        } else {
            // Widening the start sets both the current and the original start to the edit start,
            // because text before any change is not shifted.
            if (target.a > start) {
                target.a = start
                target.c = start
            }
            val currentEnd = target.b
            // When the edit goes past the merged end, the original end moves with it and keeps the
            // original length already counted.
            if (end > currentEnd) {
                val originalLength = currentEnd - target.d
                target.b = end
                target.d = end - originalLength
            }
            // The delta is applied once, after both ends are widened, so the current end reflects
            // this edit's growth or shrink.
            target.b += delta
        }
        (c as androidx.compose.runtime.collection.d_2).b(target)
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun isEmpty(): Boolean {
        val pager = c as ViewPager2?
        var empty = false
        if (pager != null) {
            val adapter = pager.adapter
            if (adapter != null && adapter.itemCount == 0) {
                empty = true
            }
        }
        return empty
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun isNotEmpty(): Boolean {
        val pager = c as ViewPager2
        val adapter = pager.adapter
        return (adapter?.itemCount ?: 0) > 0
    }
    */

    /* Left out: kind 26's k is constraintlayout-compose's Dimension description (the core parser's CLString
       under short names); nothing calls it.
    fun k(): androidx.constraintlayout.core.parser.c_2 {
        val value = b as String?
        if (value != null) {
            return androidx.constraintlayout.core.parser.h_2.i(value)
        }
        Log.e("CCL", "DimensionDescription: Null value & symbol for " + (c as String?) + ". Using WrapContent.")
        return androidx.constraintlayout.core.parser.h_2.i("wrap")
    }
    */

    /* Left out: kind 17 is window's SplitAttributes.Builder (its short-named SplitType/LayoutDirection
       constants and r_2); the library runs its own, and no code builds kind 17.
    fun l(): androidx.window.embedding.r_2 {
        return androidx.window.embedding.r_2(b as SplitAttributes.SplitType, c as SplitAttributes.LayoutDirection)
    }
    */

    /* Left out: kind 25 is gRPC's internal deadline canceller (o0_2); the library runs its own, and no code
       builds kind 25.
    fun m() {
        (b as o0_2).b = true
        (c as ScheduledFuture<*>).cancel(false)
    }
    */

    /* Left out: kind 10 is camera-camera2's CameraCaptureSessionCompat internals (compat.j_2, f_2); the library
       runs its own, and no code builds kind 10 (MultiBridgeListener's kind 13, its one builder, is left
       out too).
    @Throws(CameraAccessException::class)
    fun n(
        requests: ArrayList<CaptureRequest>?,
        executor: androidx.camera.core.impl.utils.executor.i?,
        callback: androidx.camera.camera2.internal.j_2?
    ): Int {
        val wrapped = androidx.camera.camera2.internal.j_2(executor, callback)
        return (b as CameraCaptureSession).captureBurst(requests, wrapped, (c as f_2).b as Handler?)
    }
    */

    /* Left out: freemarker's own collection iterator (its ObjectWrapper under the short name h_2); the library
       runs its own, and no code builds it.
    @Throws(TemplateModelException::class)
    override fun next(): TemplateModel {
        // An exhausted iterator is reported as a template error rather than as
        // NoSuchElementException.
        try {
            return (c as freemarker.template.h_2).b((b as Iterator<*>).next())
        } catch (e: NoSuchElementException) {
            throw TemplateModelException("The collection has no more items.", e)
        }
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun removeOnPageChangeListener() {
        val callback = b as PageChangeCallbackAdapter?
        if (callback != null) {
            ((c as ViewPager2).c.b as ArrayList<Any?>).remove(callback)
        }
    }
    */

    /* Left out: kind 15 is preference's PreferenceGroupAdapter expand-button listener (its private handler,
       sync runnable and PreferenceGroup's initial expanded count); no code builds kind 15.
    override fun onPreferenceClick(preference: Preference): Boolean {
        (b as PreferenceGroup).g = Int.MAX_VALUE
        // Pending runs of the sync are removed before posting, so repeated clicks queue only one
        // run.
        val adapter = c as D_2
        val handler = adapter.m
        val sync = adapter.n
        handler.removeCallbacks(sync)
        handler.post(sync)
        return true
    }
    */

    /* Left out: kind 22 is dotsindicator's ViewPager2 attacher (its Pager interface; dotsindicator is a
       stand-in here, see README); no code builds kind 22.
    override fun addOnPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
        val callback = PageChangeCallbackAdapter(onPageChangeListenerHelper, 2)
        b = callback
        ((c as ViewPager2).c.b as ArrayList<Any?>).add(callback)
    }
    */

    /* Left out: kind 12 is compose-foundation's internal text-input ChangeTracker; the library runs its own,
       and no code builds kind 12.
    fun q() {
        (b as androidx.compose.runtime.collection.d_2).g()
    }
    */

    /* Left out: kind 20 is ZXing's package-private PDF417 DetectionResultColumn; the library runs its own, and
       no code builds kind 20.
    /** Returns the codeword for the row, or the nearest one within four rows. */
    fun r(imageRow: Int): T0_2? {
        val codewords = c as Array<T0_2?>
        val direct = codewords[t(imageRow)]
        if (direct != null) {
            return direct
        }
        for (distance in 1 until 5) {
            val before = t(imageRow) - distance
            if (before >= 0) {
                val codeword = codewords[before]
                if (codeword != null) {
                    return codeword
                }
            }
            val after = t(imageRow) + distance
            if (after < codewords.size) {
                val codeword = codewords[after]
                if (codeword != null) {
                    return codeword
                }
            }
        }
        return null
    }
    */

    /* Left out: kind 0 is WorkManager's own generated PreferenceDao_Impl (WorkDatabase_Impl's internals and its
       insertion adapter); the library runs its own, and no code builds kind 0.
    fun s(key: String): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.j(1, key)
        val database = b as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = CursorQueries.query(database, query, false)
        try {
            // Null means no row matched or the stored value is NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }
    */

    /* Left out: kind 20 is ZXing's package-private PDF417 DetectionResultColumn; the library runs its own, and
       no code builds kind 20.
    /**
     * Image rows are relative to the bounding box's top row h. Row h maps to slot 0.
     */
    fun t(imageRow: Int): Int {
        return imageRow - (b as com.google.zxing.pdf417.decoder.b_2).h
    }
    */

    override fun toString(): String {
        return when (a) {
            /* Left out: kind 2 is a library's request holder (printed as Request{url=...}); request.RequestUrl and the
               headers Y0_2 match no class anywhere, and no code builds kind 2.
            2 -> "Request{url=" + (b as RequestUrl?) + "}"
            */
            /* Left out: kind 12 is compose-foundation's internal text-input ChangeTracker; the library runs its own,
               and no code builds kind 12.
            12 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = b as androidx.compose.runtime.collection.d_2
                val size = changes.c
                if (size > 0) {
                    val content = changes.a
                    var index = 0
                    do {
                        val change = content[index] as l_2
                        // Each change prints as (original start,end)->(current start,end).
                        builder.append("(" + change.c + "," + change.d + ")->(" + change.a + "," + change.b + ")")
                        if (index < (b as androidx.compose.runtime.collection.d_2).c - 1) {
                            builder.append(", ")
                        }
                    } while (++index < size)
                }
                builder.append("])").toString()
            }
            */
            /* Left out: kind 20 is ZXing's package-private PDF417 DetectionResultColumn; the library runs its own, and
               no code builds kind 20.
            20 -> {
                val formatter = Formatter()
                try {
                    var row = 0
                    for (codeword in c as Array<T0_2?>) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", row)
                            row++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, codeword.f, codeword.e)
                            row++
                        }
                    }
                    formatter.toString()
                } finally {
                    formatter.close()
                }
            }
            */
            26 -> {
                val builder = StringBuilder().append(b as String?).append(' ')
                val parameters = c as ArrayList<*>
                builder.append(if (parameters.isEmpty()) "" else ", " + parameters.joinToString(",")).toString()
            }
            else -> super.toString()
        }
    }

    /* Left out: kind 0 is WorkManager's own generated PreferenceDao_Impl (WorkDatabase_Impl's internals and its
       insertion adapter); the library runs its own, and no code builds kind 0.
    fun u(preference: c_2?) {
        val database = b as WorkDatabase_Impl
        database.b()
        database.c()
        try {
            (c as EntityInserter).insert(preference)
            database.q()
        } finally {
            database.f()
        }
    }
    */

    /* Left out: kind 29 is ZXing's Data Matrix Detector (its private transitionsBetween, isValid, shiftPoint and
       moveAway); the library runs its own, and no code builds kind 29.
    fun v(point: ResultPoint): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val image = b as BitGrid
            if (x < image.width) {
                val y = point.y
                if (y > 0.0f && y < image.height) {
                    return true
                }
            }
        }
        return false
    }
    */

    fun w(context: FlowContext): Point {
        val ordinal = ((context.options as FlowOptions).alignment as Alignment).ordinal
        val manager = b as FlowLayoutManager
        // Ordinal 1 anchors rows at the right edge, inside the padding. Every other alignment
        // anchors them at the left padding.
        return when (ordinal) {
            1 -> {
                val layout = b as FlowLayoutManager
                Point(layout.width - layout.paddingRight, manager.paddingTop)
            }
            else -> Point((c as RecyclerView).paddingLeft, manager.paddingTop)
        }
    }

    @Throws(FileNotFoundException::class)
    fun y(): BufferedInputStream {
        // Kind 4 reads the Uri through PhotoPreviewActivity. Every other kind reads it through
        // WallpaperPreviewActivity.
        return when (a) {
            4 -> BufferedInputStream((b as PhotoPreviewActivity).contentResolver.openInputStream(c as Uri))
            else -> BufferedInputStream((b as WallpaperPreviewActivity).contentResolver.openInputStream(c as Uri))
        }
    }

    companion object {
        /* Left out: kind 29 is ZXing's Data Matrix Detector (its private transitionsBetween, isValid, shiftPoint and
           moveAway); the library runs its own, and no code builds kind 29.
        @JvmStatic
        fun E(from: ResultPoint, to: ResultPoint, steps: Int): ResultPoint {
            val toX = to.x
            val fromX = from.x
            val divisor = (steps + 1).toFloat()
            val toY = to.y
            val fromY = from.y
            return ResultPoint(fromX + (toX - fromX) / divisor, fromY + (toY - fromY) / divisor)
        }
        */

        @JvmStatic
        fun F(position: Int, size: Int, start: Int, end: Int, context: FlowContext): Boolean {
            val options = context.options as FlowOptions
            return when (options.alignment as Alignment) {
                Alignment.RIGHT -> position - size < start
                else -> position + size > end
            }
        }

        /* Left out: kind 29 is ZXing's Data Matrix Detector (its private transitionsBetween, isValid, shiftPoint and
           moveAway); the library runs its own, and no code builds kind 29.
        @JvmStatic
        fun x(point: ResultPoint, centerX: Float, centerY: Float): ResultPoint {
            val x = point.x
            val newX = if (x < centerX) x - 1.0f else x + 1.0f
            val y = point.y
            val newY = if (y < centerY) y - 1.0f else y + 1.0f
            return ResultPoint(newX, newY)
        }
        */

        /* Left out: z is Lottie's copy of moshi's JsonReader.Options.of (its package-private REPLACEMENT_CHARS);
           nothing calls it.
        /** Builds the selection options from the JSON-quoted forms of the given names. */
        @JvmStatic
        fun z(vararg names: String): d_2 {
            // Each name is written as a JSON string literal. The leading quote is then dropped, so
            // each option matches the name's body followed by its closing quote.
            try {
                val encoded = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = com.airbnb.lottie.parser.moshi.a_2.e
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (i in 0 until length) {
                        val ch = name[i]
                        val replacement: String
                        // ASCII chars are escaped through the replacement table, and those with no
                        // entry are copied as is. U+2028 and U+2029 are escaped as well, because
                        // JavaScript treats them as line breaks. All other chars are copied
                        // unchanged.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < i) {
                            buffer.writeUtf8(name, last, i)
                        }
                        buffer.writeUtf8(replacement)
                        last = i + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    encoded[index] = buffer.readByteString()
                }
                return d_2(19, names.clone(), Options.of(*(encoded as Array<ByteString>)))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
        */
    }
}
