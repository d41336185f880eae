/*
 * Pairs a native ad loader with its view, timestamped at creation, tracking impression recording.
 */
package ads.impression

import android.view.View
import com.ralvolia.core.ads.nativead.NativeAdLoader

class NativeAdImpression(val adLoader: NativeAdLoader, val adView: View) {
    val loadTime: Long = System.currentTimeMillis()
    var impressionRecorded: Boolean = false

}
