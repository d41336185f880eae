package app.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.content.res.AssetFileDescriptor
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.zxing.client.android.R
import app.entries.RegistryEntry
import coil.key.Keyer
import app.registry.TypedRegistry
import coil.decode.DataSource
import coil.decode.DecodeUtils
import coil.size.Scale
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs

/**
 * Holds a single target whose kind depends on the constructor used: a continuation resumed by a
 * Retrofit call, an image loader for memory cache lookups, an application context for the beep
 * sound, validated public key data or a registry entry's value.
 */
class RetrofitCallback : Callback<Any?> {

    /**
     * Only the value set by the constructor that was used is valid here; each method casts it to
     * the type it expects and throws ClassCastException for any other.
     */
    @JvmField
    val target: Any?

    constructor(cont: CancellableContinuation<*>) {
        target = cont
    }

    /* Left out: this constructor is Bouncy Castle's own WOTS+ public-key check
       (WOTSPlusPublicKeyParameters); it reads the package-private WOTSPlusParameters (len and digest
       size) and XMSSUtil.cloneArray, which no public API gives, and the library runs its own copy.
    /**
     * @param params     The key parameters giving the expected number and length of the key parts
     * @param publicKeys The parts of the public key
     */
    constructor(params: KeyParameters?, publicKeys: Array<ByteArray?>) {
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // Any null part fails here, before the count and length checks, so those checks never meet
        // a null element.
        publicKeys.indices
            .filter { j -> publicKeys[j] == null }
            .forEach {
                throw NullPointerException("publicKey byte array == null")
            }

        if (publicKeys.size != params.elementCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (i in 0 until publicKeys.size) {
            val armoredPublicKey = publicKeys[i]!!
            if (armoredPublicKey.size != params.elementLength) {
                throw IllegalArgumentException(
                    "wrong publicKey format"
                )
            }
        }
        // Reached only when there are exactly elementCount parts and each is elementLength bytes
        // long.
        target = ByteArrays.cloneArray(publicKeys)
    }
    */

    constructor(registry: TypedRegistry) {
        // Null when the registry holds no RegistryEntry, which leaves target null.
        val entry = registry.find(RegistryEntry::class.java) as RegistryEntry?
        target = entry?.value
    }

    /* Left out: this constructor is coil's own memory-cache service's (MemoryCacheService); it takes
       coil's internal RealImageLoader and RequestService, which no public API gives, and coil runs
       its own copy.
    /**
     * @param imageLoader App image loader.
     * @param requestService Not used.
     */
    constructor(imageLoader: coil.i, requestService: io.ktor.client.plugins.api.c_2) {
        target = imageLoader
    }
    */
    
    /**
     * @param activity The activity whose volume keys control the music stream.
     */
    constructor(activity: FragmentActivity) {
        // Volume keys pressed while this activity is in front then adjust the music stream.
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
        // The application context is kept rather than the activity; it is only used to open the
        // beep resource.
        target = activity.applicationContext
    }

    /**
     * Retrofit transport or conversion failures resume the continuation with that throwable.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<*>).resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val contSuccess = target as CancellableContinuation<Any?>
        when {
            // Only a 2xx raw response resumes with the body, which may be null; any other code
            // resumes with an HttpException holding the response.
            response.raw().isSuccessful -> contSuccess.resume(response.body())
            else -> contSuccess.resumeWithException(HttpException(response))
        }
    }

    /* Left out: these members are coil's own memory-cache service (MemoryCacheService's cache lookup,
       size check and key building); they read RealImageLoader's internal memory cache and components
       and RealMemoryCache's strong and weak caches, which no public API gives, and coil runs its own
       copy.
    fun findCachedBitmap(
        data: i,
        cacheKey: CacheKey,
        size: f_2,
        scale: Scale
    ): CacheValue? {
        if (!data.o.readEnabled) return null // A cache read is disabled.

        val cache = (target as coil.i).g.value as ImageCache?

        val cacheValue: CacheValue = when {
            cache == null -> null // There is no cache instance.
            else -> {
                val tieredCache = cache as TieredImageCache
                // The strong cache is checked first; the weak cache is searched only on a miss.
                var value: CacheValue? = tieredCache.strongCache.get(cacheKey)
                if (value == null) {
                    // Fall back to the weakly referenced bitmaps stored for the key.
                    val weakCache = tieredCache.weakCache
                    // The scan and the clean-up counter are both guarded by the weak cache's own
                    // lock.
                    synchronized(weakCache) {
                        val entries = weakCache.entries[cacheKey]
                        if (entries != null) {
                            // The first entry whose bitmap has not been collected is used; later
                            // entries are not checked.
                            for (index in 0 until entries.size) {
                                val entry = entries[index]
                                val bitmap = entry.bitmap.get()
                                if (bitmap != null) {
                                    value = CacheValue(bitmap, entry.extras)
                                    break
                                }
                            }
                            // Drop cleared references once enough lookups have happened.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                // The counter advances only when the key has entries, and the
                                // check uses its value before the increment, so a count of 10
                                // triggers clean-up.
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
                value
            }
        } ?: return null // No entry exists for the key or its bitmap has been collected.

        val allow: Boolean
        val bitmap = cacheValue.bitmap
        // A bitmap whose config fails this check is never returned; a null config is checked as
        // ARGB_8888.
        if (io.ktor.client.plugins.api.c_2.w(data, bitmap.config ?: Bitmap.Config.ARGB_8888)) {
            // Ensure the size of the cached bitmap is valid for the request.
            val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
            allow = if (size != f_2.c) {
                // A transformed bitmap is reused only for the exact size string stored in its key.
                when (val cachedSize = cacheKey.extras["coil#transformation_size"] as String?) {
                    null -> isCachedValueValid(data, bitmap, size, scale, isSampled)
                    else -> cachedSize == size.toString()
                }
            } else {
                // The original size is requested, so a sampled bitmap is too small.
                !isSampled
            }
        } else {
            allow = false
        }

        return if (allow) cacheValue else null
    }

    private fun isCachedValueValid(
        request: i,
        bitmap: Bitmap,
        size: f_2,
        scale: Scale,
        isSampled: Boolean
    ): Boolean {
        val width = bitmap.width
        val height = bitmap.height
        // A dimension that is not an a_2 is treated as unbounded, Int.MAX_VALUE.
        val dstWidth = (size.a as? coil.size.a_2)?.e ?: Int.MAX_VALUE
        val dstHeight = (size.b as? coil.size.a_2)?.e ?: Int.MAX_VALUE
        val multiplier = DecodeUtils.computeSizeMultiplier(
            srcWidth = width,
            srcHeight = height,
            dstWidth = dstWidth,
            dstHeight = dstHeight,
            scale = scale
        )

        val allowInexactSize = coil.util.e_2.a(request)
        // Capped at 1.0 so the comparison never assumes upscaling; a 200x100 bitmap at 0.5 is
        // compared as 100x50.
        val inexactMultiplier = multiplier.coerceAtMost(1.0)
        if (allowInexactSize) {
            // Treat the size as valid if either dimension is within 1 pixel of the target size.
            val widthDelta = abs(dstWidth - (width * inexactMultiplier))
            val heightDelta = abs(dstHeight - (height * inexactMultiplier))
            // For a 100x80 target and that 100x50 result the width delta is 0, so it passes
            // although the height is 30 pixels short.
            if (widthDelta <= 1 || heightDelta <= 1) return true
        } else {
            // The requested dimension's size must be within 1 pixel of the cached value's
            // size for the corresponding dimension.
            val widthResolved = dstWidth == Int.MIN_VALUE ||
                    dstWidth == Int.MAX_VALUE ||
                    abs(dstWidth - width) <= 1
            val heightResolved = dstHeight == Int.MIN_VALUE ||
                    dstHeight == Int.MAX_VALUE ||
                    abs(dstHeight - height) <= 1
            if (widthResolved && heightResolved) return true
        }

        // Otherwise reject any scaling of an exact-size request and any upscaling of a sampled bitmap.
        return !((multiplier != 1.0 && !allowInexactSize) || (multiplier > 1.0 && isSampled))
    }

    fun buildCacheKey(data: i, mappedData: Any, options: l_2, eventListener: coil.c_2): CacheKey? {
        // Keyers are tried in list order; a matching keyer that returns null falls through to the
        // next one.
        val cacheKeyers = (target as coil.i).i_2.c
        var key: String? = null
        for (index in 0 until cacheKeyers.size) {
            val (keyer, type) = cacheKeyers[index]
            if (type.isAssignableFrom(mappedData.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                key = (keyer as Keyer<Any>).key(mappedData, options)
                if (key != null) {
                    break
                }
            }
        }
        // No keyer produced a key, so this request gets no memory cache key.
        if (key == null) {
            return null
        }

        val parameters = data.y.a
        val memoryCacheKeys: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
            map
        }

        val transformations = data.g
        if (transformations.isEmpty() && memoryCacheKeys.isEmpty()) {
            // With no transformations and no parameter keys the key carries no extras.
            return CacheKey(key, emptyMap())
        }
        val extras = memoryCacheKeys.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                transformations[0]!!.javaClass
                throw ClassCastException()
            }
            extras["coil#transformation_size"] = options.d.toString()
        }
        return CacheKey(key, extras)
    }
    */

    fun playBeepSound() {
        val player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        // Both listeners are set before start so completion and errors during playback are
        // handled.
        player.setOnCompletionListener(BeepCompletionListener())
        player.setOnErrorListener(BeepErrorListener())
        try {
            val descriptor: AssetFileDescriptor =
                (target as Context).resources.openRawResourceFd(R.raw.zxing_beep)
            try {
                player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            } finally {
                // Closed once the data source is set, whether or not setDataSource throws.
                descriptor.close()
            }
            // Left and right channels each play at 10% of the stream volume.
            player.setVolume(0.1f, 0.1f)
            player.prepare()
            player.start()
        } catch (e: IOException) {
            Log.w("d", e)
            // Playback never started, so the player is released here rather than by the completion
            // listener.
            player.reset()
            player.release()
        }
    }

    /* Left out: coil's own memory-cache success result (MemoryCacheService.newResult); it reads the
       internal interceptor chain's isPlaceholderCached, which no public API gives, and coil runs its
       own copy.
    companion object {

        @JvmStatic
        fun createSuccessResult(
            state: coil.intercept.d_2?,
            request: i,
            cacheKey: CacheKey?,
            cacheValue: CacheValue
        ): o_2 {
            // A memory cache hit; the disk cache key and sampled flag come from the stored extras,
            // defaulting to null and false.
            return o_2(
                BitmapDrawable(request.a.resources, cacheValue.bitmap),
                request,
                DataSource.MEMORY_CACHE,
                cacheKey,
                cacheValue.extras["coil#disk_cache_key"] as? String,
                cacheValue.extras["coil#is_sampled"] as? Boolean ?: false,
                state != null && state.g
            )
        }
    }
    */
}
