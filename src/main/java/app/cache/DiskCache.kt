package app.cache

import android.util.SparseArray
import app.compose.geometry.Offset
import com.stfalcon.imageviewer.loader.ImageLoader
import app.proto.util.MessageInputStream
import app.firestore.proto.DimensionUtils
import com.google.common.base.Preconditions
import com.rudderstack.android.sdk.core.A_2
import io.grpc.MethodDescriptor
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each field is reused under a different type by each role this class plays, and every method
 * casts it to what its role expects, so a method called on an instance set up for another role
 * fails with a ClassCastException.
 */
class DiskCache /* : H_2, d0_2, ContentIndexStorage */ {

    @JvmField
    var scope: Any? = null

    @JvmField
    var data: Any? = null

    @JvmField
    var context: Any? = null

    @JvmField
    var provider: Any? = null

    @JvmField
    var flag: Boolean = false

    constructor(images: List<*>, imageLoader: ImageLoader<*>) {
        data = images
        context = imageLoader
        provider = IntArray(4)
        flag = true
    }

    constructor()
    /* Left out: the members below are libraries' own code that R8 merged into this class, and each
       library runs its own copy: gRPC's GET-request framer (AbstractClientStream's private GetFramer:
       a, b, c, close, e, flush, isClosed), Compose's staggered-grid measure provider (internal: d,
       measureInSpan), media3's CachedContentIndex.LegacyStorage (private: delete, exists, initialize,
       onUpdate, onRemove, load, storeFully, storeIncremental, entryHash, readEntry), gRPC's private
       MethodDescriptor constructor (buildMethodDescriptor), Rudderstack's session store (clearSession,
       startNewSession, refreshSessionIfExpired) and Compose's internal PointerInputEventProcessor
       (process, processCancel). They read members that no public API gives. The app builds this class
       only as the image viewer's builder data (the constructor above); with them go the three
       interfaces H_2, d0_2 and ContentIndexStorage from the class header.

    override fun a(compressor: io.grpc.n_2): d0_2 {
        return this
    }

    override fun b(maxSize: Int) {}

    override fun c(enable: Boolean): d0_2 {
        return this
    }

    override fun close() {
        flag = true
        // A GET request needs the whole payload before it can be sent, so close fails if e was
        // never called.
        Preconditions.checkState((data as ByteArray?) != null, "Lack of request message. GET request is only supported for unary requests")
        (context as io.grpc.okhttp.m_2).o.a(provider as e0_2, data as ByteArray)
        // The payload and stream are released after they are handed on, so a second close fails
        // the same check.
        data = null
        provider = null
    }

    override fun d(index: Int, lane: Int, span: Int, constraints: Long): G {
        val itemProvider = provider as g_2
        val key = itemProvider.c(index)
        val contentType = itemProvider.b.l(index)
        val placeables = (scope as F_2).a(index, constraints)
        val measureContext = context as androidx.compose.foundation.lazy.staggeredgrid.k_2
        val isVertical = measureContext.f
        val animator = measureContext.a.r
        val beforeContentPadding = measureContext.j
        val afterContentPadding = measureContext.k
        val mainAxisSpacing = measureContext.m
        return p_2(index, key, placeables, isVertical, mainAxisSpacing, lane, span, beforeContentPadding, afterContentPadding, contentType, animator, constraints)
    }

    override fun delete() {
        val atomicFile = data as androidx.work.impl.model.k_2
        (atomicFile.b as File).delete()
        (atomicFile.c as File).delete()
    }

    override fun e(message: MessageInputStream) {
        // The payload is read only once; a second call fails.
        Preconditions.checkState((data as ByteArray?) == null, "writePayload should not be called multiple times")
        try {
            data = f_2.b(message)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
        val statsTraceContext = scope as j2_2
        for (tracer in statsTraceContext.a) {
            tracer.i(0)
        }
        val payload = data as ByteArray
        // The payload is sent uncompressed, so the same byte count is reported as both the
        // uncompressed and the wire size.
        val length = payload.size.toLong()
        val wireLength = payload.size.toLong()
        for (tracer in statsTraceContext.a) {
            tracer.j(0, length, wireLength)
        }
        val uncompressedSize = (data as ByteArray).size.toLong()
        val tracers = statsTraceContext.a
        for (tracer in tracers) {
            tracer.k(uncompressedSize)
        }
        val wireSize = (data as ByteArray).size.toLong()
        for (tracer in tracers) {
            tracer.l(wireSize)
        }
    }

    override fun exists(): Boolean {
        val atomicFile = data as androidx.work.impl.model.k_2
        // Either file counts, because load restores the base file from the backup.
        return (atomicFile.b as File).exists() || (atomicFile.c as File).exists()
    }

    override fun flush() {}

    @Throws(IOException::class)
    override fun storeIncremental(content: HashMap<String, CachedContent>) {
        // Skips writing when nothing changed since the last successful store; onUpdate and
        // onRemove set the flag.
        if (!flag) {
            return
        }
        storeFully(content)
    }

    override fun initialize(uid: Long) {}

    override fun onUpdate(cachedContent: CachedContent) {
        flag = true
    }

    override fun isClosed(): Boolean {
        return flag
    }

    @Throws(IOException::class)
    override fun storeFully(content: HashMap<String, CachedContent>) {
        val atomicFile = data as androidx.work.impl.model.k_2
        var output: DataOutputStream? = null
        try {
            val fileOutput = atomicFile.D()
            val bufferedOutput = context as ReusableBufferedOutputStream?
            if (bufferedOutput == null) {
                context = ReusableBufferedOutputStream(fileOutput)
            } else {
                bufferedOutput.reset(fileOutput)
            }
            output = DataOutputStream(context as ReusableBufferedOutputStream)
            // Always writes version 2 with no flags set, so this path never writes an IV or
            // encrypts.
            output.writeInt(2)
            output.writeInt(0)
            output.writeInt(content.size)
            var hashCode = 0
            for (cachedContent in content.values) {
                output.writeInt(cachedContent.id)
                output.writeUTF(cachedContent.key)
                ContentMetadataIo.writeContentMetadata(cachedContent.metadata, output)
                hashCode += entryHash(cachedContent, 2)
            }
            output.writeInt(hashCode)
            // The stream is closed before the backup is deleted, so the backup is removed only
            // once the new file is complete.
            output.close()
            (atomicFile.c as File).delete()
        } catch (e: Throwable) {
            // On failure the dirty flag stays set, so the next storeIncremental tries the full
            // write again.
            Util.closeQuietly(output)
            throw e
        }
        flag = false
    }

    override fun onRemove(cachedContent: CachedContent, removed: Boolean) {
        flag = true
    }

    override fun load(content: HashMap<String, CachedContent>, idToKey: SparseArray<String>) {
        // Loading must happen before any change marks the index dirty, or entries loaded here
        // could hide unsaved changes.
        Assertions.checkState(!flag)
        val atomicFile = data as androidx.work.impl.model.k_2
        val baseFile = atomicFile.b as File
        val backupFile = atomicFile.c as File
        if (!baseFile.exists() && !backupFile.exists()) {
            return
        }
        var input: DataInputStream? = null
        try {
            // storeFully deletes the backup only after the new file is fully written and closed,
            // so a remaining backup means the last write did not finish, and it replaces the base
            // file.
            if (backupFile.exists()) {
                baseFile.delete()
                backupFile.renameTo(baseFile)
            }
            val bufferedInput = BufferedInputStream(FileInputStream(baseFile))
            var reader = DataInputStream(bufferedInput)
            input = reader
            // Layout: version, flags, optional IV, entries, then the sum of the entry hashes.
            val version = reader.readInt()
            if (version in 0..2) {
                var readable = true
                // Bit 1 of the flags marks an encrypted body; without a cipher the file cannot be
                // read and is discarded.
                if ((reader.readInt() and 1) != 0) {
                    val cipher = provider as Cipher?
                    if (cipher == null) {
                        readable = false
                    } else {
                        // The 16-byte IV is stored in plain form ahead of the encrypted body, so
                        // it is read before the cipher stream is wrapped around the same buffered
                        // input.
                        val initializationVector = ByteArray(16)
                        reader.readFully(initializationVector)
                        val ivSpec = IvParameterSpec(initializationVector)
                        try {
                            cipher.init(Cipher.DECRYPT_MODE, scope as SecretKeySpec?, ivSpec)
                        } catch (e: InvalidKeyException) {
                            throw IllegalStateException(e)
                        } catch (e: InvalidAlgorithmParameterException) {
                            throw IllegalStateException(e)
                        }
                        reader = DataInputStream(CipherInputStream(bufferedInput, cipher))
                        input = reader
                    }
                }
                if (readable) {
                    val count = reader.readInt()
                    var hashCode = 0
                    for (i in 0 until count) {
                        val cachedContent = readEntry(version, reader)
                        val key = cachedContent.key
                        content.put(key, cachedContent)
                        idToKey.put(cachedContent.id, key)
                        hashCode += entryHash(cachedContent, version)
                    }
                    val fileHashCode = reader.readInt()
                    val isEof = reader.read() == -1
                    // Entries are kept only when the stored sum matches the recomputed one and
                    // nothing follows it; any other outcome falls through to clear the maps and
                    // delete both files.
                    if (fileHashCode == hashCode && isEof) {
                        return
                    }
                }
            }
        } catch (e: IOException) {
            // An unreadable index is discarded below.
        } finally {
            if (input != null) {
                Util.closeQuietly(input)
            }
        }
        // Reached for an unknown version, an encrypted file with no cipher, a hash mismatch,
        // trailing bytes or an IOException, so a partial load never survives.
        content.clear()
        idToKey.clear()
        baseFile.delete()
        backupFile.delete()
    }

    fun buildMethodDescriptor(): f0_2 {
        return f0_2(data as MethodDescriptor.MethodType?, context as String?, provider as MessageMarshaller?, scope as MessageMarshaller?, flag)
    }

    @Synchronized
    fun clearSession() {
        scope = null
        A_2.b.edit().remove("rl_session_id_key").apply()
        flag = true
        data = null
        A_2.b.edit().remove("rl_last_event_timestamp_key").apply()
    }

    fun measureInSpan(index: Int, span: Long): p_2 {
        val itemProvider = provider as g_2
        val key = itemProvider.c(index)
        val contentType = itemProvider.b.l(index)
        val slots = data as t_2
        val laneCount = slots.b.size
        // The start lane is in the high 32 bits and the end lane in the low 32 bits. With 4 lanes,
        // (1L shl 32) or 3L gives lane 1 and laneSpan 2.
        val start = (span shr 32).toInt()
        // Both values are clamped so that the span never runs past the last lane.
        val lane = start.coerceAtMost(laneCount - 1)
        val laneSpan = ((span and 0xffffffffL).toInt() - start).coerceAtMost(laneCount - lane)
        val sizes = slots.b
        val crossAxisSize: Int
        if (laneSpan == 1) {
            crossAxisSize = sizes[lane]
        } else {
            val positions = slots.a
            val startPosition = positions[lane]
            val endLane = lane + laneSpan - 1
            // For a multi-lane span the size runs from the start of the first lane to the end of
            // the last, so any spacing between those lanes is included.
            crossAxisSize = positions[endLane] + sizes[endLane] - startPosition
        }
        val constraints: Long
        // When flag is set, the cross-axis size fixes the width and the height is unbounded;
        // otherwise it fixes the height. A negative size throws.
        if (flag) {
            if (crossAxisSize < 0) {
                ErrorUtils.throwIllegalArgument("width($crossAxisSize) must be >= 0")
            }
            constraints = DimensionUtils.createConstraints(crossAxisSize, crossAxisSize, 0, Int.MAX_VALUE)
        } else {
            if (crossAxisSize < 0) {
                ErrorUtils.throwIllegalArgument("height($crossAxisSize) must be >= 0")
            }
            constraints = DimensionUtils.createConstraints(0, Int.MAX_VALUE, crossAxisSize, crossAxisSize)
        }
        val placeables = (scope as F_2).a(index, constraints)
        val measureContext = context as androidx.compose.foundation.lazy.staggeredgrid.k_2
        val isVertical = measureContext.f
        val animator = measureContext.a.r
        val beforeContentPadding = measureContext.j
        val afterContentPadding = measureContext.k
        val mainAxisSpacing = measureContext.m
        return p_2(index, key, placeables, isVertical, mainAxisSpacing, lane, laneSpan, beforeContentPadding, afterContentPadding, contentType, animator, constraints)
    }

    fun process(pointerEvent: androidx.work.impl.model.b_2, view: AndroidComposeView, isInBounds: Boolean): Int {
        val hitResult = context as r_2
        // The flag guards against re-entry: a nested call returns 0 without dispatching, and the
        // finally block always clears the flag.
        if (flag) {
            return 0
        }
        try {
            flag = true
            val internalEvent: c_2 = (data as PointerEventProducer).produce(pointerEvent, view)
            val changes = internalEvent.b as z_2
            // Hover events are hit-tested for every pointer, not only for new downs.
            var isHover = true
            for (i in 0 until changes.i()) {
                val change = changes.j(i) as o_2
                if (change.d || change.h) {
                    isHover = false
                    break
                }
            }
            val hitPathTracker = scope as io.ktor.client.plugins.api.c_2
            val changeCount = changes.i()
            for (i in 0 until changeCount) {
                val change = changes.j(i) as o_2
                if (isHover || m_2.a(change)) {
                    val isTouchEvent = m_2.e(change.i, 1)
                    val root = provider as LayoutNode
                    root.u(change.c, hitResult, isTouchEvent, true)
                    if (!hitResult.isEmpty()) {
                        hitPathTracker.f(change.a, hitResult, m_2.a(change))
                        // hitResult is shared by all pointers, so it is emptied after each use to
                        // keep one pointer's hits out of the next.
                        hitResult.clear()
                    }
                }
            }
            (hitPathTracker.b as androidx.compose.ui.input.pointer.g_2).c()
            val dispatched = if (hitPathTracker.m(internalEvent, isInBounds)) 1 else 0
            var positionConsumed = 0
            if (!internalEvent.a_5) {
                val count = changes.i()
                for (i in 0 until count) {
                    val change = changes.j(i) as o_2
                    if (!Offset.isEqual(m_2.k(change, true), 0L) && change.b()) {
                        positionConsumed = 2
                        break
                    }
                }
            }
            // Bit 1 reports that the event was dispatched and bit 2 that a moved pointer's
            // position change was consumed.
            return positionConsumed or dispatched
        } finally {
            flag = false
        }
    }

    fun processCancel() {
        // Does nothing while process is running.
        if (!flag) {
            ((data as PointerEventProducer).pointers as z_2).b()
            val hitPathTracker = scope as io.ktor.client.plugins.api.c_2
            val vector = (hitPathTracker.b as androidx.compose.ui.input.pointer.g_2).a
            val size = vector.c
            if (size > 0) {
                val content = vector.a
                var i = 0
                do {
                    (content[i] as androidx.compose.ui.input.pointer.f_2).d()
                } while (++i < size)
            }
            (hitPathTracker.b as androidx.compose.ui.input.pointer.g_2).a.g()
        }
    }

    fun startNewSession() {
        // The session id is the current time in whole seconds.
        val sessionId: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        synchronized(this) {
            scope = sessionId
            flag = true
            A_2.b.edit().putLong("rl_session_id_key", sessionId).apply()
        }
        androidx.camera.core.impl.utils.m_2.I("Starting new session with id: $sessionId")
    }

    fun refreshSessionIfExpired() {
        if ((data as Long?) == null) {
            startNewSession()
            return
        }
        val elapsed = synchronized(this) {
            // The absolute value makes a clock that moved backwards also count as elapsed time.
            Math.abs(Date().time - (data as Long))
        }
        // When elapsed milliseconds exceed the provider's j, the old session's stored keys are
        // removed before a new id is stored.
        if (elapsed > (provider as com.rudderstack.android.sdk.core.q_2).j) {
            clearSession()
            startNewSession()
        }
    }

    companion object {

        @JvmStatic
        fun entryHash(content: CachedContent, version: Int): Int {
            val idHash = content.id * 31
            val keyHash = content.key.hashCode() + idHash
            val result: Int
            if (version < 2) {
                val length = ContentMetadata.getContentLength(content.metadata)
                result = keyHash * 31 + (length xor (length ushr 32)).toInt()
            } else {
                result = keyHash * 31 + content.metadata.hashCode()
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(version: Int, input: DataInputStream): CachedContent {
            val id = input.readInt()
            val key = input.readUTF()
            val metadata: DefaultContentMetadata
            // The stored length is moved into the "exo_len" metadata entry, so older entries read
            // back in the same form as version 2 entries.
            if (version < 2) {
                // Older versions stored only the content length.
                val length = input.readLong()
                val mutations = ContentMetadataMutations()
                mutations.set(length, "exo_len")
                metadata = DefaultContentMetadata.EMPTY.copyWithMutationsApplied(mutations)
            } else {
                metadata = ContentMetadataIo.readContentMetadata(input)
            }
            return CachedContent(id, key, metadata)
        }
    }
    */
}
