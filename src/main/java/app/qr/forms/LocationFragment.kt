package app.qr.forms

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import easy.launcher.qrscanner.util.ChooseOnMapActivity
import qrscanner.databinding.LocationBinding

class LocationFragment : ContentFragment<LocationBinding>() {

    /**
     * Registered at construction, as registerForActivityResult must run before the fragment is
     * created; its callback fills the inputs with the point ChooseOnMapActivity hands back (a
     * cancel hands back no data).
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let {
            binding.latInput.text = it.getDoubleExtra("latitude", 0.0).toString()
            binding.lonInput.text = it.getDoubleExtra("longitude", 0.0).toString()
        }
    }

    /** The map button opens ChooseOnMapActivity through [launcher]. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chooseOnMap.listener = View.OnClickListener { launcher.launch(Intent(requireContext(), ChooseOnMapActivity::class.java)) }
    }

    override val binding by lazy { LocationBinding.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        if (binding.latInput.text.isBlank()) {
            binding.latInput.error = "Latitude is required"
            hasErrors = true
        } else {
            binding.latInput.error = null
        }

        if (binding.lonInput.text.isBlank()) {
            binding.lonInput.error = "Longitude is required"
            hasErrors = true
        } else {
            binding.lonInput.error = null
        }

        if (hasErrors) return null

        // Only blankness is checked; "48.85" and "2.35" give "geo:48.85,2.35".
        return "geo:" + binding.latInput.text + "," + binding.lonInput.text
    }
}
