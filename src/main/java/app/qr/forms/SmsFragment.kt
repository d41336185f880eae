/*
 * Checks a phone number and a message and joins them into an SMS string, returning null when any
 * check fails.
 */
package app.qr.forms

import app.util3.isValidPhone
import qrscanner.databinding.SmsBinding2

class SmsFragment : ContentFragment<SmsBinding2>() {

    override val binding by lazy { SmsBinding2.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        if (binding.phoneInput.text.isBlank()) {
            binding.phoneInput.error = "Phone is required"
            hasErrors = true
        } else {
            binding.phoneInput.error = null
        }

        // The validity check replaces the blank-check message on the phone field, while hasErrors
        // keeps any earlier failure.
        if (!binding.phoneInput.text.isValidPhone()) {
            binding.phoneInput.error = "Invalid phone number"
            hasErrors = true
        } else {
            binding.phoneInput.error = null
        }

        if (binding.messageInput.text.isBlank()) {
            binding.messageInput.error = "Message is required"
            hasErrors = true
        } else {
            binding.messageInput.error = null
        }

        if (hasErrors) return null

        // The result takes the form SMS:<number>:<message>. The message is not encoded, so any
        // colons in it stay in the output.
        return "SMS:" + binding.phoneInput.text + ":" + binding.messageInput.text
    }

}
