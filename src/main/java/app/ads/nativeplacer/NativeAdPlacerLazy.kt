/*
 * Serves a recycler adapter through Kotlin's Lazy contract, preferring an AppLovin MAX placer
 * adapter that wraps the given adapter and inserts native ads. The first read of value builds the
 * placer and keeps it in the adapter field. While the activity is gone or unusable, value returns
 * the wrapped adapter and keeps nothing, so later reads try again. Call loadAds after value has
 * built a placer, and call destroy to release it.
 */
package app.ads.nativeplacer

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.input.AdEventNames
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.ralvolia.core.ads.listener.ReportingEetAdPlacerListener
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Lazily wraps the given recycler adapter in a MAX [MaxRecyclerAdapter] that places native ads,
 * falling back to the bare adapter when ads can't be placed.
 */
class NativeAdPlacerLazy(
    activity: Activity,
    adapter: RecyclerView.Adapter<*>,
    nativeAdBinding: MaxNativeAdViewBinder,
    adUnitId: String,
    screenName:  String,
    adEventName: String?,
    extraParams: Map<String, Any?>,
    placerSettingsBlock: (MaxAdPlacerSettings.() -> Unit)
) : Lazy<RecyclerView.Adapter<*>> {
    /**
     * Passes a null event name and no extra report parameters.
     */
    constructor(
        activity: Activity,
        adapter: RecyclerView.Adapter<*>,
        nativeAdBinding: MaxNativeAdViewBinder,
        adUnitId: String,
        screenName:  String,
        placerSettingsBlock: (MaxAdPlacerSettings.() -> Unit)) : this(activity,
        adapter, nativeAdBinding, adUnitId, screenName, null, emptyMap(), placerSettingsBlock)

    /** The placer adapter once value has built one; the cpa offer screen reads its ad placer. */
    @Volatile @JvmField var adapter: MaxRecyclerAdapter? = null
    private val recyclerAdapter: RecyclerView.Adapter<*> = adapter
    private val nativeAdBinding = nativeAdBinding
    private val adUnitId = adUnitId
    private val screenName = screenName
    private val placerSettingsBlock = placerSettingsBlock

    init {
        Timber.d("init - $this")
    }

    /**
     * Held weakly so that this object's reference alone does not keep the activity from being
     * collected.
     */
    private val activityRef = WeakReference(activity)
    /**
     * extraParams is added last, so a key in it such as screen_name replaces the fixed value.
     */
    private val placerListener: ReportingEetAdPlacerListener = ReportingEetAdPlacerListener(AdEventNames(adEventName),
        mapOf<String, Any?>("provider" to "applovin", "ad_unit_id" to adUnitId, "screen_name" to screenName) + extraParams
    )

    /**
     * Builds a new placer on each call without storing it; only value stores it.
     */
    fun createAdapter(): RecyclerView.Adapter<*> {
        Timber.d("createAdapter()")
        return activityRef.get()?.takeIf {
            NetworkUtils.isActivityUsable(it)
        }?.let {
            MaxAdPlacerSettings(adUnitId).apply {
                placerSettingsBlock.invoke(this)
                // Runs after the caller's block, so screenName replaces any placement the block
                // set.
                setPlacement(screenName)
            }.run {
                    MaxRecyclerAdapter(this, recyclerAdapter, activityRef.get())
            }.let {
                it.setListener(placerListener)
                it.adPlacer.setNativeAdViewBinder(nativeAdBinding)
                it.adPlacer.setAdSize(-1, -1)
                it
            }
        } ?:
            //return bare adapter
            recyclerAdapter
    }

    fun destroy() {
        Timber.d("destroy()")
        adapter?.destroy()
        adapter = null
    }

    /**
     * The lock covers only the build. The result is stored only when it is a placer, so a fallback
     * to the bare adapter leaves isInitialized false.
     */
    override val value: RecyclerView.Adapter<*>
        get() = adapter ?: synchronized(this) {
            createAdapter()
        }.also {
            if (it is MaxRecyclerAdapter)
                adapter = it
        }

    /**
     * Does nothing until value has stored a placer, or when the activity is gone or unusable.
     */
    fun loadAds() {
        Timber.d("loadAds()")
        activityRef.get()?.takeIf {
            NetworkUtils.isActivityUsable(it)
        }?.run {
            adapter?.loadAds()
        }
    }

    override fun isInitialized(): Boolean {
        return adapter != null
    }
}
