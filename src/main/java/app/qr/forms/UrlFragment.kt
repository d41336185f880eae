package app.qr.forms

import android.util.Patterns
import android.webkit.URLUtil
import qrscanner.databinding.UrlBinding2

class UrlFragment : ContentFragment<UrlBinding2>() {

    override val binding by lazy { UrlBinding2.inflate(layoutInflater) }

    override fun buildContent(): String? {
        var hasErrors = false

        if (binding.urlInput.text.isBlank()) {
            binding.urlInput.error = "URL is required"
            hasErrors = true
        } else {
            binding.urlInput.error = null
        }

        val text = binding.urlInput.text
        // A null text also counts as invalid. This message replaces any blank-check message, and
        // hasErrors stays set.
        if (!(text != null && Patterns.WEB_URL.matcher(text).matches())) {
            binding.urlInput.error = "Invalid URL"
            hasErrors = true
        } else {
            binding.urlInput.error = null
        }

        if (hasErrors) return null

        var url = binding.urlInput.text
        if (!URLUtil.isNetworkUrl(url)) {
            url = "https://$url"
        }
        return url
    }
}
