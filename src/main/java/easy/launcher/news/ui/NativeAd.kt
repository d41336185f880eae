package easy.launcher.news.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A news list's native ad row: [content] draws the loaded ad's assets; nothing is drawn while the
 * row holds no ad.
 */
@Composable
internal fun NativeAd(modifier: Modifier, nativeAd: NativeAd?, content: @Composable (NativeAd) -> Unit) {
    if (nativeAd != null) {
        Box(modifier) { content(nativeAd) }
    }
}
