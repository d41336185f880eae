/*
 * Shows a camera screen from the back camera under a toolbar with a close button, plus a banner
 * ad. onCreate gets the CameraX provider future, picks the back camera, inflates the layout and
 * loads the ad. onResume checks on every resume that the device has a camera and camera
 * permission, then queues CameraSetupTask with 0 on the main thread once the provider is ready.
 * onDestroy detaches and destroys the ad and queues CameraSetupTask with 1. Missing hardware or a
 * denied permission ends the activity.
 */
package easy.launcher.magnify

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import ads.BannerAdListener
import app.binding.FlashlightBinding
import com.google.android.gms.ads.AdRequest
import com.google.common.util.concurrent.ListenableFuture
import easy.launcher.DrawableIds
import easy.launcher.LayoutRes
import app.util3.ToastUtils
import extensions.showToast
import navigation.ActivityLauncher
import app.magnify.camera.ZoomSliderListener
import app.magnify.camera.CameraSetupTask
import listeners.DefaultAdListener
import java.util.concurrent.atomic.AtomicBoolean

class CameraMagActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val started = AtomicBoolean()

    /**
     * lateinit is used because onCreate assigns it, and onCreate always runs before onResume and
     * onDestroy read it.
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    val activityHelper = ZoomSliderListener(this)

    var cameraState: Camera? = null

    var binding: FlashlightBinding? = null

    var cameraSelector: CameraSelector? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. On denial the screen closes, since nothing can be shown
     * without the camera.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        binding = DataBindingUtil.setContentView<FlashlightBinding>(
            this, LayoutRes.activity_camera_mag
        ).also {
            it.lifecycleOwner = this

            // Set the toolbar as the app bar
            setSupportActionBar(it.toolbar)

            // Enable the "back" button (home)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Optional: Set a custom back button icon
            supportActionBar?.setHomeAsUpIndicator(DrawableIds.ic_baseline_close_24)

            val adUnitId = it.adView.adUnitId
            val trackingParams = ActivityLauncher.screenName(this)
            val bannerAdListener = BannerAdListener(adUnitId, trackingParams)
            it.adView.adListener = bannerAdListener
            it.adView.onPaidEventListener = bannerAdListener
            it.adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onDestroy() {
        // The listeners are replaced and the ad destroyed before the activity goes away, so the ad
        // view keeps no listener tied to this activity.
        binding?.apply {
            adView.adListener = DefaultAdListener()
            adView.onPaidEventListener = null
            adView.destroy()
        }
        // runCatching swallows any exception from queuing the task, so super.onDestroy always
        // runs.
        runCatching { cameraProviderFuture.addListener(CameraSetupTask(this, 1), ContextCompat.getMainExecutor(this)) }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Turns the torch off before leaving if a camera is bound. This does nothing when
                // cameraState is still null.
                cameraState?.cameraControl?.enableTorch(false)
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pausing the ad here mirrors the resume call at the end of onResume.
        binding?.also { it.adView.pause() }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so a device without a camera shows a message and closes before
        // any permission prompt.
        val hasCameraFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        if (!hasCameraFeature) {
            showToast("No camera found")
            finish()
            return
        }

        val hasPermission = ToastUtils.hasPermission(this, Manifest.permission.CAMERA)
        if (hasPermission) {
            // A new listener is added on each resume. If the future has already completed, the
            // task still runs soon on the main executor.
            cameraProviderFuture.addListener(CameraSetupTask(this, 0), ContextCompat.getMainExecutor(this))
        } else {
            // On grant, the onResume that follows when the permission dialog closes finds the
            // permission and queues the setup.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        binding?.also { it.adView.resume() }
    }

}
