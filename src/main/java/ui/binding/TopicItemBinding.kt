/*
 * Serves two layouts from one binding, chosen by kind. One is an article row showing title, image,
 * date and affiliate text from a MetadataItem; the other is a topic chip showing a
 * NewsSectionChipItem's text. Four untyped fields change meaning with kind, so each method first
 * branches on kind and casts them back. For chips, setVariable stores the listener, position and
 * item, executeBindings puts the item's text on the chip, and a tap reaches onClick, which moves
 * the topic selection through the listener's SearchResultsFragment.
 */
package ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.layout.MetadataItem
import callback.ClickCallback
import app.binding.listeners.ClickListener
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralvolia.feature.search2_alt.data.model.NewsTopicId
import com.ralvolia.feature.search2_alt.ui.main.ContentViewModel
import com.google.android.material.imageview.ShapeableImageView
import app.di.LambdaDispatcher
import app.ui.binding2.SearchResultsFragment
import app.adapter.listeners.ItemMarker
import app.adapter.listeners.NewsSectionChipItem
import timber.log.Timber

class TopicItemBinding : ViewDataBinding, ClickCallback {
    // 0: article layout, 1: topic chip layout
    @JvmField
    var kind: Int = 0

    @JvmField
    val titleView: TextView

    /**
     * Article bits: 0x1 state, 0x2 full rebind. Chip bits: 0x1 listener, 0x2 position, 0x4 item,
     * 0x8 full rebind.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    // article state, or the chip's click callback
    @JvmField
    var stateOrCallback: Any? = null

    // article image view, or the chip's position
    @JvmField
    var imageOrPosition: Any? = null

    // article date view, or the chip item
    @JvmField
    var dateOrItem: Any? = null

    // article affiliate view, or the chip listener
    @JvmField
    var affiliateOrListener: Any? = null

    /**
     * Chip layout: the single mapped view is the title, and the tap callback is built here, in the
     * slot the article layout uses for its state.
     */
    constructor(root: View) : super(null, root, 0) {
        kind = 1
        titleView = ViewDataBinding.mapBindings(null, root, 1, null, null)[0] as TextView
        // invalidateAll overwrites this at once with 0x8, so the first pass both attaches the
        // listener and sets the label.
        dirtyFlags = -1L
        titleView.setTag(null)
        setRootTag(root)
        stateOrCallback = ClickListener(this, 1, 1)
        invalidateAll()
    }

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        titleView: TextView,
        imageView: ShapeableImageView,
        dateView: TextView,
        affiliateView: TextView
    ) : super(bindingComponent, root, 0) {
        // Article layout: the views come from the caller, no root tag is set and dirtyFlags stays
        // 0, so nothing binds until setVariable or invalidateAll marks a bit.
        kind = 0
        this.titleView = titleView
        imageOrPosition = imageView
        dateOrItem = dateView
        affiliateOrListener = affiliateView
    }

    // Public, as in the Java bindings, for the mapper's article case (search2's case 11).
    public override fun setRootTag(root: View) = super.setRootTag(root)

    override fun onClick(sourceId: Int, view: View) {
        // Only the chip layout attaches a click callback, so these casts follow the chip meanings
        // of the fields.
        val listener = affiliateOrListener as ItemMarker?
        val position = imageOrPosition as Int?
        val item = dateOrItem as NewsSectionChipItem?
        if (listener != null && item != null) {
            val topic: NewsTopicId? = item.topic
            // Once a listener and an item are present, a null position throws here.
            val selected: Int = position!!
            val fragment = listener as SearchResultsFragment
            Timber.d("onItemClick: item=$topic, position=$selected")
            // Logs the chosen topic, then destroys the fragment's cached native ad; a null value
            // in nativeAd makes the cast on the next line throw.
            Analytics.instance.logEvent("news_topic", LambdaDispatcher(topic, 9))
            (fragment.nativeAd.value as NativeAdCache).destroy()
            val viewModel = fragment.listViewModel as ContentViewModel
            viewModel.selectedTopic.value = topic
            // move the selection and redraw the old and new chips
            val adapter = fragment.gridKey
            val previous = adapter.selectedPosition
            adapter.selectedPosition = selected
            // Example: if the previous selection was 2 and 5 is tapped, rows 2 and 5 redraw.
            // Tapping the chip that is already selected notifies the same row twice.
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(selected)
        }
    }

    public override fun executeBindings() {
        when (kind) {
            0 -> {
                var dirtyFlags: Long = 0
                synchronized(this) {
                    dirtyFlags = this.dirtyFlags
                    this.dirtyFlags = 0L
                }
                val state = stateOrCallback as MetadataItem?
                val changed = dirtyFlags and 0x3L
                val affiliate: String?
                val publishDate: String?
                val imageUrl: String?
                val title: String?
                if (changed != 0L && state != null) {
                    // Example: setVariable(15, m) sets 0x1, so changed is 0x1 and the views take
                    // m's values, with the title view showing m.readTime. The 0x2 bit from
                    // invalidateAll rebinds the same way, and a null state clears all four views.
                    affiliate = state.affiliate
                    imageUrl = state.icon
                    title = state.readTime
                    publishDate = state.publishDate
                } else {
                    affiliate = null
                    title = null
                    imageUrl = null
                    publishDate = null
                }
                if (changed != 0L) {
                    TextViewBindingAdapter.setText(titleView, title)
                    // Only the URL comes from the state; the other arguments are fixed.
                    ImageViewBindingAdapters.bindRemoteUri(
                        imageOrPosition as ShapeableImageView,
                        imageUrl,
                        null,
                        false,
                        false,
                        null
                    )
                    TextViewBindingAdapter.setText(dateOrItem as TextView, publishDate)
                    TextViewBindingAdapter.setText(affiliateOrListener as TextView, affiliate)
                }
            }
            else -> {
                var dirtyFlags: Long = 0
                synchronized(this) {
                    dirtyFlags = this.dirtyFlags
                    this.dirtyFlags = 0L
                }
                val item = dateOrItem as NewsSectionChipItem?
                val changed = 0xcL and dirtyFlags
                // Only the item bit 0x4 and the full-rebind bit 0x8 change the label. The listener
                // and position bits, 0x1 and 0x2, are read in onClick instead, so setting them
                // triggers a pass that changes nothing.
                val label = if (changed != 0L && item != null) item.text else null
                if ((dirtyFlags and 0x8L) != 0L) {
                    // The callback is attached only on a full rebind, because it reads the current
                    // fields at tap time.
                    titleView.setOnClickListener(stateOrCallback as ClickListener)
                }
                if (changed != 0L) {
                    TextViewBindingAdapter.setText(titleView, label)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Both kinds report pending work the same way: any bit still set.
        when (kind) {
            0 -> {
                synchronized(this) {
                    return dirtyFlags != 0L
                }
            }
            else -> {
                synchronized(this) {
                    return dirtyFlags != 0L
                }
            }
        }
    }

    override fun invalidateAll() {
        when (kind) {
            0 -> {
                synchronized(this) {
                    // The article's full rebind uses 0x2 and the chip's uses 0x8; each is the bit
                    // that its executeBindings branch tests.
                    dirtyFlags = 0x2L
                }
                requestRebind()
            }
            else -> {
                synchronized(this) {
                    dirtyFlags = 0x8L
                }
                requestRebind()
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Neither layout observes fields, so no field change ever needs a rebind.
        return when (kind) {
            0 -> false
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (kind) {
            0 -> {
                // 15: article state
                if (15 == variableId) {
                    // In an article binding, variable 15 is the state; a chip binding stores the
                    // same id as its item instead.
                    stateOrCallback = variable as MetadataItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                    return true
                }
                return false
            }
            else -> {
                // 14: listener, 16: position, 15: item
                if (14 == variableId) {
                    affiliateOrListener = variable as ItemMarker?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(14)
                    super.requestRebind()
                } else if (16 == variableId) {
                    // A value that is not an Int throws on this cast.
                    imageOrPosition = variable as Int?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    notifyPropertyChanged(16)
                    super.requestRebind()
                } else {
                    if (15 != variableId) {
                        return false
                    }
                    dateOrItem = variable as NewsSectionChipItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                }
                return true
            }
        }
    }
}
