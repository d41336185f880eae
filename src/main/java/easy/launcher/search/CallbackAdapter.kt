package easy.launcher.search

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import adapters.TopicListState
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.allapps.AllAppsItem
import appopenads.AdMobAppOpenAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.ralvolia.core.analytics.Analytics
import easy.launcher.news.ui.EventParamsBuilder
import java.util.Locale
import me.zhanghai.android.fastscroll.PopupTextProvider

/**
 * A callback whose work the kind picks. Kind 2 (AdMobAppOpenAd's) logs the paid event of an AdMob
 * app open ad (the target) as its impression with the revenue, like the banner's; kind 4
 * (SadPromoActivity's) logs the end of the home role request with its result code, as the
 * settings screen does; kind 8 (LauncherAppsListFragment's) is the all-apps grid scrollbar's popup
 * text: the section letter of the row at the thumb, as the side scroller shows it.
 */
class CallbackAdapter(
    private val target: Any?,
    private val kind: Int,
) : OnPaidEventListener, ActivityResultCallback<ActivityResult>, PopupTextProvider {
    override fun getPopupText(view: View, position: Int): CharSequence {
        // The view is the all-apps list; a missing row or an empty section gives no letter.
        val item = ((view as RecyclerView).adapter as TopicListState).getItemOrNull(position) as AllAppsItem?
        val section = item?.section.orEmpty()
        return if (section.isNotEmpty()) section.substring(0, 1).uppercase(Locale.ROOT) else ""
    }

    override fun onActivityResult(result: ActivityResult) {
        Analytics.logEventWith("select_default_dialog_dismissed", EventParamsBuilder(result, 1))
    }

    override fun onPaidEvent(adValue: AdValue) {
        val ad = target as AdMobAppOpenAd
        // Revenue is in whole currency units, e.g. 1_500_000 micros becomes 1.5.
        val params = ad.adParams + ad.responseParams + mapOf(
            "revenue" to adValue.valueMicros / 1_000_000.0,
            "currency" to adValue.currencyCode,
        )
        Analytics.logEventOnce("ad_app_open_impression", params)
        Analytics.logEventOnce("ad_impression", params)
    }
}
