/*
 * Shows the form for creating one barcode type and sets up the screen around it. It first resolves
 * the type from saved state or the launching intent, then picks the matching form fragment, and
 * only after that inflates the layout, sets the toolbar title and adds the fragment to the
 * container. The create button and premium banner get listeners that hold this activity, and the
 * create listener also holds the fragment. While the activity is resumed, premiumStateFlow is
 * collected into a collector that receives this activity.
 */
package easy.launcher.qrscanner

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.factory.ContextInvoker
import app.qr.forms.BarcodeFragment
import app.qr.forms.ContactFragment
import app.qr.forms.ContentFragment
import app.qr.forms.EmailFragment
import app.qr.forms.EventFragment
import app.qr.forms.LocationFragment
import app.qr.forms.PhoneFragment
import app.qr.forms.SmsFragment
import app.qr.forms.TextFragment
import app.qr.forms.UrlFragment
import app.qr.forms.WifiFragment
import app.resources14.LayoutIds
import app.resources14.ViewIds
import app.ui.spinner.ColorValue
import com.ralvolia.core.barcode.data.BarcodeType
import com.ralvolia.core.iap.ui.PremiumActivity
import com.rudderstack.android.sdk.core.A_2
import com.rudderstack.android.sdk.core.G
import com.rudderstack.android.sdk.core.H_2
import com.tejpratapsingh.pdfcreator.utils.a_2
import easy.launcher.qrscanner.view.ColorBarsViewGroup
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qrscanner.databinding.QrCreateBinding

class ScannerCreateActivity : PremiumActivity() {
    lateinit var binding: QrCreateBinding
    /**
     * The property holds the Lazy itself rather than delegating to it, so callers read
     * viewModel.value; NONE mode skips synchronization, so the first read must come from one
     * thread.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, ContextInvoker(this, 14))

    lateinit var barcodeType: BarcodeType

    var premiumState: PremiumState = PremiumState.DENIED
    /**
     * The two color-bar ends start at the shared white and black states of ColorBarsViewGroup.
     */
    var colorBarsStart: ColorValue = ColorBarsViewGroup.whiteState
    var colorBarsEnd: ColorValue = ColorBarsViewGroup.blackState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent. A value under "type" that is not a BarcodeType casts
        // to null and falls through, so the activity throws IllegalArgumentException unless one of
        // the two holds a BarcodeType.
        barcodeType = (savedInstanceState?.getSerializable("type") as? BarcodeType)
            ?: (intent.getSerializableExtra("type") as? BarcodeType)
                    ?: throw IllegalArgumentException("No type provided")

        // Social types share one form; the inputs object decides which fields it shows
        val fragment: ContentFragment<*> = when (barcodeType) {
            BarcodeType.PHONE -> PhoneFragment()
            BarcodeType.SMS -> SmsFragment()
            BarcodeType.CALENDAR_EVENT -> EventFragment()
            BarcodeType.EMAIL -> EmailFragment()
            BarcodeType.TEXT -> TextFragment()
            BarcodeType.URL -> UrlFragment()
            BarcodeType.WIFI -> WifiFragment()
            BarcodeType.GEO -> LocationFragment()
            BarcodeType.CONTACT_INFO -> ContactFragment()
            BarcodeType.ISBN -> TODO()
            BarcodeType.PRODUCT -> TODO()
            BarcodeType.DRIVER_LICENSE -> TODO()
            BarcodeType.SOCIAL_FACEBOOK -> {
                // Each social branch builds a BarcodeFragment that gets the type in its arguments
                // under the same "type" key the activity reads, and gets its inputs object through
                // the contentHelper property rather than the bundle.
                H_2(5).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_WHATSAPP -> {
                H_2(7).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_TELEGRAM -> {
                H_2(6).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_TIKTOK -> {
                a_2(6).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_INSTAGRAM -> {
                a_2(5).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_VIBER -> {
                G(7).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_TWITTER -> {
                A_2(7).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_SNAPCHAT -> {
                A_2(6).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            BarcodeType.SOCIAL_SPOTIFY -> {
                G(6).let { inputs ->
                    BarcodeFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("type", this@ScannerCreateActivity.barcodeType)
                        }
                        contentHelper = inputs
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown type: $barcodeType")
        }

        // The layout is inflated only after the fragment is chosen, so an unsupported type throws
        // before any view is created.
        binding = DataBindingUtil.setContentView(this, LayoutIds.qr_activity_scanner_create)
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // activity is active.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar title is the label resource of the resolved type.
        supportActionBar?.setTitle(barcodeType.labelRes)

        // The fragment goes into the container view from the layout just set, so this must run
        // after setContentView.
        supportFragmentManager.commit {
            add(ViewIds.qr_scanner_container, fragment)
        }

        // The listener is given the same fragment instance that was added, so it works on the form
        // the user is filling in.
        binding.createButton.setOnClickListener(ScannerClickListener(fragment, this, 0))
        binding.premiumBannerView.setOnClickListener(ScannerActionClickListener(this, 0))

        // Collection runs on the IO dispatcher, so the collector is not invoked on the main
        // thread. repeatOnLifecycle cancels collection on pause and starts a new collection on
        // every resume.
        lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                premiumStateFlow.collect(PremiumStateCollector(this@ScannerCreateActivity))
            }
        }
    }

    /**
     * The toolbar's up arrow finishes this activity instead of navigating to a parent; every other
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object{
        const val defaultValue = 0
    }
}
