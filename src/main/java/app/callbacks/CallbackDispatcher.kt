package app.callbacks

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import app.cpa.items.ExploreChipsItem
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import easy.launcher.LauncherCallbacks
import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.widget.LauncherPagerLayout
/* Left out with the library kinds below, whose classes these imports name:
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputContentInfo
import androidx.camera.core.J_2
import androidx.camera.core.Q
import androidx.camera.core.impl.B_2
import androidx.camera.core.impl.C_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.Z_2
import androidx.media3.common.A_2
import androidx.media3.common.G
import androidx.media3.common.O_2
import androidx.media3.exoplayer.y_2
import camera.CameraRepository
import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.applovin.impl.y4
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.common.collect.ImmutableList
import contentinfo.PlatformContentInfo
import fastscroll.FastScroller
import flac.SeekTimestampConverter
import flac.StreamMetadata
import function.Transform
import imaging.YuvToJpegProcessor
import inputconnection.CommitContentListener
import inputcontent.ContentInfoWrapper
import mathutil.MathUtils
import mediacodec.CodecInfo
import mediacodec.CodecScoreProvider
import mediacodec.CodecSupport
import mediautil.ListenerEvent
import mediautil.MediaUtil
import preview.TextureViewImplementation
import subtitles.CueGroup
import trackselection.SelectorParameters
import trackselection.TrackCandidate
import trackselection.TrackInfoFactory
*/

// Shared callback implementation: [kind] selects the behaviour where one callback has several uses,
// [target] is the object the callback acts on.
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    /* Left out with the library kinds below that implement them: the libraries' own callback types.
    CallbackToFutureAdapter.Resolver<Any?>,
    CodecScoreProvider<Any?>,
    TrackInfoFactory<TrackCandidate>,
    CommitContentListener,
    DTBMRAIDCloseButtonListener,
    SeekTimestampConverter,
    B_2,
    ListenerEvent<Any?>,
    ICardListener,
    ApsAsyncUtil.ApsExecutionListener<Any?>,
    Transform<Any?, Any?>,
    com.applovin.impl.sdk.c_2.b_2,
    */
    ChipGroup.OnCheckedStateChangeListener,
    OnApplyWindowInsetsListener,
    OnSuccessListener<Any?> {

    /* Left out: AppLovin's own SDK event-listener lambda; it calls com.applovin.impl.sdk's obfuscated private
       members, which no public API gives, and the library runs its own copy.
    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.b(target as com.applovin.impl.sdk.d_2, event)
    }
    */

    /* Left out: media3's own FLAC seeker converter (FlacStreamMetadata::getSampleNumber, passed to
       FlacBinarySearchSeeker); no first-commit code builds it, and the library runs its own copy.
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = target as StreamMetadata
        // Convert microseconds to a sample index, clamped to [0, totalSamples - 1]. Multiplying
        // before dividing keeps sub-second precision: 500000 us at 44100 Hz gives 22050.
        return MediaUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }
    */

    /* Left out: AppLovin's own ad-loading function; it calls com.applovin.impl.sdk.ad's obfuscated
       private members, which no public API gives, and the library runs its own copy.
    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.a(target as com.applovin.impl.sdk.ad.d_2, input as y4)
    }
    */

    /* Left out: media3's own DefaultTrackSelector TrackInfo.Factory lambda; the factory interface and
       its track-info classes are private to DefaultTrackSelector, which no public API gives, and
       the library runs its own copy.
    override fun create(rendererIndex: Int, trackGroup: O_2, formatSupport: IntArray): ImmutableList<TrackCandidate> {
        val builder = ImmutableList.builder<TrackCandidate>()
        // Builds one candidate per track in the group. formatSupport must hold at least
        // trackGroup.a entries, indexed by track.
        for (trackIndex in 0 until trackGroup.a) {
            val support = formatSupport[trackIndex]
            val parameters = target as SelectorParameters
            builder.add(TrackCandidate(rendererIndex, trackGroup, trackIndex, parameters, support))
        }
        return builder.build()
    }
    */

    /* Left out: androidx.core's own InputConnectionCompat commit-content listener; it reads
       InputContentInfoCompat's private mImpl and ContentInfoCompat's builder internals, which no
       public API gives, and the library runs its own copy.
    override fun onCommitContent(inputContentInfo: ContentInfoWrapper, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // Flag 1: the IME asks the app to request read permission for the content
        if (flags and 1 != 0) {
            try {
                ((inputContentInfo.impl as PlatformContentInfo).info as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request fails, the content is not inserted and the IME gets
                // false.
                return false
            }
            val info = (inputContentInfo.impl as PlatformContentInfo).info as InputContentInfo
            // Copy the bundle so the caller's opts is left unchanged when the content info is
            // added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val platformInfo = inputContentInfo.impl as PlatformContentInfo
        val clip = ClipData(
            (platformInfo.info as InputContentInfo).description,
            ClipData.Item((platformInfo.info as InputContentInfo).contentUri)
        )
        val builder: androidx.core.view.d_2
        // On API 31 and later the builder takes the clip and source in its constructor. Earlier
        // versions set the same fields on the compat builder, so both paths carry the same source
        // value.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = androidx.core.view.c_2(clip, 2)
        } else {
            val compatBuilder = androidx.core.view.e_2()
            builder = compatBuilder
            compatBuilder.b = clip
            compatBuilder.c = 2
        }
        builder.a((platformInfo.info as InputContentInfo).linkUri)
        builder.setExtras(extras)
        val payload = builder.build()
        // Returns true only when the call returns null.
        return Z_2.l(target as androidx.appcompat.widget.z_2, payload) == null
    }
    */

    /* Left out: CameraX's own SafeCloseImageReaderProxy image listener; it reads the proxy's private
       lock and counter, which no public API gives, and the library runs its own copy.
    override fun d(imageReader: C_2) {
        val proxy = target as J_2
        // The counter is bumped under proxy.a before g runs, so readers holding the same lock see
        // it first.
        synchronized(proxy.a) {
            proxy.c++
        }
        proxy.g(imageReader)
    }
    */

    /* Left out: media3's own MediaCodecUtil score provider; MediaCodecUtil.ScoreProvider is private,
       so no public API gives it, and the library runs its own copy.
    override fun getScore(codecInfo: Any?): Int {
        val info = codecInfo as CodecInfo
        val format = target as androidx.media3.common.o_2
        val sampleMimeType = format.n
        val mimeType = info.mimeType
        // Score 1 only when the codec's MIME matches the sample MIME or its alternative and the
        // codec supports the format; otherwise 0.
        return if ((mimeType == sampleMimeType || mimeType == CodecSupport.getAlternativeCodecMimeType(format)) &&
            info.isFormatSupported(format, false)
        ) 1 else 0
    }
    */

    /* Left out: AndroidFastScroll's own FastScroller touch handling (the library is not served here);
       it reads the scroller's private drag fields and view helper, which no public API gives, and
       nothing in the tree calls it.
    fun onScrollerTouch(event: MotionEvent): Boolean {
        val scroller = target as FastScroller
        // A disabled scroller never consumes the event.
        if (!scroller.enabled) return false
        var dragging = false
        val rawX = event.x
        val rawY = event.y
        val bounds = scroller.trackPadding()
        val thumb = scroller.thumb
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scroller.downX = rawX
                scroller.downY = rawY
                // A drag starts on press only when the thumb is visible (alpha above 0) and under
                // the finger.
                if (thumb.getAlpha() > 0.0f && scroller.isTouchInside(thumb, rawX, rawY)) {
                    scroller.dragStartY = rawY
                    scroller.dragStartOffset = scroller.thumbOffset
                    scroller.updateDragging(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val wasDragging = scroller.isDragging
                val scrollTarget = scroller.scrollTarget
                val hostView = scroller.hostView
                val trackHeight = scroller.thumbHeight
                // A drag can also start from a move. The touch must have gone down inside the
                // track and travelled more than touchSlop vertically.
                if (!wasDragging && scroller.isTouchInside(scroller.track, scroller.downX, scroller.downY)) {
                    if (Math.abs(rawY - scroller.downY) > scroller.touchSlop) {
                        if (scroller.isTouchInside(thumb, scroller.downX, scroller.downY)) {
                            // Drag began on the thumb: continue from its current position
                            scroller.dragStartY = scroller.lastY
                            scroller.dragStartOffset = scroller.thumbOffset
                        } else {
                            // Drag began elsewhere on the track: centre the thumb on the touch point
                            scroller.dragStartY = rawY
                            // Put the thumb's centre under the finger: touch Y minus the track's
                            // top padding minus half the thumb height.
                            scroller.dragStartOffset = (rawY - bounds.top - trackHeight / 2.0f).toInt()
                            val ft = scroller.dragStartOffset
                            val currentBounds = scroller.trackPadding()
                            val totalTrack = hostView.height - currentBounds.top - currentBounds.bottom - trackHeight
                            val relPos = MathUtils.clamp(ft, 0, totalTrack)
                            val scrollableRange = scrollTarget.t() - hostView.height
                            // Map the thumb position to a scroll offset. The product is taken as
                            // Long so range * position cannot overflow Int. With a range of 10000,
                            // relPos 150 and totalTrack 600, the offset is 2500.
                            scrollTarget.D((scrollableRange.toLong() * relPos / totalTrack).toInt())
                        }
                        scroller.updateDragging(true)
                    }
                }
                if (scroller.isDragging) {
                    // The thumb offset is the start offset plus how far the finger has moved since
                    // the drag started.
                    val stepped = scroller.dragStartOffset + (rawY - scroller.dragStartY).toInt()
                    val currentBounds = scroller.trackPadding()
                    val totalTrack = hostView.height - currentBounds.top - currentBounds.bottom - trackHeight
                    val relPos = MathUtils.clamp(stepped, 0, totalTrack)
                    val scrollableRange = scrollTarget.t() - hostView.height
                    // Same mapping as the jump above. It runs on every move while dragging, so the
                    // content follows the thumb.
                    scrollTarget.D((scrollableRange.toLong() * relPos / totalTrack).toInt())
                }
            }
            // Lifting or cancelling always ends the drag.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> scroller.updateDragging(false)
        }
        // Record Y on every event, so a drag that begins on the thumb continues from the last seen
        // position.
        scroller.lastY = rawY
        dragging = scroller.isDragging
        return dragging
    }
    */

    /* Left out: media3's own ExoPlayerImpl listener events; they read PlaybackInfo's and the player's
       internal fields, which no public API gives, and the library runs its own copy.
    override fun invoke(listener: Any?) {
        val playerListener = listener as G
        // kind picks which listener callback fires and how target is cast. Any kind other than 20
        // to 22 goes to v.
        when (kind) {
            20 -> playerListener.h(target as A_2)
            21 -> playerListener.p(target as CueGroup)
            22 -> playerListener.h((target as y_2).a.K)
            else -> playerListener.v(target as androidx.media3.common.C_2)
        }
    }
    */

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layout = target as LauncherPagerLayout
        val scrim = layout.searchBarScrim
        // Only the top padding changes; the scrim's other padding is kept.
        scrim.setPadding(scrim.paddingLeft, systemBars.top, scrim.paddingRight, scrim.paddingBottom)
        for (child in layout.viewPager.children) {
            if (child is LauncherCallbacks) {
                child.onScrolled(layout.searchBarScrim.height, systemBars.bottom)
            }
        }
        // Returns CONSUMED instead of the received insets.
        return WindowInsetsCompat.CONSUMED
    }

    /* Left out: Braze's own BaseFeedCardView card listener; it calls the view's private lambda body,
       which no public API gives, and the library runs its own copy.
    override fun onCardUpdate() {
        BaseFeedCardView.b(target as BaseFeedCardView<*>)
    }
    */

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        // Expects at least one checked id; an empty list throws NoSuchElementException.
        val chip = group.findViewById<Chip>(checkedIds.first())!!
        val category = chip.tag as CpaCategory
        val indexOfChild = group.indexOfChild(chip)
        val fragment = (target as ExploreChipsItem).fragment
        fragment.onCategoryClick(chip, category, indexOfChild)
    }

    /* Left out: Amazon Publisher Services' own initialisation listener (the SDK is not served here); it
       calls Aps's private lambda body, which no public API gives, and the library runs its own copy.
    override fun onExecutionCompleted(result: ApsResult, value: Any?) {
        Aps.a(target as ApsInitializationListener, result, value as AdRegistration)
    }
    */

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }
    /* Left out: CameraX's own CallbackToFutureAdapter resolvers (Futures.nonCancellationPropagating,
       YuvToJpegProcessor, TextureViewImplementation, ProcessingImageReader, CameraRepository,
       DeferrableSurface); they store the completer in those classes' private fields, which no
       public API gives, and the library runs its own copies.

    /**
     * Each branch stores the completer on its target, under that target's lock where one is used,
     * and returns a tag that labels the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            0 -> {
                val executor = android.support.v4.media.session.b_2.j()
                val future = target as com.google.common.util.concurrent.O_2
                FuturesHelper.propagate(false, future, completer, executor)
                "nonCancellationPropagating[$future]"
            }
            2 -> {
                val processor = target as YuvToJpegProcessor
                synchronized(processor.lock) {
                    processor.closeCompleter = completer
                }
                "YuvToJpegProcessor-close"
            }
            6 -> {
                (target as TextureViewImplementation).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
            17 -> {
                val reader = target as Q
                synchronized(reader.a) {
                    reader.k = completer
                }
                "ProcessingImageReader-close"
            }
            18 -> {
                val repository = target as CameraRepository
                synchronized(repository.lock) {
                    repository.deinitCompleter = completer
                }
                "CameraRepository-deinit"
            }
            else -> {
                val surface = target as androidx.camera.core.impl.v_2
                synchronized(surface.a) {
                    surface.d = completer
                }
                "DeferrableSurface-termination($surface)"
            }
        }
    }
    */

    /* Left out: Amazon Publisher Services' own MRAID close-button listener (the SDK is not served
       here); it calls ApsMraidHandler's and ApsInterstitialActivity's private lambda bodies, which no
       public API gives, and the library runs its own copy.
    override fun useCustomButtonUpdated() {
        // kind 12 is for the MRAID handler; every other kind is for the interstitial activity.
        when (kind) {
            12 -> ApsMraidHandler.e(target as ApsMraidHandler)
            else -> ApsInterstitialActivity.a(target as ApsInterstitialActivity)
        }
    }
    */
}
