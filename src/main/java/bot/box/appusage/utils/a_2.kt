package bot.box.appusage.utils

import androidx.databinding.InverseBindingListener
import ui.binding.SearchBarBinding

/**
 * SearchBarBinding's listener of its search input's text: a change sets the text bit (2), and the
 * bindings run again, so the clear icon shows only while the input has text. R8 merged other
 * holders under this name; only the members that the files in the build use are here.
 */
class a_2(@JvmField val a: SearchBarBinding) : InverseBindingListener {
    override fun onChange() {
        synchronized(a) {
            a.mDirtyFlags = a.mDirtyFlags or 2L
        }
        a.executePendingBindings()
    }
}
