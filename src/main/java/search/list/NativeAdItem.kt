/*
 * Search list item that shows a native ad in a card, tracked by adapter position. Binding clears
 * any earlier ad from the card, then takes the first available source: the view already stored for
 * this position, an existing loader, a preloaded ad dequeued from the shared SearchAdsCache, or a
 * newly started NativeAdLoaderImpl. The provider's adViews and loaders maps are shared state keyed
 * by position, and while no view is ready the card shows its title view instead.
 */
package search.list

import android.view.View
import androidx.annotation.LayoutRes
import com.ralvolia.core.ads.nativead.AdProvider
import com.ralvolia.core.ads.nativead.AdStateCallback
import com.ralvolia.core.ads.nativead.AdViewCallback
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.NativeAdLoaderImpl
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import ui.binding.CardTitleBinding
import app.firestore.proto.toPx
import app.lambdas.SwitchFunction1
import resources.R
import timber.log.Timber
import app.holder.BindingViewHolder
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import app.util3.removeFromParent

class NativeAdItem(val adProvider: AdProvider, val adSize: EetNativeAdSize):
    DiffItem, DiffableItem, ItemBinder {
    @LayoutRes val layoutResId: Int = R.layout.feature_search2_item_native_ad_frame

    override val viewType: Int
        get() = layoutResId

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        // Two ad items are the same only with the same provider and the same ad size.
        return newItem is NativeAdItem && adProvider == newItem.adProvider && adSize == newItem.adSize
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        // Contents are equal whenever the layout matches, so a rebind is not forced by this check.
        return layoutResId == newItem.viewType
    }

    override fun bind(holder: BindingViewHolder) {
        Timber.d("bind: ${holder.bindingAdapterPosition}")
        val binding = holder.binding as CardTitleBinding
        // Recycled holders may still carry an ad from another position; it is found by the id the
        // ad gets when it is attached below.
        binding.cardView.findViewById<View>(R.id.ad_view)?.removeFromParent()
        // Reserves the ad's height in pixels so the card keeps its size before an ad view arrives.
        binding.cardView.minimumHeight = adSize.height.toPx()

        val context = holder.itemView.context
        val position = holder.bindingAdapterPosition
        // The cast throws a ClassCastException if the provider is any other AdProvider.
        val provider = adProvider as NativeAdCache

        // Use the ad already shown at this position, a preloaded one, or start loading a new one
        var ad: View? = null
        // Without a network nothing is looked up or loaded, ad stays null and the title is shown.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // With screen name "search" and position 4 the key is "search:4"; it is used for
            // logging and is handed to the load callbacks.
            val key = provider.screenName + ":" + position
            Timber.d("getAdView: $key")
            val shownAd = provider.adViews[position]
            if (shownAd == null) {
                // A loader exists but no view is stored yet, so this reread is still null and the
                // title placeholder stays.
                if (provider.loaders[position] != null) {
                    Timber.d("getAdView: ad is already loaded or loading, $key")
                    ad = provider.adViews[position]
                } else {
                    val preloaded = provider.parentCache?.let { adCache ->
                        val searchCache = adCache as SearchAdsCache
                        // The shared queue is locked so that filtering, dequeuing and replenishing
                        // happen as one step.
                        synchronized(searchCache.cachedAds) {
                            searchCache.cachedAds.removeAll(SwitchFunction1(26) as (Any?) -> Boolean)
                            // Dequeuing from an empty queue throws, which runCatching turns into
                            // null; replenishAds runs after every attempt, empty or not.
                            val next = runCatching { searchCache.cachedAds.remove() }.getOrNull()
                            Timber.d("dequeue: $next")
                            searchCache.replenishAds()
                            next
                        }
                    }
                    if (preloaded != null) {
                        Timber.d("getAdView: found preloaded ad, $key")
                        // Storing the preloaded loader and view makes a later bind at this
                        // position take the stored view directly.
                        provider.loaders[position] = preloaded.adLoader as NativeAdLoaderImpl
                        provider.adViews[position] = preloaded.adView
                        ad = preloaded.adView
                    } else {
                        Timber.d("getAdView: loading new ad, $key")
                        val loader = NativeAdLoaderImpl(
                            context,
                            provider.adSource,
                            AdViewCallback(key, provider, position, 0),
                            AdStateCallback(key, provider, position, 0)
                        )
                        // Registering the loader right after starting it marks the position as
                        // loading, so a rebind before the view arrives does not start a second
                        // load.
                        loader.loadAd(context)
                        provider.loaders[position] = loader
                    }
                }
            } else {
                ad = shownAd
            }
        }

        if(ad != null) {
            Timber.d("bind: ${holder.bindingAdapterPosition} $ad")
            // A View can have only one parent, and addView throws if the ad is still attached
            // elsewhere.
            ad.removeFromParent()

            // The title is hidden only while an ad fills the card.
            binding.titleView.visibility = View.GONE
            // Reassign the view IDs after configuring the layout
            ad.id = R.id.ad_view

            // Add the ad view to the container.
            binding.cardView.addView(ad)

        } else {
            Timber.d("bind: ${holder.bindingAdapterPosition} null")
            // Shown as a placeholder while the ad is missing, loading or offline.
            binding.titleView.visibility = View.VISIBLE
        }


    }
}
