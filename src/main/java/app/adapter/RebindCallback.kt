package app.adapter

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a binding's own rebind back while the RecyclerView is not laying out, and asks the adapter
 * to rebind that row instead, so the change goes through the RecyclerView. An adapter that no
 * RecyclerView holds itself (wrapped, as by the native ad placer) binds at once.
 */
class RebindCallback(val adapter: ItemAdapter) : OnRebindCallback<ViewDataBinding>() {

    override fun onPreBind(binding: ViewDataBinding): Boolean {
        val recyclerView = adapter.recyclerView
        return recyclerView == null || recyclerView.isComputingLayout
    }

    override fun onCanceled(binding: ViewDataBinding) {
        val recyclerView = adapter.recyclerView ?: return
        if (recyclerView.isComputingLayout) {
            return
        }
        val position = recyclerView.getChildAdapterPosition(binding.root)
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, ItemAdapter.NO_CHANGE_PAYLOAD)
        }
    }
}
