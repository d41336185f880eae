package app.qr.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class ContentFragment<VB : ViewBinding> : Fragment() {

    abstract val binding: VB

    /**
     * Final so every form's view is its binding root; subclasses supply views only through their
     * lazy binding.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    // Builds the encoded content, or returns null when a field fails validation
    abstract fun buildContent(): String?

}
