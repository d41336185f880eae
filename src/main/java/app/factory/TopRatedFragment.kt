/*
 * Hosts a data-bound list screen: it inflates a binding layout, gives the binding one fixed item
 * adapter, and fetches a view model lazily through ViewModelFactory id 0.
 */
package app.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.ItemAdapter
import app.resources15.LayoutIds
import app.ui.binding.RecyclerBinding

class TopRatedFragment: Fragment() {
    /**
     * Id 0 casts both this owner and the ContextInvoker's target to TopRatedFragment; NONE mode
     * adds no locking, so the first read must not race another thread.
     */
    val data by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(
            0, this,
            ContextInvoker(this, 0)
        )
    )

    val adapter = ItemAdapter(null)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val b =
            DataBindingUtil.inflate<RecyclerBinding>(
                inflater,
                LayoutIds.fragment_eet_cpa_top_rated,
                container,
                false
            )

        b.lifecycleOwner = viewLifecycleOwner

        b.adapter = adapter

        return b.root
    }


}
