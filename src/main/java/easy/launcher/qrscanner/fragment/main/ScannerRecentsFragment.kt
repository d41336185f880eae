/*
 * Shows stored barcodes grouped by creation day, with a tab layout whose selection is handed to
 * TabSourceSelectionListener. Each update of the view model's barcodes LiveData regroups the whole
 * list, redraws the Compose view and sets the empty-state text for the current source. The
 * observer relies on the binding set in onCreateView.
 */
package easy.launcher.qrscanner.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.runtime.currentComposer
import app.resources14.StringResources as CoreStringResources
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import qrscanner.databinding.TabsBinding
import java.text.DateFormat
import java.util.Calendar

class ScannerRecentsFragment : Fragment() {
    val barcodeViewModel: BarcodeViewModel by viewModel()
    /** The content host that the list is drawn in (Koin's ContentHost, resolved on first use). */
    @JvmField
    val lazyValue = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 0))
    var binding: TabsBinding? = null

    /**
     * One short date format per fragment, in the locale that is current when the fragment is
     * built. Its output strings become the group keys.
     */
    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TabsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.tabLayout.addOnTabSelectedListener(TabSourceSelectionListener(this))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast checks only that arg is a List. Element types are not checked, so a wrong
        // element fails later, at createdAt.
        barcodeViewModel.barcodes.observe(viewLifecycleOwner) { arg ->
            @Suppress("UNCHECKED_CAST")
            val data = arg as List<
                *
            > as List<BarcodeEntity>
            val fragment = this

            // groupBy keeps keys in first-met order, so groups follow the list's order. All
            // barcodes whose createdAt formats to the same short date in the device's time zone
            // share one key.
            val dataMap = data.groupBy {
                fragment.dateFormat.format(Calendar.getInstance().apply {
                    timeInMillis = it.createdAt
                }.time)
            }

            fragment.binding?.composeView?.setContent {
                MainScreenContent(fragment, dataMap as LinkedHashMap<*, *>).invoke(currentComposer, 0)
            }

            // Source 0 lists scanned codes, source 1 lists created ones
            when (fragment.barcodeViewModel.source.value) {
                // Any source value other than 0 or 1, including null, leaves the previous
                // empty-state text in place.
                0 -> {
                    fragment.binding?.textBinding?.setText(fragment.getString(CoreStringResources.qr_empty_list_scanned))
                }

                1 -> {
                    fragment.binding?.textBinding?.setText(fragment.getString(CoreStringResources.qr_empty_list_created))
                }
            }

            // The empty-state text shows only for an empty list. The Compose content is still set
            // in that case, with an empty map.
            fragment.binding?.textBinding?.root?.visibility =
                if (data.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
