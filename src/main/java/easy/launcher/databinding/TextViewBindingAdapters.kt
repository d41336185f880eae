/*
 * Binding adapters for TextView content: compound drawables, HTML, a first-line indent, string
 * resource ids and underline. The HTML and resource-id adapters skip empty input, leaving whatever
 * text the view already shows.
 */
package easy.launcher.databinding

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

object TextViewBindingAdapters {
	@JvmStatic
	@BindingAdapter(
		"android:drawableStartCompat",
		"android:drawableTopCompat",
		"android:drawableEndCompat",
		"android:drawableBottomCompat")
	fun bindDrawableCompat(tv: TextView,
	                       drawableStartCompat: Drawable?,
	                       drawableTopCompat: Drawable?,
	                       drawableEndCompat: Drawable?,
	                       drawableBottomCompat: Drawable?
	) {
		// Unlike the WithIntrinsicBounds variant, this call uses each drawable's current bounds,
		// so their bounds must already be set for them to be drawn at a useful size.
		tv.setCompoundDrawables(
			drawableStartCompat,
			drawableTopCompat,
			drawableEndCompat,
			drawableBottomCompat)
	}

	@JvmStatic
	@BindingAdapter("htmlText")
	fun bindHtmlText(tv: TextView, html: String?) {
		// Null or empty HTML leaves the existing text in place rather than clearing it.
		if ((html?.length ?: 0) > 0) {
			tv.text = Html.fromHtml(html!!, Html.FROM_HTML_MODE_COMPACT)
		}
	}

	@JvmStatic
	@BindingAdapter("android:text", "indentFirstLine", requireAll = true)
	fun bindIndentFirstLine(tv: TextView, text: String, px: Int) {
		val spannableString = SpannableString(text).apply {
			// The span covers the whole string. It indents only the first line by px; the
			// remaining lines get 0.
			setSpan(LeadingMarginSpan.Standard(px, 0), 0, length, 0)
		}
		tv.text = spannableString
	}

	@JvmStatic
	@BindingAdapter(value = ["stringResId"])
	fun bindStringResId(tv: TextView, @StringRes stringResId: Int?) {
		// Null and 0 are both skipped, keeping the text already set.
		if (stringResId != null && stringResId != 0) {
			tv.setText(stringResId)
		}
	}

	@JvmStatic
	@BindingAdapter("underlineText")
	fun bindIsUnderlineText(tv: TextView, isUnderlineText: Boolean) {
		tv.paint.isUnderlineText = isUnderlineText
	}
}
