package webview.compat

import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MappedAdapter
/* Left out with onFrameChanged/onBoundsChanged:
import app.drm.PageRange
*/
import app.index.IndexMapper
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity

/* Left out with the libraries' own kinds below, whose classes these imports name:
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.A1_2
import androidx.camera.core.T_2
import androidx.collection.z_2
import androidx.compose.animation.core.B_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.profileinstaller.ProfileInstallReceiver
import app.callbacks.ResultCallback
import app.media.SessionConfig
import app.text.TextViewHelper
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import webview.MessageListener
import webview.PostedMessage
*/

// One class standing in for several callback roles; [kind] picks the role where methods are shared.
class MultiBridgeListener(
    val delegate: Any?,
    val kind: Int,
) :
    /* Left out with the libraries' own kinds below, whose interfaces these are:
    WebMessageListenerBoundaryInterface, ResultCallback, androidx.compose.animation.core.n_2,
    androidx.profileinstaller.c_2, InterstitialAdListener, A1_2 */
    IndexMapper {

    /* Left out: the delegates of the libraries' own kinds below, which no code builds: kind 13 wraps
       camera-camera2's CameraCaptureSessionCompat internals (compat.k_2, its executor helpers), 12 an
       appcompat text helper, 15 compose animation-core's private float animations (B_2), 18 compose-ui's
       pointer-input state (z_2); kind 6's buffer is appendChar/takeBuffer's.
    /**
     * Builds the delegate each kind expects: kinds 6, 7 and 18 get their own container; every
     * other kind gets a one-element IntArray.
     */
    constructor(kind: Int) : this(
        when (kind) {
            // Buffer for appendChar and takeBuffer, with 1024 chars of initial capacity.
            6 -> StringBuilder(1024)
            7 -> CopyOnWriteArrayList<Any>()
            18 -> z_2<Any?>(null)
            else -> IntArray(1)
        },
        kind,
    )

    /**
     * Kind 13. From API 28 the session is wrapped on its own; below that the handler is wrapped
     * along with it.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) androidx.camera.camera2.internal.compat.k_2(session, null)
        else androidx.work.impl.model.d_2(session, androidx.work.impl.model.f_2(handler, 11)),
        13,
    )

    /**
     * Kind 12.
     */
    constructor(view: TextView) : this(TextViewHelper(view), 12)

    /**
     * Kind 15; the third argument is 1f / 100 = 0.01. get() casts this delegate back.
     */
    constructor(startFrame: Float, endFrame: Float) : this(B_2(startFrame, endFrame, 1f / 100), 15)
    */

    /* Left out: a member of the media3 DRM kind's listener (see the interfaces above), which no code
       builds; its PageRange exists nowhere.
    fun onFrameChanged(range: PageRange?) {
    }
    */

    /**
     * Resolves adapter and position through the activity's adapter; adapters that aren't
     * MappedAdapter map to 0. The delegate must be a SponsoredPostActivity.
     */
    override fun toIndex(offset: Int): Int {
        val activity = delegate as SponsoredPostActivity
        val pair = activity.adapter.getWrappedAdapterAndPosition(offset)
        return (pair.first as RecyclerView.Adapter<*>).let { adapter ->
            if (adapter is MappedAdapter)
                adapter.toIndex((pair.second as Number).toInt()) else 0
        }
    }

    /* Left out: profileinstaller's own diagnostics callback (ProfileInstallReceiver's private
       ResultDiagnostics, under the short interface c_2); nothing builds it, the library runs its own.
    /**
     * Code 9 and unknown codes log an empty message. The receiver always gets the code, after
     * logging.
     */
    override fun c(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are failures and carry the cause.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // For failure codes data must be null or a Throwable, or the cast throws.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }
    */

    /**
     * Same lookup as toIndex, forwarding to toOffset.
     */
    override fun toOffset(index: Int): Int {
        val activity = delegate as SponsoredPostActivity
        val pair = activity.adapter.getWrappedAdapterAndPosition(index)
        return (pair.first as RecyclerView.Adapter<*>).let { adapter ->
            if (adapter is MappedAdapter)
                adapter.toOffset((pair.second as Number).toInt()) else 0
        }
    }

    /**
     * Same lookup as toIndex, forwarding to fromIndex.
     */
    override fun fromIndex(index: Int): Int {
        val activity = delegate as SponsoredPostActivity
        val pair = activity.adapter.getWrappedAdapterAndPosition(index)
        return (pair.first as RecyclerView.Adapter<*>).let { adapter ->
            if (adapter is MappedAdapter)
                adapter.fromIndex((pair.second as Number).toInt()) else 0
        }
    }

    /* Left out: profileinstaller's diagnostics callback, as c above.
    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    */

    /**
     * Same lookup as toIndex, forwarding to fromOffset.
     */
    override fun fromOffset(offset: Int): Int {
        val activity = delegate as SponsoredPostActivity
        val pair = activity.adapter.getWrappedAdapterAndPosition(offset)
        return (pair.first as RecyclerView.Adapter<*>).let { adapter ->
            if (adapter is MappedAdapter)
                adapter.fromOffset((pair.second as Number).toInt()) else 0
        }
    }

    /* Left out: compose animation-core's private float-animation holder (its interface n_2) and
       androidx.webkit's WebMessageListenerAdapter (its restricted boundary interfaces); nothing builds
       either kind, the libraries run their own.
    /**
     * Ignores index; only valid for the delegate made by the (Float, Float) constructor.
     */
    override fun get(index: Int) = delegate as B_2

    override fun getSupportedFeatures(): Array<String> =
        arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    */

    fun appendChar(c: Char) {
        (delegate as StringBuilder).append(c)
    }

    /**
     * Returns the buffered text and clears it; setLength(0) keeps the capacity for reuse.
     */
    fun takeBuffer(): String {
        val sb = delegate as StringBuilder
        val result = sb.toString()
        sb.setLength(0)
        return result
    }

    /* Left out: media3's own error-state DRM session (exoplayer drm internals f_2, the missing
       app.media.SessionConfig); nothing builds it.
    fun getNullSource(): SessionConfig? = null

    fun getDrmError(): DrmSessionException = delegate as DrmSessionException

    fun getWidevineUuid(): UUID = androidx.media3.common.f_2.a

    fun getDefaultValue(): Int = 1
    */

    /* Left out: the Vungle AdMob adapter's own interstitial listener (VungleInterstitialAdapter's
       private listener accessor k; the Vungle SDK is served by no registry here); nothing builds it.
    /**
     * Ad events are forwarded only when k() returns a listener; otherwise they are dropped.
     * onAdEnd maps to onAdClosed and onAdStart to onAdOpened.
     */
    override fun onAdClicked(ad: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter)
    }

    override fun onAdEnd(ad: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter)
    }

    /**
     * The error is converted once, logged, then forwarded.
     */
    override fun onAdFailedToLoad(ad: BaseAd, adError: VungleError) {
        val admobError: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, admobError.toString())
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, admobError)
    }

    /**
     * Play failures are only logged, never forwarded.
     */
    override fun onAdFailedToPlay(ad: BaseAd, adError: VungleError) {
        val admobError: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, admobError.toString())
    }

    override fun onAdImpression(ad: BaseAd) {}

    override fun onAdLeftApplication(ad: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter)
    }

    override fun onAdLoaded(ad: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter)
    }

    override fun onAdStart(ad: BaseAd) {
        val adapter = delegate as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter)
    }
    */

    /* Left out: camera-core's surface FutureCallbacks (concurrent-futures' Completer j_2 and the
       processing surface T_2's private lock and fields) and androidx.webkit's WebMessageListenerAdapter
       (onPostMessage: its restricted WebMessagePortImpl f_2 and JavaScriptReplyProxyImpl peer, built
       through SwitchCallable's kind 0); nothing builds either kind, the libraries run their own.
    /**
     * Kind 1 fails the completer; every other kind only logs.
     */
    override fun onFailure(throwable: Throwable) {
        when (kind) {
            1 -> (delegate as androidx.concurrent.futures.j_2).d(throwable)

            else -> app.util2.AppUtils.logErrorWithThrowable(
                "ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>."
                , throwable
            )
        }
    }

    override fun onPostMessage(
        view: WebView,
        messagePort: InvocationHandler,
        uri: Uri,
        isOutermostMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {

        // The raw handler is turned into a typed proxy before its ports and payload are read.
        val protoBoundary = app.util.AppUtils.newProxy(
            WebMessageBoundaryInterface::class.java,
            messagePort
        ) as WebMessageBoundaryInterface

        // Each port is wrapped the same way, keeping the original order.
        val messagePorts = protoBoundary.ports.map { port ->
            androidx.work.impl.model.f_2(8, false).also {
                it.b = app.util.AppUtils.newProxy(
                    WebMessagePortBoundaryInterface::class.java,
                    port
                ) as WebMessagePortBoundaryInterface
            }
        }.toTypedArray()

        // Without payload support only the string data is read; with it, the payload type decides.
        val supportedBinaryMessages = FeatureSupport.messagePayload.isSupported()
        val legacyPayload = supportedBinaryMessages.not()
        val message = if (legacyPayload) {
            protoBoundary.data
                .let { PostedMessage(it) }
        } else {
            app.util.AppUtils.newProxy(
                WebMessagePayloadBoundaryInterface::class.java,
                protoBoundary.messagePayload
            ).let {
                val payloadBoundary = it as WebMessagePayloadBoundaryInterface
                // 0 is a string payload, 1 an array buffer; anything else is dropped.
                when (payloadBoundary.type) {
                    0 -> PostedMessage(payloadBoundary.asString)
                    1 -> PostedMessage(payloadBoundary.asArrayBuffer)
                    else -> null
                }
            }
        }

        // A dropped payload skips the listener entirely, so no reply proxy is built.
        message?.let { msg ->
            val replyBoundary: IsomorphicObjectBoundaryInterface = app.util.AppUtils.newProxy(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface

            // Kind 0 builds an HourlyItem from replyBoundary when a peer has to be created; the
            // result must be an HourlyItem.
            val callable = SwitchCallable(replyBoundary, 0)
            val jsPort = replyBoundary.getOrCreatePeer(callable) as HourlyItem

            (delegate as MessageListener).onPostMessage(
                view,
                msg,
                uri,
                isOutermostMainFrame,
                jsPort
            )
        }
    }

    /**
     * Kind 1 completes the completer, and if that throws, fails it with the same error; other
     * kinds pass the surface to the processor under its lock.
     */
    override fun onSuccess(event: Any?) {
        when (kind) {
            1 -> {
                val completer = delegate as androidx.concurrent.futures.j_2
                try {
                    completer.b(event)
                } catch (e: Throwable) {
                    completer.d(e)
                }
            }

            else -> {
                // A null event passes a null surface through.
                val surface = event as Surface?
                val processor = delegate as T_2
                synchronized(processor.k) {
                    processor.p.a(1, surface)
                }
            }
        }
    }
    */

    /* Left out: freemarker's beans-change callback (o_2, b_2) and compose-ui's own
       PointerInputChangeEventProducer (produceChanges reads the internal AndroidComposeView and the
       pointer-input internals o_2, p_2, q_2); nothing builds either kind.
    /**
     * Only casts the delegate; a delegate of another type throws ClassCastException.
     */
    fun onBeansChanged(beans: freemarker.ext.beans.b_2?) {
        delegate as freemarker.ext.beans.o_2
    }

    // Pairs each incoming pointer with its last known state, then stores or drops that state.
    @Suppress("UNCHECKED_CAST")
    fun produceChanges(data: androidx.work.impl.model.b_2, view: AndroidComposeView): androidx.camera.core.c_2 {
        // Sized to the number of incoming events.
        val sizeHint = (data.b as ArrayList<*>).size
        val idToMap = z_2<androidx.compose.ui.input.pointer.o_2>(sizeHint)
        (data.b as ArrayList<*>).forEach { item ->
            val event = item as androidx.compose.ui.input.pointer.q_2
            // Earlier states live in the delegate and persist across calls.
            val previousStates = delegate as z_2<androidx.compose.ui.input.pointer.p_2>
            // No stored state marks a new pointer: its previous values are its current ones, and
            // it counts as not previously pressed.
            val oldState = previousStates.c(event.a)
            val prevPosition: Long
            val prevGlobal: Long
            val prevPressed: Boolean
            if (oldState == null) {
                prevPosition = event.b
                prevGlobal = event.d
                prevPressed = false
            } else {
                // The previous global value is derived through view.H from the stored state.
                prevGlobal = view.H(oldState.b)
                prevPosition = oldState.a
                prevPressed = oldState.c
            }
            idToMap.g(
                event.a, androidx.compose.ui.input.pointer.o_2(
                    event.a,
                    event.b,
                    event.d,
                    event.e,
                    event.f,
                    prevPosition,
                    prevGlobal,
                    prevPressed,
                    event.g,
                    event.i,
                    event.j,
                    event.k
                )
            )
            // When event.e holds, the state is kept and becomes the previous state next time;
            // otherwise it is removed, so that id's next event is treated as new.
            if (event.e) {
                previousStates.g(
                    event.a, androidx.compose.ui.input.pointer.p_2(
                        event.b,
                        event.c,
                        event.e
                    )
                )
            } else {
                previousStates.h(event.a)
            }
        }
        // Returns the per-id changes together with the original input.
        return androidx.camera.core.c_2().let {
            it.b = idToMap
            it.c = data
            it
        }
    }
    */

    /* Left out: like onFrameChanged, the media3 DRM kind's.
    fun onBoundsChanged(range: PageRange?) {
    }
    */

    fun accepts(value: String?): Boolean {
        return false
    }

    companion object {
        /* Left out: constraintlayout-compose's own baseline link (it reads BaselineAnchor's internal id
           and the core parser's CLArray/CLString/CLNumber/CLObject under short names); nothing calls it.
        @JvmStatic
        fun addBaselineLink(target: MultiBridgeListener, anchor: androidx.constraintlayout.compose.f_2) {
            // Builds [anchor name, "baseline", 0, 0] in that order and stores it under "baseline"
            // on the target's delegate.
            val h = androidx.constraintlayout.core.parser.a_2(CharArray(0))
            val name = androidx.constraintlayout.core.parser.h_2.i(anchor.a.toString())
            h.i(name)
            val baseline = androidx.constraintlayout.core.parser.h_2.i("baseline")
            h.i(baseline)
            h.i(androidx.constraintlayout.core.parser.e_2(0))
            h.i(androidx.constraintlayout.core.parser.e_2(0))
            (target.delegate as androidx.constraintlayout.core.parser.g_2).y("baseline", h)
        }

        */
        /**
         * Kind 9; the collection item info becomes the delegate.
         */
        @JvmStatic
        fun fromCollectionItemInfo(
            rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int,
            heading: Boolean, selected: Boolean,
        ): MultiBridgeListener {
            val obj = AccessibilityNodeInfo.CollectionItemInfo
                .obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
            return MultiBridgeListener(obj, 9)
        }
    }

}
