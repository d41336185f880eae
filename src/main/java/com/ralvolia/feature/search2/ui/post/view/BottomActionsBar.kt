/*
 * Bottom bar of the post screen: a ViewFlipper that switches between an action menu and a message
 * text. init inflates the layout, sets the flip animations and gives the react, share and more
 * buttons click listeners built from this bar and an index. Its child views are found lazily
 * through BottomActionsBarLookup, so each is looked up on first use, after init has inflated it.
 * Callers set the post, the reaction type and the message, and can disable the more button.
 */
package com.ralvolia.feature.search2.ui.post.view

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.ralvolia.core.search.data.model.SponsoredPostContent
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import com.ralvolia.core.theme.ThemeAttrs
import androidx.appcompat.content.res.AppCompatResources as ContextResources
import app.firestore.proto.DimensionUtils
import options.BottomActionClickListener
import options.BottomActionsBarLookup
import easy.launcher.R.anim as AnimationResources
import easy.launcher.DrawableIds
import app.resources.IntResources
import app.resources.ResourceIds
import app.resources.StringResources

class BottomActionsBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    private val menuView: View by lazy(BottomActionsBarLookup(this, 0) as () -> View)

    private val messageView: TextView by lazy(BottomActionsBarLookup(this, 1) as () -> TextView)

    private val reactIcon: ImageView by lazy(BottomActionsBarLookup(this, 2) as () -> ImageView)

    private val reactLabel: TextView by lazy(BottomActionsBarLookup(this, 3) as () -> TextView)

    // The three callbacks start as no-ops (ConfigBlockDispatcher's kinds 23-25, written in place).
    var onReactClick: ((View) -> Unit) = {}

    var onShareClick: ((View) -> Unit) = {}

    var onMoreClick: ((View) -> Unit) = {}

    init {
        // These animations run on every flip in either direction: the outgoing child slides down
        // out of view and the incoming one slides up.
        outAnimation = AnimationUtils.loadAnimation(context, AnimationResources.slide_out_down)
        inAnimation = AnimationUtils.loadAnimation(context, AnimationResources.slide_in_up)
        setBackgroundColor(ThemeAttrs.getColorSurfaceVariant(context))
        // The layout is inflated with this bar as its root, so the buttons below are found among
        // its children; each !! throws if the layout lacks that id.
        View.inflate(context, IntResources.feature_search2_bottom_actions_bar, this)
        findViewById<View>(ResourceIds.reactions_button)!!.setOnClickListener(BottomActionClickListener(this, 0))
        findViewById<View>(ResourceIds.share_button)!!.setOnClickListener(BottomActionClickListener(this, 1))
        findViewById<View>(ResourceIds.more_button)!!.setOnClickListener(BottomActionClickListener(this, 2))
    }

    fun setMessage(message: String?) {
        // Null and empty both mean no message. For example, "" flips back to the menu and "Saved"
        // flips to the text. The current-view checks keep a repeated call from flipping on past
        // the intended child.
        val hasMessage = message != null && message.isNotEmpty()
        messageView.setText(message)
        if (hasMessage && this.currentView != messageView) showNext()
        if (!hasMessage && this.currentView != menuView) showPrevious()
    }

    fun setReactionType(type: SponsoredPostReaction.Type?) {
        // A resource id of 0 means the type has no own icon or label
        reactIcon.setImageDrawable(
            type?.iconRes
                ?.takeIf { it != 0 }
                ?.let { res -> ContextResources.getDrawable(context, res)?.let { drawable -> InsetDrawable(drawable, DimensionUtils.dpToPx(8)) } }
                ?: ContextResources.getDrawable(context, DrawableIds.feature_search2_ic_reactions)
        )
        // The label falls back to the react action string the same way, when the type is null or
        // its label id is 0.
        reactLabel.setText(type?.labelRes?.takeIf { it != 0 } ?: StringResources.action_react)
    }

    /**
     * The loaded post: the react button shows only when the post carries reactions to pick from.
     */
    fun setPost(content: SponsoredPostContent) {
        // A null reaction list and an empty one both hide the button; GONE also removes the space
        // it took in the bar.
        findViewById<View>(ResourceIds.reactions_button)!!.visibility = if (content.reactions.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The more button takes no clicks while its sheet shows. */
    fun lockMoreButton() {
        findViewById<View>(ResourceIds.more_button)!!.isEnabled = false
    }

    fun unlockMoreButton() {
        findViewById<View>(ResourceIds.more_button)!!.isEnabled = true
    }

    companion object {
        /** Read, and not used, by BottomActionsBarLookup before each lookup. */
        const val initialState = 0
    }
}
