package com.ralvolia.kmp.core.utils

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.view.Surface
import android.view.View
/* Left out with the libraries' own kinds below (see there):
import androidx.camera.core.impl.T_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.F_2
import androidx.compose.ui.text.font.y_2
import androidx.databinding.B_2
import androidx.databinding.D_2
*/
import androidx.datastore.core.okio.OkioSerializer
/*
import androidx.recyclerview.widget.M0_2
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.CodecInfo
*/
import com.ralvolia.feature.remote.data.seralizers.UserDataSerializer
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
/* import com.google.common.reflect.x_2 */
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import java.io.IOException
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import okio.BufferedSink
import okio.BufferedSource
import org.koin.core.module.Module
/*
import phone.PhoneMetadataMapper
import platform.DeviceInfo
import privacy.PrivacyContextFactory
import privacy.PrivacyInfo
import privacy.PrivacyLevel
import privacy.SimplePrivacyContext
*/
import app.resources5.ViewIds
/* import telemetry.PrivacyContext */

/**
 * Implements many unrelated interfaces; each override serves only its own interface, and several
 * are no-ops.
 */
open class MediaCompat : /* Left out (the libraries' own kinds; see their members below): PrivacyContextFactory,
    CodecAdapterFactory, */
    androidx.viewpager.widget.ViewPager.PageTransformer,
    /* androidx.camera.core.impl.n_2,
    F_2,
    androidx.databinding.f_2, */
    OkioSerializer<Any?>,
    /* androidx.profileinstaller.c_2,
    M0_2,
    PhoneMetadataMapper,
    coil.network.d_2, */
    Function<Any?, Any?>,
    (Module) -> Unit {

    constructor(list: ArrayList<*>)

    constructor() {
        ImmutableMap.of<Any, Any>()
        ImmutableList.of<Any>()
    }

    constructor(i: Int)

    /**
     * Adapts okio streams to UserDataSerializer, which works on java.io streams.
     */
    override suspend fun readFrom(input: BufferedSource): Any? {
        return UserDataSerializer.INSTANCE.readFrom(input.inputStream())
    }

    override suspend fun writeTo(t: Any?, output: BufferedSink) {
        UserDataSerializer.INSTANCE.writeTo(t, output.outputStream())
    }

    override val defaultValue: Any?
        get() = UserDataSerializer.INSTANCE.defaultValue

    /**
     * As a Koin module body (LauncherKoinSetup's TimeFormatter module, UtilsModules) it declares
     * nothing: no definition of it shows anywhere in the tree.
     */
    override fun invoke(module: Module) = Unit

    /* Left out: the libraries' own kinds, which nothing in the project builds this class as: coil's
       internal EmptyNetworkObserver (coil.network.d_2: b, shutdown), profileinstaller's
       package-private ProfileInstaller.EMPTY_DIAGNOSTICS (c_2, in R8's reshaped DiagnosticsCallback:
       c, f), recyclerview's package-private StableIdStorage.NoStableIdStorage (M0_2: h), compose
       ui-text's internal PlatformTypefaces (F_2: i, d), a telemetry library's privacy-context factory
       (privacy.*, telemetry.PrivacyContext: exist nowhere and no registry serves them), CameraX's
       short-named androidx.camera.core.impl.n_2 (g, m; cannot be told), libphonenumber's
       package-private MapBackedMetadataContainer.KeyProvider (map), databinding's private
       ViewDataBinding.CreateWeakListener and WeakPropertyListener (n) and media3's
       SynchronousMediaCodecAdapter.Factory (createAdapter), whose adapter's constructor is private.
    override fun b() = true

    override fun c(i: Int, serializable: Serializable?) = Unit

    override fun shutdown() = Unit

    /**
     * Always returns -1 whatever the input.
     */
    override fun h(value: Long): Long = -1

    override fun i(weight: y_2?, style: Int): Typeface =
        createTypeface(null, weight, style)

    /**
     * familyName must be non-null; null throws before any typeface is built.
     */
    override fun d(familyName: A_2?, weight: y_2?, style: Int): Typeface =
        createTypeface(familyName!!.f, weight, style)

    override fun createDefault(): PrivacyContext = SimplePrivacyContext(PrivacyLevel.PRIVACY, null)

    override fun create(level: PrivacyLevel?, info: PrivacyInfo?): PrivacyContext = SimplePrivacyContext(level, info)

    override fun g(i: Int) = Unit

    override fun f() = Unit

    /**
     * metadata must be non-null; the result is its country code.
     */
    override fun map(metadata: PhoneMetadata?): Any? = metadata!!.countryCode
    override fun m(value: T_2?) = Unit

    override fun n(context: B_2?, resource: Int, referenceQueue: ReferenceQueue<*>?): D_2? =
        androidx.databinding.b_2(context, resource, referenceQueue).b as D_2?
    override fun createAdapter(codecAdapter: CodecConfiguration): CodecAdapter {
        // Declared outside the try so the catch blocks can release a codec created before the
        // failure.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(codecAdapter)
            Trace.beginSection("configureCodec")
            val surface = codecAdapter.surface as Surface?
            var flags: Int = 0

            // With a surface, flags stay 0; the detached mode is used only without one, on SDK 35
            // or later, when the codec reports support.
            if (surface == null) {
                val flagsGetSurfaceFlags = codecAdapter.codecInfo as CodecInfo
                if (flagsGetSurfaceFlags.detachedSurfaceSupported && DeviceInfo.SDK_INT >= 35) {
                    // Configure without an output surface (detached surface flag).
                    flags = 8
                }
            }

            codec.configure(
                codecAdapter.mediaFormat as MediaFormat?, surface, codecAdapter.crypto as MediaCrypto?, flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return androidx.work.impl.model.b_2(codec, codecAdapter.controller as x_2?)
        } catch (e: IOException) {
            // Released before rethrowing so a failed configure or start never leaves the created
            // codec open; null means creation itself failed.
            if (codec != null) {
                codec.release()
            }
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }
    */

    override fun transformPage(view: View, position: Float) {
        val pdfViewerPageNumberTextView = view.findViewById<View>(ViewIds.textViewPdfViewerPageNumber)!!
        val viewHeight = view.height
        // Only positions within [-1, 1] shift the label; e.g. height 200 with position -0.5 or 0.5
        // both give 100. Outside that range it resets to 0.
        val absPosition = if (position < -1) {
            0f
        } else if (position <= 1) {
            Math.abs(viewHeight * -position)
        } else {
            0f
        }
        pdfViewerPageNumberTextView.translationY = absPosition
    }

    override fun apply(input: Any?): Any? {
        // input must be an AtomicLong, otherwise ClassCastException.
        val atomicLong = input as AtomicLong
        return atomicLong.get()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packages: String): Array<Signature>? {
        // Throws NameNotFoundException when the package is not installed.
        val packageInfo = packageManager.getPackageInfo(packages, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    /* Left out with PlatformTypefaces' and SynchronousMediaCodecAdapter.Factory's members above (their helpers):
    companion object {
        @JvmStatic
        fun createTypeface(familyName: String?, weight: y_2?, style: Int): Typeface {
            // With s_2.a(style, 0) true, weight y_2.n and no family name, the shared default is
            // returned without building a new typeface.
            if (androidx.compose.ui.text.font.s_2.a(style, 0) && weight == y_2.n && ((familyName == null) || (familyName.length == 0))) {
                return Typeface.DEFAULT
            }
            // weight must be non-null here. A null family builds on Typeface.DEFAULT; the italic
            // flag comes from s_2.a(style, 1).
            return Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL), weight!!.a,
                androidx.compose.ui.text.font.s_2.a(style, 1)
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecAdapter: CodecConfiguration): MediaCodec {
            val codecName = (codecAdapter.codecInfo as CodecInfo).name
            // The section name carries the codec name so traces tell codecs apart.
            Trace.beginSection("createCodec:$codecName")
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return mediaCodec
        }
    }
    */
}
