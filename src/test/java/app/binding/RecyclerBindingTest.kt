/*
 * Builds a RecyclerBinding by hand from the single RecyclerView inflated from widget_mru_apps and
 * checks how it binds. The constructor takes the root views as an array, clears their tag and
 * registers itself so that DataBindingUtil can find it. The adapter variable only reaches the list
 * when executePendingBindings runs, and a null adapter clears it the same way.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import easy.launcher.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerBindingTest {

    /**
     * An adapter with no items is enough to be assigned to the list and compared by identity.
     */
    private class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount() = 0
    }

    @Test
    fun inflatedListTakesTheAdapterVariableOnly() {
        val list = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.widget_mru_apps, null) as RecyclerView

        val binding = RecyclerBinding(arrayOf<View>(list))

        assertSame(list, binding.recyclerView)
        assertNull(list.tag)
        assertSame(binding, DataBindingUtil.getBinding(list))

        val adapter = EmptyAdapter()
        // setVariable takes id 3 as the adapter and returns true, while id 15 is refused with
        // false and changes nothing.
        assertTrue(binding.setVariable(3, adapter))
        assertFalse(binding.setVariable(15, adapter))
        binding.executePendingBindings()
        assertSame(adapter, list.adapter)

        // A null adapter is also applied on the next pending-bindings pass and removes the list's
        // adapter.
        binding.setAdapter(null)
        binding.executePendingBindings()
        assertNull(list.adapter)
    }
}
