package shared

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.TextUtils
import androidx.customview.widget.d_2
import androidx.databinding.B_2
import androidx.databinding.D_2
import androidx.databinding.f_2
import androidx.databinding.x_2
import androidx.preference.ListPreference
import androidx.preference.N_2
import androidx.preference.Preference
import androidx.preference.r_2
import app.input.SampleReader
import keyframes.RetrofitLocationDataSource
import app.media2.CodecListProvider
import chunks.ConnectionHistoryCollector
import textutil.ComparableBound
import extractor.HourlyWeatherSaveCollector
import extractor.LongClickListener
import extractor.MessageFormatter
import extractor.ExtractorSink
import http.HttpResult
import com.ralvolia.api.news.model.NewsSource
import com.ralvolia.core.ads.appopen.AppOpenAdManager
import com.ralvolia.core.weather.database.converter.WeatherStateListType
import com.google.common.base.s_2
import com.google.gson.Gson
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import easy.launcher.news.data.entity.AllowState
import news.entity.NewsCategoryEntity
import news.entity.NewsSourceEntity
import animation.keyframe.Keyframe
import decoder.SampleBuffer
import mapping.ValueMapper
import common.Contract
import settings.R
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.NoSuchElementException

class AppHelpers() : SampleReader, RetrofitLocationDataSource, CodecListProvider, ConnectionHistoryCollector, ExtractorSink,
    d_2, f_2, ValueMapper, r_2, Contract, s_2 {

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

    override fun track(
        trackId: Int,
        trackType: Int
    ): LongClickListener {
        return MessageFormatter()
    }

    override fun startDelayProgress(): Float {
        return 0.0f
    }

    /**
     * Throws ClassCastException for a non-Map; the result is a read-only view, so later changes to
     * the source map show through.
     */
    override fun apply_2(it: Any): Any {
        return Collections.unmodifiableMap<Any, Any>((it as Map<Any?, Any?>)!!)
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun endTracks() {
    }
    override fun maybeThrowError() {}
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
    override fun seekMap(convertible: HourlyWeatherSaveCollector) {
        return
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Same result on every call; formatHolder and readFlags are ignored.
     */
    override fun readSample(formatHolder: androidx.work.impl.model.b_2, buffer: SampleBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    override fun n(dataBindingComponent: B_2, fieldId: Int, queue: ReferenceQueue<B_2>): D_2? {
        val binding = x_2(dataBindingComponent, fieldId, queue)
        return binding.a
    }

    /**
     * Anything other than PhoneMetadata throws ClassCastException.
     */
    override fun map(it: Any): Any? {
        return (it as PhoneMetadata)!!.getId()
    }


    override fun isFeatureSupported(
        codecName: String?,
        mimeType: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // True only for this exact name and MIME pair; codecCapabilities is ignored and null
        // arguments give false.
        return "secure-playback" == codecName && "video/avc" == mimeType
    }

    override fun isEmpty(): Boolean {
        return true
    }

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

    /**
     * preference must be a non-null ListPreference. A null or empty f() falls back to the not_set
     * string.
     */
    override fun c(preference: Preference?): CharSequence? {
        val listPreference: ListPreference = (preference as ListPreference?)!!
        return if (TextUtils.isEmpty(listPreference.f())) {
            (preference as ListPreference?)!!.getContext()!!.getString(N_2.not_set)
        } else {
            listPreference.f()
        }
    }

    fun isSpannable(charSequence: CharSequence):Boolean{
        return charSequence is ComparableBound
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
