package easy.launcher.qrscanner.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.LambdaDispatcher
import app.ui.binding2.ObserverFunctionWrapper
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrscanner.databinding.TabsBinding
import java.text.DateFormat

class ScannerRecentsFragment : Fragment() {
    val barcodeViewModel: BarcodeViewModel by viewModel()
    /** The content host that the list is drawn in (Koin's ContentHost, resolved on first use). */
    @JvmField
    val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 0))
    var binding: TabsBinding? = null

    /**
     * Uses the short date style of the default locale, fixed when the fragment is created.
     */
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TabsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Each onCreateView builds a new TabLayout, so the listener is added once per view.
        binding.tabLayout.addOnTabSelectedListener(TabSourceSelectionListener(this))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids
        // stacking observers when it is recreated.
        barcodeViewModel.barcodes.observe(viewLifecycleOwner, ObserverFunctionWrapper(LambdaDispatcher(this, 27)))
    }
}
