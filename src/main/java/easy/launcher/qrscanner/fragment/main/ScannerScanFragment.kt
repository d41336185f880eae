/*
 * Runs the camera barcode-scanning screen and listens for camera state callbacks from the scanner
 * preview. onResume checks for camera permission. If it is granted, the permission card is hidden,
 * the torch button is enabled and scanner work is posted to the view. Otherwise permissions are
 * requested once, and a flag kept in saved state prevents asking again. onPause turns the torch
 * off and pauses the scanner, premium state is observed while the view exists, and ad views are
 * released in onDestroyView and onDestroy.
 */
package easy.launcher.qrscanner.fragment.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.callbacks.MultiTaskRunnable
import app.core.RetrofitCallback
import app.factory.ContextInvoker
import app.factory.ViewModelFactory
import app.feedback.ClickActionListener
import feedback.TorchClickListener
import app.resources14.LayoutIds
import easy.launcher.DrawableIds
import app.resources14.StringResources
import app.ui.listener.DialogClickListener
import app.util3.ToastUtils
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.ralvolia.core.iap.ui.PremiumBannerView
import com.ralvolia.core.notifications.work.WorkEventLambda
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.journeyapps.barcodescanner.CameraPreview
import id.ActivityLauncher
import kotlinx.coroutines.launch
import qrscanner.databinding.ScannerFragmentBinding
import timber.log.Timber

/**
 * The camera's closed, stopped, started and sized callbacks only log; cameraError reports the error
 * and shows a dialog.
 */
class ScannerScanFragment : Fragment(), CameraPreview.StateListener {

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted through mainHandler, and removed from it in onDestroyView so it cannot run after the
     * view is gone.
     */
    val delayedCheck = com.google.android.material.carousel.a_2(this, 19)

    val resultCallback = ScannerResultCallback(this, 0)
    /**
     * Both launchers are registered as property initializers, because the activity result API
     * requires registration before the fragment reaches the started state.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ScannerResultCallback(this, 1)::onActivityResult)
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScannerResultCallback(this, 2)::onActivityResult)

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read from one thread.
     */
    val vm by lazy(LazyThreadSafetyMode.NONE) { ViewModelFactory(12, this, ContextInvoker(this, 17))() as BarcodeViewModel }

    /**
     * Launching the permission dialog pauses the fragment, and closing it runs onResume again.
     * Without this flag, a denial would prompt again on every resume.
     */
    var hasRequestedPermissions = false
    /**
     * Wall-clock milliseconds of the most recent prompt, set in requestPermissions.
     */
    var permissionRequestTime = 0L
    var activityHelper: RetrofitCallback? = null
    var interstitialAd: MaxInterstitialAd? = null
    var vungleAd: Runnable? = null

    var binding: ScannerFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityHelper = RetrofitCallback(requireActivity())
        // On first creation the bundle is null, so the flag starts as false.
        hasRequestedPermissions = savedInstanceState?.getBoolean(KEY_HAS_REQUESTED_PERMISSIONS, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = DataBindingUtil.inflate<ScannerFragmentBinding>(
            inflater,
            LayoutIds.qr_fragment_scanner_scan,
            container,
            false,
            null
        )
        // Lets LiveData-bound expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this)

        val barcodeScannerView = binding.barcodeScanner
        // Routes the camera callbacks to the overrides near the end of this class.
        barcodeScannerView.barcodeView.addStateListener(this)
        barcodeScannerView.torchButton.setOnClickListener(TorchClickListener(binding, 21))

        barcodeScannerView.chooseButton.setOnClickListener(ScannerClickListener(this, 0))

        val listener = ScannerClickListener(this, 1)
        binding.permissionButton.setOnClickListener(listener)

        // Stored only after all listeners are wired; the other methods reach views through this
        // nullable field.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated: savedInstanceState=$savedInstanceState")
        // This scope is cancelled when the view is destroyed, so observation stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            observePremiumState(this@ScannerScanFragment)
        }
    }

    /**
     * Destroys any interstitial, then asks the shared AppOpenAdManager to destroy the ad for this
     * screen's ad unit under the activity's screen name.
     */
    fun showAppOpenAd() {
        interstitialAd?.destroy()
        val appOpenAdManager = AppOpenAdManager.getInstance(requireActivity())
        val adUnitId = getString(StringResources.app_open_qr_scanner)
        appOpenAdManager.destroyAd(adUnitId, ActivityLauncher.getScreenName(requireActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
        showAppOpenAd()

        binding?.adView?.adListener = null
        binding?.adView?.destroyAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacks(delayedCheck)
        // The ad view belongs to this view hierarchy, so it is released with it.
        binding?.adView?.adListener = null
        binding?.adView?.destroyAd()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause: ")
        binding?.barcodeScanner?.let {
            // The torch is forced off while paused, and the flag, hardware torch and icon are set
            // together so they stay in step.
            it.torchOn = false
            it.barcodeView?.setTorch(it.torchOn)
            it.torchButtonIcon.setImageResource(DrawableIds.qr_ic_baseline_flash_off_24)
        }
        binding?.barcodeScanner?.pause()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: ")
        // The torch stays disabled until camera permission is confirmed below.
        binding?.barcodeScanner?.torchButton?.isEnabled = false
        
        // Comparing with true treats a null result the same as not granted.
        val agentId = ToastUtils.hasPermission(
            requireActivity(),
            android.Manifest.permission.CAMERA
        ) == true
        if (agentId) {
            hideNativeAd()
            binding?.barcodeScanner?.torchButton?.isEnabled = true
            // The scanner work runs 100 ms later on the scanner view, not inside this callback.
            binding?.barcodeScanner?.let { it.postDelayed(MultiTaskRunnable(18, it, this), 100L) }
        } else {
            if (!hasRequestedPermissions) requestPermissions()
        }
    }

    fun requestPermissions() {
        val permissions = mutableListOf(Manifest.permission.CAMERA)
        // POST_NOTIFICATIONS exists as a runtime permission only from API 33 (TIRAMISU).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Set before launching, so the resume that follows the dialog does not prompt again.
        hasRequestedPermissions = true
        permissionRequestTime = System.currentTimeMillis()
        permissionLauncher.launch(permissions.toTypedArray())
        // Logs one event per requested permission: two on API 33 and above (camera and
        // notifications), one below that.
        permissions.forEach { permission ->
            Analytics.instance.logEventWith("permission_prompted", WorkEventLambda(permission, 6))
        }
    }

    /**
     * Hides the permission card with an animated transition, and returns early when the card is
     * already not visible.
     */
    fun hideNativeAd() {
        val isVisible = binding?.permissionCard?.visibility?.let { it == View.VISIBLE }
        if (isVisible == false) return
        TransitionManager.beginDelayedTransition(binding?.root as ViewGroup, null)
        binding?.permissionCard?.visibility = View.GONE
    }


    override fun cameraClosed() {
        Timber.d("cameraClosed: ")
    }

    override fun previewStopped() {
        Timber.d("previewStopped: ")
    }

    override fun previewStarted() {
        Timber.d("previewStarted: ")
    }

    override fun previewSized() {
        Timber.d("previewSized: ")
    }

    override fun cameraError(e: Exception?) {
        Timber.e(e, "cameraError: ")
        // A null exception is replaced with a generic one so that something is always logged.
        AnalyticsFacade.logException(e ?: Exception("Unknown camera error"))
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(StringResources.qr_camera_error_title)
            .setMessage(StringResources.qr_camera_error_message)
            .setPositiveButton(android.R.string.ok, DialogClickListener(this, 5))
            .show()
    }

    /**
     * Replaces whatever is in the ad container with a premium banner that fills it, then destroys
     * the ad view.
     */
    fun refreshBannerAd() {
        binding?.adContainer?.removeAllViews()
        binding?.adContainer?.let { container ->
            val context = PremiumBannerView.create(
                requireActivity(),
                DrawableIds.qr_premium_banner_1,
                StringResources.qr_premium_banner_1_title,
                StringResources.qr_premium_banner_1_subtitle_1,
                StringResources.qr_premium_banner_1_subtitle_2
            ).also { banner ->
                banner.setOnClickListener(ClickActionListener(15, this, banner))
            }

            container.addView(
                context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding?.adView?.destroyAd()
    }

    override fun onSaveInstanceState(outState: android.os.Bundle) {
        super.onSaveInstanceState(outState)
        // Persisting the flag means recreating the fragment, for example on rotation, does not ask
        // for permissions again.
        outState.putBoolean(KEY_HAS_REQUESTED_PERMISSIONS, hasRequestedPermissions)
    }

    companion object {
        private const val KEY_HAS_REQUESTED_PERMISSIONS = "has_requested_permissions"
    }
}
