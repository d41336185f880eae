/*
 * Puts the input layouts that contentHelper creates into the container and keeps them in
 * scannedLayouts. buildContent hands that same list back to contentHelper to get the string.
 * barcodeType is restored in onCreate, before any view exists.
 */
package app.qr.forms

import android.os.Bundle
import android.view.View
import com.ralvolia.core.barcode.data.BarcodeType
import easy.launcher.qrscanner.ScannerTabSource
import easy.launcher.qrscanner.view.ContentInputLayout
import qrscanner.databinding.ContainerBinding
import timber.log.Timber

class BarcodeFragment : ContentFragment<ContainerBinding>() {

    /**
     * Written back under "type" in onSaveInstanceState, so it is still set after the fragment is
     * recreated.
     */
    lateinit var barcodeType : BarcodeType
    var contentHelper: ScannerTabSource? = null
    val scannedLayouts = arrayListOf<ContentInputLayout>()

    override val binding by lazy { ContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are checked before saved state. If neither holds a BarcodeType under "type",
        // creation fails with IllegalArgumentException.
        barcodeType = arguments?.getSerializable("type") as? BarcodeType
            ?: savedInstanceState?.getSerializable("type") as? BarcodeType
                    ?: throw IllegalArgumentException("No type provided")
        Timber.d("onCreate: type = $barcodeType")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("type", barcodeType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // contentHelper must be assigned before the view is created. While it is null, nothing is
        // added here and buildContent returns null.
        contentHelper?.createTabs(requireActivity())?.forEach {
            binding.container.addView(it)
            scannedLayouts.add(it)
        }
    }


    override fun buildContent(): String? {
        return contentHelper?.getTabTitle(requireActivity(), scannedLayouts)
    }
}
