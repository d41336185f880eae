package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The string's HTML markup rendered as styled text (the launcher tour's texts). */
fun fromHtml(source: String): Spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
