package shared

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.TextUtils
import androidx.preference.ListPreference
import androidx.preference.Preference
import android.text.Spannable
import androidx.media3.common.C
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import http.HttpResult
import com.ralvolia.api.news.model.NewsSource
import com.ralvolia.core.ads.appopen.AppOpenAdManager
import com.ralvolia.core.weather.database.converter.WeatherStateListType
import com.google.common.base.Function
import com.google.gson.Gson
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity
import mapping.ValueMapper
import settings.R
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.NoSuchElementException

class AppHelpers() : SampleStream, /* Left out: Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper (keyframes.RetrofitLocationDataSource), media3's package-private MediaCodecUtil.MediaCodecListCompat (app.media2.CodecListProvider), */
    /* media3's MediaChunkIterator (chunks.ConnectionHistoryCollector; this copy lacks its isEnded, reset and getDataSpec), */ ExtractorOutput,
    /* customview's d_2 (package-private FocusStrategy adapters; none of its members stands here), databinding's private ViewDataBinding.CreateWeakListener (f_2), */
    ValueMapper, Preference.SummaryProvider<Preference>, /* common.Contract (no member, declared nowhere), */ Function<Any, Any> {

    constructor(list: ArrayList<*>) : this()

    //app open
    fun getAppOpenAdManager(): AppOpenAdManager {
        // Double-checked: the lock is taken only while no manager is stored, and the field is
        // re-read inside it so a manager stored meanwhile by a thread holding the same lock is
        // reused, not replaced.
        var instance = AppOpenAdManager.instance
        if (instance == null) {
            synchronized(this) {
                instance = AppOpenAdManager.instance
                if (instance == null) {
                    instance = AppOpenAdManager()
                    AppOpenAdManager.instance = instance
                }
            }
        }
        return instance!!
    }


    /* Left out: media3's MediaChunkIterator.EMPTY (chunks.ConnectionHistoryCollector), which nothing
       in the project builds this class as; this copy lacks the interface's isEnded, reset and getDataSpec.
    /**
     * Acts as an empty sequence: next() is always false and the time accessors throw.
     */
    override fun next(): Boolean {
        return false
    }

    override fun startTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun endTimeUs(): Long {
        throw NoSuchElementException()
    }
    */

    override fun track(
        trackId: Int,
        trackType: Int
    ): TrackOutput {
        return DiscardingTrackOutput()
    }

    /* Left out: Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper (EmptyKeyframeWrapper).
    override fun startDelayProgress(): Float {
        return 0.0f
    }
    */

    /**
     * Throws ClassCastException for a non-Map; the result is a read-only view, so later changes to
     * the source map show through.
     */
    override fun apply(it: Any): Any {
        return Collections.unmodifiableMap<Any, Any>((it as Map<Any?, Any?>)!!)
    }

    /* Left out: media3's package-private MediaCodecUtil.MediaCodecListCompat.
    override fun secureDecodersExplicit(): Boolean {
        return false
    }
    */

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun endTracks() {
    }
    override fun maybeThrowError() {}
    /* Left out: Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper (EmptyKeyframeWrapper).
    override fun currentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun isCached(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isValueChanged(f: Float): Boolean {
        return false
    }

    override fun endProgress(): Float {
        return 1.0f
    }
    */
    override fun seekMap(convertible: SeekMap) {
        return
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Same result on every call; formatHolder and readFlags are ignored.
     */
    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)
        return -4
    }

    /* Left out: databinding's private ViewDataBinding.CreateWeakListener and WeakPropertyListener.
    override fun n(dataBindingComponent: B_2, fieldId: Int, queue: ReferenceQueue<B_2>): D_2? {
        val binding = x_2(dataBindingComponent, fieldId, queue)
        return binding.a
    }
    */

    /**
     * Anything other than PhoneMetadata throws ClassCastException.
     */
    override fun map(it: Any): Any? {
        return (it as PhoneMetadata)!!.getId()
    }


    /* Left out: media3's package-private MediaCodecUtil.MediaCodecListCompat (MediaCodecListCompatV16).
    override fun isFeatureSupported(
        codecName: String?,
        mimeType: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // True only for this exact name and MIME pair; codecCapabilities is ignored and null
        // arguments give false.
        return "secure-playback" == codecName && "video/avc" == mimeType
    }
    */

    /* Left out: Lottie's package-private BaseKeyframeAnimation.KeyframesWrapper (EmptyKeyframeWrapper).
    override fun isEmpty(): Boolean {
        return true
    }

    Left out: media3's package-private MediaCodecUtil.MediaCodecListCompat (MediaCodecListCompatV16).

    override fun isFeatureRequired(
        codecName: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(n: Int): MediaCodecInfo? {
        return MediaCodecList.getCodecInfoAt(n)
    }
    */

    /**
     * preference must be a non-null ListPreference. A null or empty entry falls back to the not_set
     * string.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference: ListPreference = (preference as ListPreference?)!!
        return if (TextUtils.isEmpty(listPreference.entry)) {
            (preference as ListPreference?)!!.getContext()!!.getString(androidx.preference.R.string.not_set)
        } else {
            listPreference.entry
        }
    }

    fun isSpannable(charSequence: CharSequence):Boolean{
        return charSequence is Spannable
    }

    companion object {

        //font scale
        @JvmStatic
        fun getFontScale(context: Context): Float {
            // The scale is stored as a string; a missing value gives 1.0f, a non-numeric one
            // throws NumberFormatException.
            val shared = app.preferences.PreferenceStore.getInstance(context)
            val scale = shared.get(context.getString(R.string.pref_key_accessibility_font_scale), null as String?)
            return if (scale != null) scale.toFloat() else 1.0f
        }

        @JvmStatic
        @Throws(IOException::class)
        fun fetchUrl(url: String): HttpResult {
            // The cast fails for non-HTTP URLs; a malformed URL or a failed connect surfaces as
            // IOException.
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()
            return HttpResult(urlConnection)
        }

        /**
         * New entities always start as ALLOWED with 0 in the last field.
         */
        @JvmStatic
        fun toNewsSourceItem(source: NewsSource): NewsSourceEntity {
            return NewsSourceEntity(
                source.id,
                source.numArticles,
                source.title,
                source.biasScore,
                source.mainUrl,
                source.feedUrl,
                source.iconUrl,
                source.category.let { NewsCategoryEntity(it.id, it.label) },
                AllowState.ALLOWED,
                0
            )
        }

        @JvmStatic
        fun parseWeatherStates(value: String): List<*> = try {
            val listType: Type = WeatherStateListType().getType()
            Gson().fromJson<List<*>>(value, listType)!!
        } catch (e: Exception) {
            emptyList<Any?>()
        }

        @JvmField
        var instance: AppHelpers? = null
    }


}
