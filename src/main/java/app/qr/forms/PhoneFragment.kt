/*
 * Checks one phone field and returns a tel: string, or null after marking the field.
 */
package app.qr.forms

import app.util3.isValidPhone
import qrscanner.databinding.PhoneBinding2

class PhoneFragment : ContentFragment<PhoneBinding2>() {

    override val binding by lazy { PhoneBinding2.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        if (binding.phoneInput.text.isBlank()) {
            binding.phoneInput.error = "Phone is required"
            hasErrors = true
        } else {
            binding.phoneInput.error = null
        }

        // This check runs after the blank check, so its message replaces "Phone is required" when
        // both apply. hasErrors stays true once either check sets it.
        if (!binding.phoneInput.text.isValidPhone()) {
            binding.phoneInput.error = "Invalid phone number"
            hasErrors = true
        } else {
            binding.phoneInput.error = null
        }

        if (hasErrors) return null

        // The number is appended as typed after "tel:".
        return "tel:" + binding.phoneInput.text
    }
}
