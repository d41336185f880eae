/*
 * Places an ActionCardsItem and a NewsSectionHeaderItem in an ItemAdapter on a RecyclerView, lays
 * the list out, and reads each row's binding back. The checks confirm that each inner list
 * received the adapter handed to its item and one item decoration. The cards row must also carry
 * the item's padding, and the topics row's handler must be the shared listener.
 */
package app.adapter.listeners

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.alt.LoopingPagerAdapter
import app.adapter.topics.TopicsAdapter
import app.holder.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ui.binding.ListFrameBindingImpl
import ui.binding.NewsSectionBinding

/** The search lists' rows of rows: each inflates through the search mapper and sets its inner list up. */
@RunWith(RobolectricTestRunner::class)
class ActionCardsItemTest {

    /**
     * This empty ItemMarker is both the adapter's listener and the handler the topics row is
     * expected to hold.
     */
    private val listener = object : ItemMarker {}

    /**
     * Each row is bound only once the list has content, has been measured and laid out, and the
     * main looper has idled. Only then do findViewHolderForAdapterPosition calls return holders.
     */
    private fun show(vararg rows: app.item.DiffItem): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = ItemAdapter(listener)
        list.adapter = adapter
        adapter.submitList(rows.toList())
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        // The raw ints are read as MeasureSpecs with zero mode bits, which means UNSPECIFIED mode
        // with sizes 1080 and 1920.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Runs work posted during attach and layout, so that view holders exist before the test
        // queries them.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun theActionCardsAndTopicsRowsHandTheirAdaptersToTheirInnerLists() {
        val cards = LoopingPagerAdapter(listener, 4)
        val topics = TopicsAdapter(listener)
        // The 12 and 4 given to ActionCardsItem come back below as the inner list's left and top
        // padding.
        val list = show(ActionCardsItem(cards, 12, 4), NewsSectionHeaderItem(topics, 6))

        // Position 0 is the cards row, bound through ListFrameBindingImpl.
        val cardsRow = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as ListFrameBindingImpl
        assertSame(cards, cardsRow.recyclerView.adapter)
        assertEquals(1, cardsRow.recyclerView.itemDecorationCount)
        assertEquals(12, cardsRow.recyclerView.paddingLeft)
        assertEquals(4, cardsRow.recyclerView.paddingTop)

        // Position 1 is the topics row, bound through NewsSectionBinding.
        val topicsRow = (list.findViewHolderForAdapterPosition(1) as BindingViewHolder).binding as NewsSectionBinding
        assertSame(topics, topicsRow.topicsList.adapter)
        assertSame(listener, topicsRow.handler)
        assertEquals(1, topicsRow.topicsList.itemDecorationCount)
    }
}
