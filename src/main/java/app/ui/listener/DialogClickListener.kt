package app.ui.listener

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.util3.ToastUtils
import com.android.inputmethod.latin.settings.CustomListPreferenceDialog
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.ui.preference.MaterialListPreference
import com.ralvolia.feature.notes.ui.PdfExportAction
import easy.launcher.SpokenEmojiIds
import easy.launcher.iap.DonationViewModel
import easy.launcher.iap.PurchasesDataSource
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import easy.launcher.settings.SettingsActivity
import easy.launcher.settings.SettingsFunction

/**
 * One listener class serves several dialogs. kind picks the branch and the type that target is
 * cast to.
 */
class DialogClickListener(val target: Any, val kind: Int): DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when(kind){
            0 -> {
                di.dismiss()
                val preference = target as MaterialListPreference
                // i is the tapped row and is used as an index into optionValues.
                preference.entryValues[i].toString().let {
                    // As in the stock dialog, a change listener may refuse the entry.
                    if (!preference.callChangeListener(it)) return@let
                    val preferenceManager = preference.preferenceManager
                    val sharedPreferences = preferenceManager.sharedPreferences
                    // With no SharedPreferences nothing is stored, but selectIndex below still
                    // runs.
                    sharedPreferences?.edit()?.let { it1 ->
                        it1.putString(preference.key, it)?.apply()
                    }
                    preference.setValueIndex(i)
                }
            }
            2 -> {
                CustomListPreferenceDialog.onItemSelected(target as CustomListPreferenceDialog, di, i)
            }
            3 -> {
                /* Left out: kind 3 is facebook-common's own DeviceAuthDialog confirmation click
                (its private presentConfirmation lambda), which no public API gives, and the
                library runs its own copy.
                DeviceAuthDialog.D(target as DeviceAuthDialog, di, i)
                */
            }
            4 -> { // NativeAdPresenter click listener
                /* Left out: kind 4 is the Vungle SDK's own NativeAdPresenter dialog click (a
                private lambda of its internal presenter), which no public API gives, and the SDK
                runs its own copy.
                NativeAdPresenter.a(target as NativeAdPresenter, di, i)
                */
            }
            1 -> {
                (target as PdfExportAction).invoke()
            }
            5 -> { // ScannerScanFragment - close activity
                val scannerFragment: ScannerScanFragment = target as ScannerScanFragment
                // Finishes the hosting activity, not just the fragment. requireActivity throws if
                // the fragment is detached.
                scannerFragment.requireActivity().finish()
            }
            6 -> { // SettingsActivity - donation purchase
                val settingsActivity: SettingsActivity = target as SettingsActivity
                (settingsActivity.billingViewModel.value as DonationViewModel).let { viewModel: DonationViewModel ->
                    val skuAlt: String? = when ("dev_donation") {
                        "premium_monthly" -> "premium_yearly"
                        "premium_yearly" -> "premium_monthly"
                        else -> null
                    }
                    val dataSource: PurchasesDataSource = viewModel.br.purchasesDataSource
                    if (skuAlt == null) {
                        dataSource.launchBillingFlow(settingsActivity, "dev_donation")
                    } else {
                        dataSource.launchBillingFlow(settingsActivity, "dev_donation", skuAlt)
                    }
                    // The dialog is dismissed only after the billing flow call returns.
                    di.dismiss()
                }
            }
            7 -> { // LauncherSettingsFragment - open default launcher settings
                val fragment = target as SettingsActivity.LauncherSettingsFragment
                // Any failure to start home settings, such as no matching activity, shows a toast
                // instead of crashing.
                runCatching {
                    fragment.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
                }.exceptionOrNull()?.let {
                    ToastUtils.showToast(fragment.requireActivity(), SpokenEmojiIds.toast_activity_not_found)
                }
                // Logged whether or not the settings screen opened.
                Analytics.instance.logEvent("leaving_app", SettingsFunction(2))
            }
            else -> {
                // Same flow as kind 0, but for the launcher's own MaterialListPreference. Any
                // unlisted kind lands here, so target must be that type.
                di.dismiss()
                val preference = target as easy.launcher.preference.MaterialListPreference
                preference.entryValues[i].toString().let {
                    if (!preference.callChangeListener(it)) return@let
                    val preferenceManager = preference.preferenceManager
                    val sharedPreferences = preferenceManager.sharedPreferences
                    sharedPreferences?.edit()?.let { it1 ->
                        it1.putString(preference.key, it)?.apply()
                    }
                    preference.setValueIndex(i)
                }
            }
        }
    }
}
