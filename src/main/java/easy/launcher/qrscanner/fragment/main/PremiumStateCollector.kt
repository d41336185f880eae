/*
 * Turns each premium state into the full set of barcode-type tabs and redraws the create screen's
 * Compose view with them. ScannerCreateFragment collects its premium flow into this collector, so
 * every emission rebuilds all groups and replaces the drawn content. The fragment's binding must
 * already be set by onCreateView, or the redraw is skipped.
 */
package easy.launcher.qrscanner.fragment.main

import androidx.compose.runtime.currentComposer
import com.ralvolia.core.barcode.data.BarcodeType
import com.ralvolia.core.iap.ui.PremiumActivity.PremiumState
import kotlinx.coroutines.flow.FlowCollector
import qrscanner.R
import timber.log.Timber

class PremiumStateCollector(
    val fragment: ScannerCreateFragment
) : FlowCollector<PremiumState> {
    /**
     * Called once per collected state. The fragment's getString calls need the fragment attached
     * to a context.
     */
    override suspend fun emit(premiumState: PremiumState) {
        // Logs each state so unlock changes can be traced in debug output.
        Timber.d("onPremiumStateChanged: premiumState=$premiumState")
        // Only DENIED locks anything; every other state counts as unlocked. With DENIED, 11 of the
        // 18 options are locked: CONTACT_INFO, CALENDAR_EVENT and all nine social types. SMS,
        // PHONE, EMAIL and the four utility types stay open.
        val isPremiumUnlocked = premiumState != PremiumState.DENIED
        // Groups are handed to MainTabContent in the order personal, social, utilities. Options
        // marked true are open whatever the premium state is.
        val tabs = listOf(
            BarcodeTypeGroup(
                title = fragment.getString(R.string.qr_barcode_type_group_personal),
                options = listOf(
                    BarcodeTypeOption(
                        type = BarcodeType.SMS,
                        isUnlocked = true,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.PHONE,
                        isUnlocked = true,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.EMAIL,
                        isUnlocked = true,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.CONTACT_INFO,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.CALENDAR_EVENT,
                        isUnlocked = isPremiumUnlocked,
                    ),
                ),
            ), BarcodeTypeGroup(
                title = fragment.getString(R.string.qr_barcode_type_group_social),
                options = listOf(
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_FACEBOOK,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_INSTAGRAM,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_SNAPCHAT,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_SPOTIFY,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_TELEGRAM,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_TIKTOK,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_TWITTER,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_VIBER,
                        isUnlocked = isPremiumUnlocked,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.SOCIAL_WHATSAPP,
                        isUnlocked = isPremiumUnlocked,
                    ),
                ),
            ), BarcodeTypeGroup(
                title = fragment.getString(R.string.qr_barcode_type_group_utilities),
                options = listOf(
                    BarcodeTypeOption(
                        type = BarcodeType.URL,
                        isUnlocked = true,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.WIFI,
                        isUnlocked = true,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.GEO,
                        isUnlocked = true,
                    ),
                    BarcodeTypeOption(
                        type = BarcodeType.TEXT,
                        isUnlocked = true,
                    ),
                ),
            ),
        )
        // If binding or composeView is null, the redraw is skipped without error. Otherwise
        // setContent replaces the tab content drawn by the previous emission.
        fragment.binding?.composeView?.setContent {
            // MainTabContent is built from the fragment and the groups, then invoked inside the
            // setContent block with the current composer.
            MainTabContent(
                fragment, tabs,
            ).invoke(currentComposer, 0)
        }
    }
}
