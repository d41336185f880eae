package app.qr.forms

import androidx.activity.result.contract.ActivityResultContracts
import qrscanner.databinding.LocationBinding

class LocationFragment : ContentFragment<LocationBinding>() {

    /**
     * Registered at construction, as registerForActivityResult must run before the fragment is
     * created; its callback does nothing.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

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
