/*
 * Renders the native ad slots of the Negative One workspace as Compose content that is invoked
 * with a composer and a changed-flags integer. Variants 0 and 2 call NativeAdViews.renderMediumAd
 * with an ad key built from a section prefix and adSlot. Variant 1 and every other value hand a
 * new AdSlotContent with variant 0 or 2 to e_2.g, so the wrapper calls back into a rendering
 * branch with the same owner and slot.
 */
package easy.launcher.workspace

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.ralvolia.core.ads.compose.NativeAdViews
import easy.launcher.LayoutRes
import easy.launcher.SpokenEmojiIds
import id.ActivityLauncher

/**
 * Native ad slots placed between headline news (variants 0 and 1) and spoco articles (variants 2
 * and 3). Variants 0 and 2 render the medium native ad keyed by [adSlot] inside an ElevatedCard;
 * variants 1 and 3 are list items that wrap them in an ElevatedCard.
 */
class AdSlotContent(
    private val owner: NegativeOne,
    private val adSlot: Int,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is never read; p2 must be a Composer and p3 a Number, or the casts throw before any
     * branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (variant) {
            0 -> {
                // The mask keeps bits 0 and 4 of changed, and D() is consulted only when bit 4 is
                // set and bit 0 is clear: changed 16 gives 16 and checks D(), while 17 gives 17
                // and renders at once; if D() returns true, T() runs instead of the ad.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    // The ad key is the hash of the prefix plus the slot number, so adSlot 2
                    // hashes headlines_ad_2 here, while the spoco branch hashes a different string
                    // for the same slot.
                    NativeAdViews.renderMediumAd(
                        null,
                        ActivityLauncher.stringResource(composer, SpokenEmojiIds.native_negative_one),
                        owner.source,
                        "headlines_ad_$adSlot".hashCode(),
                        LayoutRes.workspace_native_ad_medium,
                        0L,
                        0L,
                        false,
                        composer,
                        0,
                        225
                    )
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    androidx.compose.material3.e_2.g(
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(1995748124, composer, AdSlotContent(owner, adSlot, 0)),
                        composer,
                        24576,
                        15
                    )
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    NativeAdViews.renderMediumAd(
                        null,
                        ActivityLauncher.stringResource(composer, SpokenEmojiIds.native_negative_one),
                        owner.source,
                        "spoco_ad_$adSlot".hashCode(),
                        LayoutRes.workspace_native_ad_medium,
                        0L,
                        0L,
                        false,
                        composer,
                        0,
                        225
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    // Variant 3 and every unlisted variant land here and wrap variant 2, so an
                    // unexpected variant shows the spoco ad rather than failing.
                    androidx.compose.material3.e_2.g(
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(1209231870, composer, AdSlotContent(owner, adSlot, 2)),
                        composer,
                        24576,
                        15
                    )
                }
            }
        }
    }
}
