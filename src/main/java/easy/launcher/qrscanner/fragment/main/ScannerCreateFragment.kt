/*
 * Hosts the barcode-creation tabs in a Compose view whose content depends on the premium state.
 * onCreateView stores the binding first. onViewCreated then starts collecting premiumStateFlow
 * into PremiumStateCollector, which reads that binding to redraw.
 */
package easy.launcher.qrscanner.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.iap.ui.premiumStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import qrscanner.databinding.ComposeViewBinding
import timber.log.Timber
import ui.host.ContentHost

class ScannerCreateFragment : Fragment() {
    /**
     * Set in onCreateView and null before that; while it is null, the collector skips drawing.
     */
    var binding: ComposeViewBinding? = null
    /** The content host that the tabs are drawn in (Koin's ContentHost, resolved on first use). */
    @JvmField
    val lazyValue: Lazy<ContentHost> = inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeViewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated: savedInstanceState=$savedInstanceState")
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least RESUMED. It is cancelled when the
            // view drops below RESUMED and restarted on resume, and the coroutine ends with the
            // view's lifecycle scope.
            premiumStateFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED
            ).collect(
                PremiumStateCollector(
                    this@ScannerCreateFragment,
                )
            )
        }
    }
}
