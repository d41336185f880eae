/*
 * One class serves many callback interfaces at once, and the integer kind given at construction
 * chooses what each callback does. Its work spans giving CameraX a preview surface, discarding
 * stray camera images, mapping extractors, track groups and pairs to single values, shutting down
 * executors, testing rectangles for inclusion, applying a pair of piecewise power curves, loading
 * extractor constructors by reflection, logging activity results and wrapping bitmap decode
 * failures. The kind is its only state, so one instance keeps the same behaviour for its whole
 * life. Surfaces made here are released by ConsumerAdapter kind 0 once the camera reports that it
 * is done with them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.media

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.compose.animation.core.Easing
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.util.Consumer
import androidx.media3.common.TrackGroup
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import app.lambdas.SwitchFunction1
import app.media2.InsetsListener
import app.util.AppUtils
import com.ralvolia.core.analytics.Analytics
import com.google.common.base.Function
import easy.launcher.ime.promo.ImePromoActivity
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.concurrent.ExecutorService
import android.util.Pair

/**
 * A kind a method does not list falls to that method's else branch, so an instance built for one
 * interface still acts when called through another; for example, MediaDispatcher(6) used as a
 * Consumer shuts down an executor.
 */
class MediaDispatcher(val kind: Int) : Preview.SurfaceProvider, Function<Any?, Any?>, Consumer<Any?>, ExtractorsFactory,
    ActivityResultCallback<ActivityResult>, java.util.function.Consumer<Any?>, ImageReaderProxy.OnImageAvailableListener, Easing,
    DoubleFunction, TextInclusionStrategy,
    VisualTransformation {

    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        // The buffer is sized to the requested resolution before the Surface wraps the texture, so
        // the frames the camera writes match what the request asked for.
        surfaceTexture.setDefaultBufferSize(
            (surfaceRequest.resolution as Size).width,
            (surfaceRequest.resolution as Size).height
        )
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The direct executor runs the completion callback on whichever thread delivers the
        // result, and ConsumerAdapter kind 0 then releases both the Surface and its texture, so
        // neither outlives the request.
        surfaceRequest.provideSurface(
            surface,
            CameraXExecutors.directExecutor(),
            ConsumerAdapter(0, surface, surfaceTexture) as Consumer<SurfaceRequest.Result>
        )
    }

    /**
     * Every kind except 5 treats the object as an ExecutorService; shutdown lets queued tasks
     * finish but refuses new ones, and any other object type fails with a ClassCastException.
     */
    override fun accept(obj: Any?) {
        when (this.kind) {
            5 -> {
                val insetsListener: InsetsListener = obj as InsetsListener
                val value = insetsListener.delegate
                value.javaClass
            }

            else -> {
                (obj as ExecutorService).shutdown()
            }
        }
    }

    /**
     * Kinds 3, 6, 7 and 8 return a value, and every other kind, 4 included, returns null.
     */
    override fun apply(obj: Any?): Any? {
        when (this.kind) {
            3 -> {
                val extractor: Extractor = obj as Extractor
                val cls: Class<*> = extractor.javaClass
                return cls.simpleName
            }

            4 -> {
                /* Left out: kind 4 is media3's own function that gives a period's track types
                   (TrackGroupArray.getTrackTypes); it reads TrackGroupArray's private trackGroups
                   list, which no public API gives, and the library runs its own copy.
                val trackGroups = (obj as DashboardScreenViewModel).trackGroups
                // Kind 6 of this class pulls c out of each O_2. So every group is mapped to its c,
                // and the result is copied into an immutable list.
                val mapper = MediaDispatcher(6)
                val groups = trackGroups.groups
                return ImmutableList.copyOf(Lists.transform(groups, mapper))
                */
                return null
            }

            6 -> return (obj as TrackGroup).type
            7 -> return (obj as Pair<*, *>).first
            8 -> return (obj as Pair<*, *>).second
            18 -> return null
            else -> return null
        }
    }

    /**
     * The text is returned unchanged, and offsets map one to one in both directions.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(text, OffsetMapping.Identity)
    }

    /**
     * Every kind gets an empty array, so a caller receives no extractors from this factory.
     */
    override fun createExtractors(): Array<Extractor> {
        /* Left out: these are media3-extractor's own extractor factories (the FACTORY of three of
           its extractors, named here PrimaryExtractor, SecondaryExtractor and DefaultExtractor,
           which match no public class of the media3 jars); no first-commit code uses this class
           as an ExtractorsFactory, and the library runs its own copies.
        when (this.kind) {
            12 -> return arrayOf<Extractor>(PrimaryExtractor())
            13 -> return arrayOf<Extractor>(SecondaryExtractor())
            else -> return arrayOf<Extractor>(DefaultExtractor())
        }
        */
        return emptyArray()
    }

    /**
     * The image is acquired only so it can be closed, which frees its slot in the reader; the log
     * line runs before the null check, so a null image is logged as well.
     */
    override fun onImageAvailable(latestImage: ImageReaderProxy) {
        try {
            val image = latestImage.acquireLatestImage()
            Log.d(
                "ImageCapture",
                "Discarding ImageProxy which was inadvertently acquired: $image"
            )
            if (image != null) {
                image.close()
            }
        } catch (e: IllegalStateException) {
            // The failure is logged and not rethrown, so the reader's callback thread keeps
            // running.
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    /**
     * Returning the fraction unchanged gives a linear easing.
     */
    override fun transform(x: Float): Float {
        return x
    }

    /**
     * Kind 27 accepts any overlap; other kinds need the centre of first inside second. For first
     * (0,0,10,10), with centre (5,5), and second (6,6,20,20), kind 27 gives true and the others
     * give false.
     */
    override fun isIncluded(first: Rect, second: Rect): Boolean {
        when (this.kind) {
            27 -> return first.overlaps(second)
            else -> return second.contains(first.center)
        }
    }

    override fun invoke(value: Double): Double {
        when (this.kind) {
            // The curve works on the magnitude and copySign restores the sign. Below 0.0031308 it
            // is linear: 0.001 / 0.0774 gives 0.01292.
            24 -> {
                var abs: Double
                if (value < 0.0) {
                    abs = -value
                } else {
                    abs = value
                }
                val divisor: Double
                if (abs >= 0.0031308049535603718) {
                    abs = Math.pow(abs, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                return Math.copySign(abs / divisor, value)
            }
            // Branch for branch, this undoes kind 24. The linear part maps 0.01292 × 0.0774 back
            // to about 0.001, and for -0.5 the power branch gives pow(0.52607, 2.4), about 0.214,
            // so the result is -0.214.
            25 -> {
                var abs: Double
                if (value < 0.0) {
                    abs = -value
                } else {
                    abs = value
                }
                if (abs >= 0.04045) {
                    abs = Math.pow(
                        0.9478672985781991 * abs + 0.05213270142180095,
                        2.4
                    )
                } else {
                    abs *= 0.07739938080495357
                }
                return Math.copySign(abs, value)
            }
            else -> return value
        }
    }

    fun loadExtractorConstructor(): Constructor<*>? {
        when (this.kind) {
            10 -> {
                // The comparison with true makes a null or non-Boolean result count as
                // unavailable, which yields null. A missing class throws ClassNotFoundException,
                // and nothing here catches it.
                return if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(
                        Extractor::class.java
                    ).getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }

            else -> return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(
                Extractor::class.java
            ).getConstructor()
        }
    }

    /**
     * Codes -1, 0 and 1 are Activity.RESULT_OK, RESULT_CANCELED and RESULT_FIRST_USER; each logs
     * the same event with a different SwitchFunction1 kind, and any other code logs nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activityResult: ActivityResult = result
        when (this.kind) {
            15 -> {
                activityResult.resultCode.let { resultCode ->
                    when (resultCode) {
                        -1 -> {
                            Analytics.instance.logEvent("app_update_result", SwitchFunction1(2))
                        }

                        0 -> {
                            Analytics.instance.logEvent("app_update_result", SwitchFunction1(3))
                        }

                        1 -> {
                            Analytics.instance.logEvent("app_update_result", SwitchFunction1(4))
                        }
                    }
                }
            }

            else -> {
                ImePromoActivity.INIT_MARKER
            }
        }
    }

    companion object {

        /**
         * The parse failure message carries both data.size and length because the two can differ.
         * An IOException is wrapped without a message, and other exceptions pass through
         * unwrapped.
         */
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
            try {
                val decodeRotatedBitmap = AppUtils.decodeRotatedBitmap(length, data)
                return decodeRotatedBitmap
            } catch (e: ParserException) {
                throw ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.size + ", input length = " + length + ")",
                    e
                )
            } catch (e2: IOException) {
                throw ImageDecoderException(e2 as Throwable)
            }
        }
    }

}
