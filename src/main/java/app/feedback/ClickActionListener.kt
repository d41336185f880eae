package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.ImageButton
import app.preferences.PreferenceStore
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valtator.render.s_2
import com.android.inputmethod.latin.databinding.ActivityImePromoBinding
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.trackEvent
import com.ralvolia.core.iap.ui.onShowPremiumBottomSheetDialog
import com.ralvolia.feature.search2.ui.main.NewsArticles
import com.ralvolia.feature.search2.ui.main.SearchActionLambda
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.R as FastAdapterR
import app.binding.OnboardingBindingBase
import app.dispatch.SearchResultsPresenter
import navigation.ActivityLauncher
import options.Item as OptionItem
import app.resources16.FeedbackDialogBinding
import app.res3.R
import app.router.FeatureRouter
import app.ui.spinner.DatePickerPositiveListener
import app.util.AppUtils
import app.util3.ToastUtils
import easy.launcher.ime.promo.ImePromoActivity
import easy.launcher.news.ui.NewsScreenLambda2
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import easy.launcher.qrscanner.view.ContentDateLayout
import easy.launcher.welcome.WelcomeWizardActivity
import timber.log.Timber

/**
 * One listener serves many click targets. kind picks the branch and fixes what first and second
 * must be; each branch casts them unchecked, so a mismatched pair throws ClassCastException on
 * click.
 */
class ClickActionListener(
    val kind : Int,
    val first: Any?,
    val second : Any?
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Feedback is trimmed before the check, so whitespace-only input counts as empty; it
            // only sets an error on the field and leaves the dialog open.
            0 -> (second as FeedbackDialogFragment).sendFeedback(first as FeedbackDialogBinding)
            1 -> {
                val activity = (first as SearchResultsPresenter).activity
                val category = (second as NewsArticles).category
                Analytics.logEvent("news_category") { SearchActionLambda(category, 4)(this) }
                // createIntent may return null, and listOfNotNull then leaves the array empty.
                val intent = FeatureRouter.createIntent(activity, "headlines")
                    ?.putExtra("category_id", category.id)
                    ?.also { AppUtils.putLaunchSource(it, ActivityLauncher.getStartFrom(activity)) }
                activity.startActivities(listOfNotNull(intent).toTypedArray())
            }
            2 -> {
                (first as (OptionItem) -> Unit)(second as OptionItem)
            }
            3 -> {
                /* Left out: kind 3 is AboutLibraries' own license click (its LibraryItem's openLicense); it
                   reads the item's private libsBuilder and library, which no public API gives, and the
                   library runs its own copy.
                val ctx = second as Context
                val adapter = first as LicenseHolder
                try {
                    // The dialog path needs both the builder flag and non-empty text on the first
                    // license. Otherwise the click falls through to opening that license's URL.
                    if (adapter.libsBuilder.showLicenseDialog) {

                        val description = LicenseUtils.getFirstLicense(adapter.library)?.e
                        if (description != null && description.isNotEmpty()) {
                            val holder = MaterialAlertDialogBuilder(ctx).setMessage(
                                Html.fromHtml(LicenseUtils.getFirstLicense(adapter.library)?.e?.replace("\n", "<br />") ?: "", 0)
                            )
                            holder.create().show()
                            return
                        }
                    }
                    val url = LicenseUtils.getFirstLicense(adapter.library)?.b
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ignored: Exception) {
                }
                */
            }
            4 -> {
                val checkBox = first as ActivityImePromoBinding
                val activity = second as ImePromoActivity
                // The check state is flipped here rather than by the view itself. The new value is
                // written with apply(), so the stored flag matches what is shown.
                checkBox.showVoiceKeyOption.isChecked = !checkBox.showVoiceKeyOption.isChecked
                PreferenceStore.getInstance(activity).getEditor().putBoolean(
                    "pref_voice_input_key",
                    checkBox.showVoiceKeyOption.isChecked).apply()
            }
            5 -> {
                /* Left out: kind 5 is the ad renderer's own mute-button click; it reads the renderer's
                   private volume controller (l_2.d), which no public API gives, and the renderer runs
                   its own copy.
                // With no controller, volume stays 0 and the button shows the muted state.
                var volume = 0
                val volumeController = (second as l_2).d
                if (volumeController != null) {
                    // When f() reads 0, j() gets 100, otherwise 0. volume is then read back from
                    // f(), so the icon follows the value actually in effect.
                    if (volumeController.f() == 0) {
                        volume = 100
                    }
                    volumeController.j(volume)
                    volume = volumeController.f()
                }
                with(first as ImageButton) {
                    contentDescription = context.getString(if (volume == 0) s_2.nimbus_muted else s_2.nimbus_unmuted)
                    // The image level carries the volume, so a level-list drawable can switch
                    // between the muted and unmuted icons.
                    setImageLevel(volume)
                }
                */
            }
            6 -> { /* Left out: kind 6 is Braze's own in-app message click (InAppMessageFullView's private resetMessageMargins lambda), which no public API gives, and the library runs its own copy.
                InAppMessageFullView.c(first as InAppMessageFullView, second as View?, view) */ }
            7 -> { /* Left out: kind 7 is Braze's own card click (CaptionedImageCardView's private lambda$onSetCard$0), which no public API gives, and the library runs its own copy.
                CaptionedImageCardView.c(first as CaptionedImageCardView, second as CaptionedImageCard, view) */ }
            8 -> { /* Left out: kind 8 is Braze's own card click (ImageOnlyCardView's private lambda$onSetCard$0), which no public API gives, and the library runs its own copy.
                ImageOnlyCardView.c(first as ImageOnlyCardView, second as ImageOnlyCard, view) */ }
            9 -> { /* Left out: kind 9 is Braze's own card click (ShortNewsCardView's private lambda$onSetCard$0), which no public API gives, and the library runs its own copy.
                ShortNewsCardView.c(first as ShortNewsCardView, second as ShortNewsCard, view) */ }
            10 -> { /* Left out: kind 10 is Braze's own card click (TextAnnouncementCardView's private lambda$onSetCard$0), which no public API gives, and the library runs its own copy.
                TextAnnouncementCardView.c(first as TextAnnouncementCardView, second as TextAnnouncementCard, view) */ }
            // Kind 11, the alternative search bar's clear/close click, moved verbatim to SearchBarClearClickListener.
            12-> { /* Left out: kind 12 is material's own Snackbar action click (its private lambda$setAction$0),
                which no public API gives, and the library runs its own copy.
                Snackbar.a(first as Snackbar, second as View.OnClickListener, view) */ }
            13-> {
                /* Left out: kind 13 is FastAdapter's own event-hook click (EventHookUtil's private
                   attachToView lambda); it reads the adapter's internal hook list, which no public API
                   gives, and the library runs its own copy.
                val holder = first as RecyclerView.ViewHolder
                val event = second as ItemClickAttacher

                // A holder not bound to a FastAdapter is ignored.
                val fastAdapter = holder.itemView.getTag(FastAdapterR.id.fastadapter_item_adapter) as? FastAdapter<*> ?: return
                val position = holder.adapterPosition
                // NO_POSITION means the item was removed or its layout is pending, so the click is
                // dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                FastAdapter.v.getHolderAdapterItemTag(holder) ?: return

                event as ItemClickHandler
                if (fastAdapter.c(position) != null) {
                    val eventHooks = fastAdapter.n.values.iterator()
                    if (eventHooks.hasNext()) {
                        eventHooks.next()!!
                        throw ClassCastException()
                    }
                }
                */
            }
            // Kind 14, the blocked source's undo, is written at its call site (BaseNewsActivity.onToggleBlockedSource).
            15 -> {
                (first as ScannerScanFragment).onShowPremiumBottomSheetDialog(second as View, "banner_scanner")
            }
            // The wizard's continue/done button: the current page, when one is found, advances
            // (a page may first ask for what it needs, as PermissionPage2 does).
            16-> WelcomeWizardActivity.getPageFragment(
                (second as OnboardingBindingBase).viewPager)?.onAdvance()
            else -> {
                val layout = first as ContentDateLayout

                // Any unlisted kind opens a calendar-mode date picker. second must be a
                // FragmentActivity, because the picker is shown on its supportFragmentManager
                // under the tag "date_picker".
                val picker =
                    MaterialDatePicker.Builder.datePicker()
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .setNegativeButtonText(android.R.string.cancel)
                        .setPositiveButtonText(android.R.string.ok).build()
                val context = second as Context
                picker.addOnPositiveButtonClickListener(DatePickerPositiveListener(NewsScreenLambda2(20, layout, context)))

                picker.show((context as FragmentActivity).supportFragmentManager, "date_picker")
            }
        }
    }
}
