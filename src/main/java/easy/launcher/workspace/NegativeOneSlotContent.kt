/*
 * Provides the Compose bodies for three Negative One ad positions, picked by variant. Even
 * variants 0, 2 and 4 call NativeAdViews.renderMediumAd with owner.source and a fixed ad key for
 * each variant. Each odd variant passes a new NegativeOneSlotContent with the even variant just
 * below it to e_2.g, so each wrapper renders exactly one ad position. Unlike AdSlotContent, the
 * keys here are constant integers rather than hashes of a slot string, so every instance with the
 * same variant passes the same key.
 */
package easy.launcher.workspace

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.ralvolia.core.ads.compose.NativeAdViews
import easy.launcher.LayoutRes
import easy.launcher.SpokenEmojiIds
import id.ActivityLauncher

/**
 * Composable content of the Negative One native ad slots.
 *
 * Variants 0, 2 and 4 render the medium native ad inside an ElevatedCard; variants 1, 3 and 5 are
 * list items that wrap variant 0, 2 or 4 in an ElevatedCard. Each body is skipped when the
 * composer reports that nothing changed.
 */
class NegativeOneSlotContent(
    private val owner: NegativeOne,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p1 is ignored; p2 and p3 are cast to Composer and Number, so any other argument types throw
     * before a branch is chosen.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (variant) {
            0 -> {
                // changed and 0x11 equals 16 only when bit 4 is set and bit 0 is clear, for
                // example 16 or 48 but not 17; only then is D() asked, and a true result calls T()
                // in place of the ad.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    // Variant 0 passes 541185760 as the ad key, while variants 2 and 4 pass their
                    // own constants; the other arguments are identical in all three calls.
                    NativeAdViews.renderMediumAd(
                        null,
                        ActivityLauncher.stringResource(composer, SpokenEmojiIds.native_negative_one),
                        owner.source,
                        541185760,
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
                    // The wrapped content is NegativeOneSlotContent with variant 0 and the same
                    // owner, passed together with the fixed integer -361732442; variant 3 and the
                    // else branch follow the same pattern with variants 2 and 4.
                    androidx.compose.material3.e_2.g(
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(-361732442, composer, NegativeOneSlotContent(owner, 0)),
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
                        -1863135068,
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

            3 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    androidx.compose.material3.e_2.g(
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(-220581666, composer, NegativeOneSlotContent(owner, 2)),
                        composer,
                        24576,
                        15
                    )
                }
            }

            4 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    NativeAdViews.renderMediumAd(
                        null,
                        ActivityLauncher.stringResource(composer, SpokenEmojiIds.native_negative_one),
                        owner.source,
                        -354093953,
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
                    // Variant 5 and every value outside 0 to 4 reach this branch, so an unknown
                    // variant wraps the variant 4 ad instead of failing.
                    androidx.compose.material3.e_2.g(
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(-536425495, composer, NegativeOneSlotContent(owner, 4)),
                        composer,
                        24576,
                        15
                    )
                }
            }
        }
    }
}
