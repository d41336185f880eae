/*
 * Returns the text field's content, or null after marking the field when it is blank.
 */
package app.qr.forms

import qrscanner.databinding.TextBinding

class TextFragment : ContentFragment<TextBinding>() {

    override val binding by lazy { TextBinding.inflate(layoutInflater) }

    override fun buildContent(): String? {
        // run makes textInput the receiver, so text and error both refer to that field. The if
        // expression supplies the returned value.
        return binding.textInput.run {
            if (text.isBlank()) {
                error = "Text is required"
                null
            } else {
                text
            }
        }
    }
}
