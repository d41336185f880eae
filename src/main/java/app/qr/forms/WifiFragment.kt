/*
 * Checks a network name and a passphrase and builds a WIFI string from them, or returns null after
 * marking any blank field.
 */
package app.qr.forms

import qrscanner.databinding.PairInputBinding

class WifiFragment : ContentFragment<PairInputBinding>() {

    override val binding by lazy { PairInputBinding.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        // secondInput holds the network name and firstInput the passphrase, and both must be
        // non-blank.
        if (binding.secondInput.text.isBlank()) {
            binding.secondInput.error = "Network name is required"
            hasErrors = true
        } else {
            binding.secondInput.error = null
        }

        if (binding.firstInput.text.isBlank()) {
            binding.firstInput.error = "Passphrase is required"
            hasErrors = true
        } else {
            binding.firstInput.error = null
        }

        if (hasErrors) return null

        val ssid = binding.secondInput.text
        val networkPassword = binding.firstInput.text

        // Both values are placed as typed between the S: and P: fields, and the string ends with
        // two semicolons.
        return "WIFI:S:$ssid;T:2;P:$networkPassword;;"
    }
}
