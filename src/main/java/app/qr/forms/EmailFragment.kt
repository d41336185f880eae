/*
 * Checks the recipient, subject and body fields and builds a MAILTO string from them, returning
 * null after marking any field that fails.
 */
package app.qr.forms

import app.util3.isValidEmail
import qrscanner.databinding.EmailBinding2
import java.net.URLEncoder

class EmailFragment : ContentFragment<EmailBinding2>() {

    override val binding by lazy { EmailBinding2.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        if (binding.recipientInput.text.isBlank()) {
            binding.recipientInput.error = "Recipient is required"
            hasErrors = true
        } else {
            binding.recipientInput.error = null
        }

        // This check runs after the blank check, so its message replaces "Recipient is required".
        // hasErrors stays set once either check fails.
        if (!binding.recipientInput.text.isValidEmail()) {
            binding.recipientInput.error = "Invalid email address"
            hasErrors = true
        } else {
            binding.recipientInput.error = null
        }

        if (binding.subjectInput.text.isBlank()) {
            binding.subjectInput.error = "Subject is required"
            hasErrors = true
        } else {
            binding.subjectInput.error = null
        }

        if (binding.bodyInput.text.isBlank()) {
            binding.bodyInput.error = "Body is required"
            hasErrors = true
        } else {
            binding.bodyInput.error = null
        }

        if (hasErrors) return null

        val recipient = binding.recipientInput.text
        // URLEncoder uses form encoding, so spaces become '+' and '&' becomes %26, which keeps the
        // body and subject parameters apart. The recipient goes into the string as typed.
        val subject = URLEncoder.encode(binding.subjectInput.text, "UTF-8")
        val body = URLEncoder.encode(binding.bodyInput.text, "UTF-8")

        return "MAILTO:$recipient?subject=$subject&body=$body"
    }
}
