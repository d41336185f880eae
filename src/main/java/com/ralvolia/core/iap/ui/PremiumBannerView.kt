/*
 * Shows a premium banner with an icon, a title and up to two subtitles, each given as HTML that is
 * parsed before display. Values come either from XML attributes read in init or from resource ids
 * passed to create, and both paths go through the same setters. A null or empty subtitle hides its
 * view, and setSubtitle2 also sets how many lines subtitle1 may use.
 */
package com.ralvolia.core.iap.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralvolia.core.iap.R
import com.ralvolia.core.iap.databinding.PremiumBannerBinding

class PremiumBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view on first access, which is the setIcon call in init; every
     * setter goes through it.
     */
    private val binding: PremiumBannerBinding by lazy {
        PremiumBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PremiumBannerView)

        setIcon(typedArray.getDrawable(R.styleable.PremiumBannerView_android_icon))
        setTitle(typedArray.getString(R.styleable.PremiumBannerView_android_title))
        setSubtitle1(typedArray.getString(R.styleable.PremiumBannerView_subtitle1))
        setSubtitle2(typedArray.getString(R.styleable.PremiumBannerView_subtitle2))

        typedArray.recycle()
    }

    private fun setIcon(value: Drawable?) {
        binding.icon.setImageDrawable(value)
    }

    fun setTitle(value: String?) {
        binding.title.setText(value?.let { Html.fromHtml(it, 0) })
    }

    fun setSubtitle1(value: String?) {
        binding.subtitle1.setText(value?.let { Html.fromHtml(it, 0) })
        // Null or empty text hides the line, and a null value also clears the text.
        binding.subtitle1.isVisible = value.isNullOrEmpty().not()
    }

    fun setSubtitle2(value: String?) {
        binding.subtitle2.setText(value?.let { Html.fromHtml(it, 0) })
        binding.subtitle2.isVisible = value.isNullOrEmpty().not()
        // subtitle1 gets two lines only when there is no subtitle2
        binding.subtitle1.setLines(if (value.isNullOrEmpty()) 2 else 1)
    }

    companion object {
        /**
         * A subtitle2Res of 0 means no second subtitle, so subtitle2 is hidden and subtitle1 gets
         * two lines.
         */
        fun create(context: Context, iconRes: Int, titleRes: Int, subtitle1Res: Int, subtitle2Res: Int = 0): View {
            return PremiumBannerView(context).apply {
                setIcon(ContextCompat.getDrawable(context, iconRes))
                setTitle(context.getString(titleRes))
                setSubtitle1(context.getString(subtitle1Res))
                setSubtitle2(if (subtitle2Res != 0) context.getString(subtitle2Res) else null)
            }
        }
    }

}
