/*
 * Handles clicks on options from two menus of the sponsored post screen, choosing the behavior
 * from the kind fixed by the constructor that was used. Kind 0 is built with a reaction list and a
 * popup. The clicked item's id picks a reaction, which is saved through the view model on the IO
 * dispatcher and logged, and then the popup closes. Kind 1 is built with a bottom sheet and a
 * loaded post result. It closes the sheet, then uses the item id to log an interested or
 * not-interested reaction with a toast, or to open the post's permalink in an external viewer. The
 * two untyped fields hold different objects for each kind and are cast back in invoke, so their
 * contents must match the constructor used.
 */
package com.ralvolia.feature.search2.ui.post

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow
import app.resources.StringResources
import app.util.AppUtils
import app.util3.ToastUtils
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPostContent
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import com.google.android.material.bottomsheet.BottomSheetDialog
import options.Item as OptionItem
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostActionHandler : (OptionItem) -> Unit {

    val kind: Int
    val activity: SponsoredPostActivity
    /**
     * Holds the reaction list for kind 0 or the bottom sheet for kind 1; invoke casts it by kind,
     * so any other object here throws ClassCastException.
     */
    val first: Any
    /**
     * Holds the popup for kind 0, or for kind 1 a NetworkSuccess whose data must be a
     * SponsoredPostContent.
     */
    val second: Any

    constructor(activity: SponsoredPostActivity, typed: ArrayList<SponsoredPostReaction>, popup: PopupWindow) {
        kind = 0
        this.activity = activity
        first = typed
        second = popup
    }

    constructor(popup: BottomSheetDialog, clicked: NetworkSuccess<*>, activity: SponsoredPostActivity) {
        kind = 1
        first = popup
        second = clicked
        this.activity = activity
    }

    override fun invoke(item: OptionItem) {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                val post = activity.post
                // The item's id is used as an index into the reaction list, so options must be built in
                // the same order. An id outside the list throws.
                val reaction = (first as ArrayList<SponsoredPostReaction>)[item.id]
                // The update is launched and not awaited, so logReaction and dismiss below run
                // before it completes.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.updateReaction(post, reaction) }
                viewModel.logReaction(reaction)
                (second as PopupWindow).dismiss()
            }

            else -> {
                val dialog = first as BottomSheetDialog
                // Set before dismiss so the sheet closes with its hide animation instead of
                // disappearing at once.
                dialog.dismissWithAnimation = true
                dialog.dismiss()
                val data = (second as NetworkSuccess<*>).data
                // Any id other than 0, 1 or 2 only closes the sheet.
                when (item.id) {
                    0 -> {
                        (data as SponsoredPostContent)
                            .reactions
                            ?.firstOrNull { it.type == SponsoredPostReaction.Type.INTERESTED }
                            ?.let { activity.viewModel.logReaction(it) }
                        ToastUtils.showTextToast(activity, "You'll see more stories like this")
                    }

                    1 -> {
                        (data as SponsoredPostContent)
                            .reactions
                            ?.firstOrNull { it.type == SponsoredPostReaction.Type.NOT_INTERESTED }
                            ?.let { activity.viewModel.logReaction(it) }
                        ToastUtils.showTextToast(activity, "You'll see fewer stories like this")
                    }

                    // runCatching covers the cast, the URI parse and the launch;
                    // ActivityNotFoundException gets its own toast, and every other failure gets
                    // the generic unavailable message.
                    2 -> runCatching {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse((data as SponsoredPostContent).permalink)
                        )
                        AppUtils.addTaskFlags(intent)
                        activity.startActivity(intent)
                    }.onFailure { e ->
                        Timber.e(e, "Failed to open ${(data as SponsoredPostContent).permalink}")
                        ToastUtils.showToast(
                            activity, when (e) {
                                is ActivityNotFoundException -> StringResources.toast_activity_not_found
                                else -> StringResources.toast_item_unavailable
                            }
                        )
                    }
                }
            }
        }
    }
}
