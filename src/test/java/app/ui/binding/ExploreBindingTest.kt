/*
 * Checks the data binding for the offer screen layout. The binding is built by hand from an
 * inflated layout and given an offer and a RecyclerView adapter through setVariable. After
 * executePendingBindings, the offer's app name must be in the title and the adapter must be on the
 * list.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreBindingTest {

    @Test
    fun bindsTheOfferNameAsTitleAndTheAdapterToTheList() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(host).inflate(R.layout.activity_eet_cpa_offer, null)
        // Title and list are looked up by their tags, so the asserts check the same views that are
        // passed to the binding.
        val title = root.findViewWithTag<TextView>("binding_1")
        val list = root.findViewWithTag<RecyclerView>("binding_2")
        // Built as the offers feature's mapper builds it for activity_eet_cpa_offer.
        val binding = ExploreBinding(
            null, root, root.findViewById(R.id.appbar), root.findViewById(R.id.progress_bar), list,
            root.findViewById(R.id.toolbar), title,
        )
        // An adapter with no items is enough, since only its identity is checked. With zero items,
        // onCreateViewHolder is never called.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 0
        }

        binding.setVariable(19, offer("Sky Maps"))
        binding.setVariable(3, adapter)
        // Data binding writes to the views only when the pending bindings run, so this call must
        // come before the asserts.
        binding.executePendingBindings()

        assertEquals("Sky Maps", title.text.toString())
        assertSame(adapter, list.adapter)
    }

    /**
     * Only appName varies between the offers built here; the tests read nothing else from them.
     */
    private fun offer(appName: String) = CpaOffer(
        1L, "app.id", appName, "", "", "", emptyList(), "", "", null, "", "", "", 4.5, 10, "", "", "", null,
    )
}
